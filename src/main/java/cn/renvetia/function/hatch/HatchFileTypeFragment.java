/*
 * Lists file types, marks the first one as selected when data arrives, and reports selections to
 * its host activity. onAttach casts the activity to the adapter's selection listener, and
 * createAdapter hands that listener to the FileTypeAdapter. parseList sets status 1 on the first
 * item and fires onSelected for it, so the host starts with a selection without a tap. initViews
 * tints the list background.
 */
package cn.renvetia.function.hatch;

import android.app.Activity;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.hatch.adapter.FileTypeAdapter;
import cn.renvetia.model.protocol.hatch.HatchFileTypeListRequest;
import cn.renvetia.model.protocol.hatch.HatchFileTypeListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;

import java.util.List;

public class HatchFileTypeFragment extends BaseListFragment {
    private HatchFileTypeListRequest request;
    private HatchFileTypeListResponse response;
    private FileTypeAdapter adapter;
    /**
     * The host activity, set in onAttach. Both createAdapter and parseList use it, so the fragment
     * must be attached before either of them runs.
     */
    private FileTypeAdapter.OnFileTypeSelectedListener listener;

    public static HatchFileTypeFragment newInstance() {
        return new HatchFileTypeFragment();
    }

    @Override
    protected void initViews() {
        super.beforeCreateView();
        getRecyclerView().setBackgroundColor(getResources().getColor(R.color.yq_type_bg));
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        adapter = new FileTypeAdapter(getActivity());
        adapter.setListener(listener);
        return adapter;
    }

    @Override
    public RequestContent getRequest() {
        if (request == null) {
            request = new HatchFileTypeListRequest();
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return HatchFileTypeListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        response = (HatchFileTypeListResponse) responseContent;
        // With an empty reply there is nothing to select, so the empty list is returned unchanged
        // and no callback fires.
        if (response.getList().isEmpty()) {
            return response.getList();
        }
        // Status 1 flags the default selection. For example, a reply of three types comes back
        // with item 0 marked, and the listener is told about that item before the list is shown.
        response.getList().get(0).setStatus(1);
        if (listener != null) {
            listener.onSelected(response.getList().get(0));
        }
        return response.getList();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the listener fails here, at attach time, rather than
            // when a selection is made.
            listener = (FileTypeAdapter.OnFileTypeSelectedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement HatchFileTypeListAdapter.OnItemClickListener");
        }
    }
}
