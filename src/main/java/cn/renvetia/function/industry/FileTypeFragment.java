/*
 * Shows every file type in a single unpaged list and reports the selected type to the host
 * activity. onAttach requires the activity to implement FileTypeSelectListener and keeps it.
 * createAdapter passes that listener to the adapter. Each time a response is parsed, its first
 * type is marked selected and the host is told about it.
 */
package cn.renvetia.function.industry;

import android.app.Activity;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.industry.adapter.IndustryFileTypeAdapter;
import cn.renvetia.model.protocol.industry.IndustryFileTypeRequest;
import cn.renvetia.model.protocol.industry.IndustryFileTypeResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;

import java.util.List;

public class FileTypeFragment extends BaseListFragment {

    public static FileTypeFragment newInstance() {
        return new FileTypeFragment();
    }

    private IndustryFileTypeAdapter adapter;
    /**
     * Assigned in onAttach from the host activity; createAdapter passes on whatever value it holds
     * when it runs.
     */
    private IndustryFileTypeAdapter.FileTypeSelectListener listener;
    private IndustryFileTypeRequest request;
    private IndustryFileTypeResponse response;

    @Override
    protected void initViews() {
        super.beforeCreateView();
        // Gives the list its type-panel background colour.
        getRecyclerView().setBackgroundColor(getResources().getColor(R.color.yq_type_bg));
    }

    @Override
    protected void beforeCreateView() {
        super.beforeCreateView();
        // Load-more is switched off, so the list shows only what one response returns.
        setLoadMoreEnabled(false);
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        adapter = new IndustryFileTypeAdapter(getActivity());
        adapter.setListener(listener);
        return adapter;
    }

    @Override
    public RequestContent getRequest() {
        if (request == null) {
            request = new IndustryFileTypeRequest();
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return IndustryFileTypeResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        response = (IndustryFileTypeResponse) responseContent;
        // 默认选中第一个类型并通知宿主
        if (response.getList() != null && !response.getList().isEmpty()) {
            response.getList().get(0).setStatus(1);
            if (null != listener) {
                listener.onFileTypeSelected(response.getList().get(0));
            }
        }
        return response.getList();
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        try {
            // If the host doesn't implement the listener, the cast failure is rethrown with a
            // message naming the activity, which stops the attach.
            listener = (IndustryFileTypeAdapter.FileTypeSelectListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement DocTypeAdapter.OnItemClickListener");
        }
    }
}
