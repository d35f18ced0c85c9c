/*
 * Shows the full list of record types, prepends an entry labelled 全部, and reports that entry to
 * the host activity as the selected type. The host activity must implement
 * IndustryRecordTypeAdapter.OnTypeSelectedListener. onAttach stores the activity as the listener,
 * and createAdapter passes it on to the adapter.
 */
package cn.renvetia.function.industry;

import android.app.Activity;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.industry.adapter.IndustryRecordTypeAdapter;
import cn.renvetia.model.entity.industry.IndustryVO;
import cn.renvetia.model.protocol.industry.IndustryTypeRequest;
import cn.renvetia.model.protocol.industry.IndustryTypeResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

//投产记录 类型
public class IndustryTypeFragment extends BaseListFragment {
    private IndustryRecordTypeAdapter adapter;
    private IndustryTypeRequest request;
    private IndustryTypeResponse response;
    /**
     * Set in onAttach. The adapter receives whatever value this field holds at the moment
     * createAdapter runs, so it only gets the listener if createAdapter runs after onAttach.
     */
    private IndustryRecordTypeAdapter.OnTypeSelectedListener listener;

    public static IndustryTypeFragment newInstance() {
        return new IndustryTypeFragment();
    }

    @Override
    protected void beforeCreateView() {
        super.beforeCreateView();
        // Turns off load-more before the view is created.
        setLoadMoreEnabled(false);
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        adapter = new IndustryRecordTypeAdapter(getActivity());
        adapter.setListener(listener);
        return adapter;
    }

    @Override
    public RequestContent getRequest() {
        if (request == null) {
            request = new IndustryTypeRequest();
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return IndustryTypeResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        response = (IndustryTypeResponse) responseContent;

        // A fresh placeholder is built on every parse, with empty ID and CODE and status 1, and
        // inserted at index 0 of the new response's list.
        IndustryVO vo = new IndustryVO();
        vo.setID("");
        vo.setNAME("全部");
        vo.setCODE("");
        vo.setStatus(1);
        // A null list skips both the insert and the callback, and null is returned.
        if (response.getList() != null) {
            response.getList().add(0, vo);

            if (null != listener) {
                // Index 0 always holds the placeholder just inserted, so each load that has a list
                // reports that placeholder as the selected type.
                listener.onTypeSelected(response.getList().get(0));
            }
        }

        return response.getList();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast fails unless the activity implements the listener. The ClassCastException is
        // then rethrown with a message that includes the activity's toString.
        try {
            listener = (IndustryRecordTypeAdapter.OnTypeSelectedListener) activity;
        } catch (ClassCastException ex) {
            throw new ClassCastException(activity.toString()
                    + " must implement DocTypeAdapter.OnItemClickListener");
        }
    }
}
