/*
 * Shows a vertical list of local attachments in a RecyclerView and hands all data and mode changes
 * to a LocalAttachmentAdapter. newInstance builds the adapter at once and also saves the list and
 * the nested-scrolling flag in the arguments. When the system re-creates the fragment without that
 * adapter, onCreateView rebuilds it from those arguments. The listener is kept only in a field and
 * reaches the adapter in onCreateView, so a re-created fragment has no listener.
 */
package cn.telvobex.feep.media.attachments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.telvobex.feep.core.base.views.decoration.ListDividerDecoration;
import cn.telvobex.feep.media.R;
import cn.telvobex.feep.media.attachments.adapter.LocalAttachmentAdapter;
import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.media.attachments.contract.AttachmentListener;

import java.util.ArrayList;
import java.util.List;

public class AttachmentListFragment extends Fragment {
    private RecyclerView recyclerView;
    private LocalAttachmentAdapter adapter;
    private AttachmentListener listener;
    /**
     * When true, onCreateView turns off the RecyclerView's own nested scrolling.
     */
    private boolean nestedScrolling;

    public static AttachmentListFragment newInstance(boolean nestedScrolling, List<Attachment> attachments, AttachmentListener listener) {
        AttachmentListFragment fragment = new AttachmentListFragment();
        fragment.listener = listener;
        fragment.nestedScrolling = nestedScrolling;
        fragment.adapter = new LocalAttachmentAdapter();
        fragment.adapter.setAttachments(attachments);
        Bundle args = new Bundle();
        args.putBoolean("nestedScrolling", nestedScrolling);
        // The list is copied into an ArrayList because putParcelableArrayList accepts only that
        // type; a null list is stored as null.
        args.putParcelableArrayList("attachments", attachments == null ? null : new ArrayList<>(attachments));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These forwarding methods need a non-null adapter, which holds after newInstance or after
     * onCreateView has run on a re-created instance.
     */
    public void clearAttachments() {
        adapter.clearAttachments();
    }

    public int getItemCount() {
        return adapter.getItemCount();
    }

    public List<Attachment> getAttachments() {
        return adapter.getAttachments();
    }

    public boolean hasAttachments() {
        return adapter.hasAttachments();
    }

    public LocalAttachmentAdapter getAdapter() {
        return adapter;
    }

    public void setAttachments(List<Attachment> attachments) {
        adapter.setAttachments(attachments);
    }

    public void setSelectable(boolean selectable) {
        this.adapter.setCheckable(selectable);
    }

    public void setEditable(boolean editable) {
        this.adapter.setEditable(editable);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null adapter means the fragment was re-created through its no-argument constructor, so
        // state comes from the arguments; without arguments the list is null and nestedScrolling
        // is false.
        if (adapter == null) {
            adapter = new LocalAttachmentAdapter();
            adapter.setAttachments(getArguments() == null ? null : getArguments().getParcelableArrayList("attachments"));
            nestedScrolling = getArguments() != null && getArguments().getBoolean("nestedScrolling");
        }
        View view = inflater.inflate(R.layout.ms_fragment_simple_attachment_list, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.msAttachmentList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With no item animator, adapter updates such as updateAttachment redraw rows without
        // animation.
        recyclerView.setItemAnimator(null);

        if (nestedScrolling) {
            recyclerView.setNestedScrollingEnabled(false);
        }

        Drawable decorationDrawable = getResources().getDrawable(R.drawable.ms_divider_album_item);
        ListDividerDecoration decoration = new ListDividerDecoration(getActivity(), LinearLayout.VERTICAL);
        decoration.setDrawable(decorationDrawable);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);

        // The listener is set on every view creation, after the adapter is attached, so a new view
        // always carries the current field value.
        adapter.setListener(listener);
        return view;
    }

    public void updateAttachment(int position, Attachment attachment) {
        adapter.updateAttachment(position, attachment);
    }
}
