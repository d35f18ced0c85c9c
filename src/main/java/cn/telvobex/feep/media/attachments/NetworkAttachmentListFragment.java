/*
 * Shows a fixed list of attachments in a RecyclerView and routes each row click first to the
 * external listener and, when it declines, to the download presenter's open. The fragment is at
 * once the adapter's click listener and progress provider and the presenter's view, so the
 * presenter's progress callbacks come back here as row refreshes. Attachments, listener and
 * adapter are set only by newInstance. When the system recreates the fragment without them,
 * onCreateView falls back to an empty list and reads nestedScrolling from the arguments. The
 * presenter is made in onCreateView, so clicks and progress queries need the view to exist.
 */
package cn.telvobex.feep.media.attachments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.views.decoration.ListDividerDecoration;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.media.R;
import cn.telvobex.feep.media.attachments.adapter.NetworkAttachmentAdapter;
import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.media.attachments.bean.DownloadProgress;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.attachments.config.AttachmentConfig;
import cn.telvobex.feep.media.attachments.contract.AttachmentClickListener;
import cn.telvobex.feep.media.attachments.contract.AttachmentProgressProvider;
import cn.telvobex.feep.media.attachments.contract.NetworkAttachmentListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A fixed list of server attachments: a click downloads the file, and a downloaded file opens (or
 * plays, for audio). The listener sees each click first.
 */
public class NetworkAttachmentListFragment extends Fragment
        implements AttachmentDownloadView, AttachmentClickListener, AttachmentProgressProvider {

    /**
     * Set only by newInstance and not stored in the arguments, so a fragment recreated by the
     * system starts without them.
     */
    private List<? extends Attachment> attachments;
    private NetworkAttachmentListener listener;
    /**
     * Kept in the arguments as well, so it is the one setting restored after recreation.
     */
    private boolean nestedScrolling;
    private NetworkAttachmentAdapter adapter;
    /**
     * Null until onCreateView runs; downloadProgress checks for that.
     */
    private AttachmentDownloadPresenter presenter;

    /**
     * The same as the three-argument form with nestedScrolling false.
     */
    public static NetworkAttachmentListFragment newInstance(List<? extends Attachment> attachments, NetworkAttachmentListener listener) {
        return newInstance(false, attachments, listener);
    }

    /** With nestedScrolling the list does not scroll itself (it sits inside a scrolling parent). */
    @SuppressWarnings("unchecked")
    public static NetworkAttachmentListFragment newInstance(boolean nestedScrolling, List<? extends Attachment> attachments, NetworkAttachmentListener listener) {
        NetworkAttachmentListFragment fragment = new NetworkAttachmentListFragment();
        fragment.attachments = attachments;
        fragment.listener = listener;
        fragment.nestedScrolling = nestedScrolling;
        // The flag goes into the arguments too, because the fields set here are not restored when
        // the system recreates the fragment.
        Bundle args = new Bundle();
        args.putBoolean("nestedScrolling", nestedScrolling);
        fragment.setArguments(args);
        // The unchecked cast passes the list on without checking its elements. The adapter, this
        // field and later the presenter are all given the same list reference.
        fragment.adapter = new NetworkAttachmentAdapter((List<NetworkAttachment>) attachments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null adapter means newInstance did not build this instance. The list is empty and the
        // listener stays null, so every click goes straight to the presenter.
        if (adapter == null) {
            List<NetworkAttachment> empty = new ArrayList<>();
            attachments = empty;
            adapter = new NetworkAttachmentAdapter(empty);
            nestedScrolling = getArguments() != null && getArguments().getBoolean("nestedScrolling");
        }
        View view = inflater.inflate(R.layout.ms_fragment_simple_attachment_list, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.msAttachmentList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Without an item animator, the notifyItemChanged called on each progress step redraws the
        // row in place instead of animating the change.
        recyclerView.setItemAnimator(null);
        if (nestedScrolling) {
            // The list is left unscrollable itself so that the surrounding parent does the
            // scrolling.
            recyclerView.setNestedScrollingEnabled(false);
        }
        ListDividerDecoration decoration = new ListDividerDecoration(getActivity(), LinearLayout.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.ms_divider_album_item));
        recyclerView.addItemDecoration(decoration);

        AttachmentConfig.AttachmentConfigBuilder builder = new AttachmentConfig.AttachmentConfigBuilder();
        builder.setUserId(CoreZygote.getSession().getUserId());
        builder.setBasePath(CoreZygote.getSession().getBasePath());
        // The presenter gets the attachments the adapter shows and this fragment as its view, with
        // the current session's user id and base path.
        presenter = new AttachmentDownloadPresenter(getActivity(), this, attachments, builder.build());
        adapter.setClickListener(this);
        adapter.setProgressProvider(this);
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onAttachmentItemClick(int position, Attachment attachment) {
        // If the listener returns true, the presenter is not called. If the listener is null or
        // returns false, presenter.open handles the attachment.
        if (listener == null || !listener.onAttachmentClick(attachment)) {
            presenter.open(attachment);
        }
    }

    @Override
    public void onAttachmentItemLongClick(int position, Attachment attachment) {
    }

    @Override
    public void onAttachmentDownloadStopped(Attachment attachment) {
    }

    @Override
    public void onAttachmentDownloadResume(Attachment attachment) {
        // Resuming asks the presenter to download again. Stopping is ignored in this list.
        presenter.download(attachment);
    }

    @Override
    public DownloadProgress downloadProgress(Attachment attachment) {
        // Before onCreateView there is no presenter, and null tells the adapter that the row has
        // no download state.
        return presenter == null ? null : presenter.getDownloadInfo(attachment);
    }

    @Override
    public void attachmentDownloadProgressChange(int position) {
        // The presenter passes the row position, which refreshes only that row.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void decryptFileFailed() {
        FEToast.showMessage("文件解密失败，请重试！");
    }

    @Override
    public void decryptProgressChange(int progress) {
    }

    @Override
    public void playAudioAttachment(Attachment attachment, String playPath) {
        // Audio plays in a child dialog rather than through an external app.
        AudioPlayerDialogFragment.newInstance(attachment, playPath).show(getChildFragmentManager(), "Audio");
    }

    @Override
    public void openAttachment(Intent intent) {
        // A null intent means no way to view this type, so a not-supported message is shown
        // instead.
        if (intent == null) {
            FEToast.showMessage("暂不支持查看此文件类型");
            return;
        }
        try {
            // startActivity throws when no installed app handles the intent. The catch turns that
            // into a message suggesting such an app.
            startActivity(intent);
        } catch (Exception e) {
            FEToast.showMessage("无法打开，建议安装查看此类型文件的软件");
        }
    }
}
