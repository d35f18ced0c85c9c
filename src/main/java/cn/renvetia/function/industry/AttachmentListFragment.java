/*
 * Shows a list of network attachments with pull-to-refresh and load-more, and hands loading,
 * downloading, decrypting and opening to an AttachmentPresenter that reports back through the
 * AttachmentDownloadView callbacks. onCreateView builds the list, adapter and status view.
 * onActivityCreated then builds the AttachmentConfig and presenter and loads the first page, so
 * any path that touches the presenter depends on onActivityCreated having run. The adapter reports
 * clicks and reads download progress back through this fragment, which forwards both to the
 * presenter. A single progress dialog is created lazily while a file decrypts and is dismissed
 * once the file opens, plays or fails.
 */
package cn.renvetia.function.industry;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.views.PullAndLoadMoreRecyclerView;
import cn.telvobex.feep.core.base.views.decoration.ListDividerDecoration;
import cn.telvobex.feep.core.common.FELog;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.view.StatusView;
import cn.telvobex.feep.core.dialog.LoadingDialog;
import cn.telvobex.feep.core.dialog.MessageDialog;
import cn.telvobex.feep.core.services.Session;
import cn.telvobex.feep.media.R;
import cn.telvobex.feep.media.attachments.AttachmentDownloadView;
import cn.telvobex.feep.media.attachments.AudioPlayerDialogFragment;
import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.media.attachments.bean.DownloadProgress;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.attachments.config.AttachmentConfig;
import cn.telvobex.feep.media.attachments.contract.AttachmentClickListener;
import cn.telvobex.feep.media.attachments.contract.AttachmentProgressProvider;
import cn.telvobex.feep.media.attachments.contract.NetworkAttachmentListener;
import cn.renvetia.function.industry.adapter.AttachmentAdapter;
import cn.renvetia.function.industry.loader.ListQuery;
import cn.renvetia.function.industry.presenter.AttachmentPresenter;

import java.util.List;

public class AttachmentListFragment extends Fragment
        implements AttachmentDownloadView, AttachmentClickListener, AttachmentProgressProvider {

    /**
     * Takes the list's place when the data is empty or after showError; it is set to status 1 in
     * onCreateView.
     */
    private StatusView statusView;
    private PullAndLoadMoreRecyclerView listView;
    private AttachmentAdapter adapter;
    private AttachmentPresenter presenter;
    /**
     * Null until the first decryptProgressChange; openAttachment, playAudioAttachment and
     * decryptFileFailed dismiss it and reset it to null, so the next decryption builds a fresh
     * dialog.
     */
    private LoadingDialog progressDialog;

    private ListQuery attachmentSource;
    /**
     * May be null. When set, it gets first refusal on every item click before the presenter opens
     * the attachment.
     */
    private NetworkAttachmentListener attachmentFilter;

    public static AttachmentListFragment newInstance(ListQuery attachmentSource) {
        // Passes a null filter, so every item click goes straight to presenter.openAttachment.
        return newInstance(attachmentSource, null);
    }

    /**
     * 创建Fragment并注入其所需的参数
     */
    public static AttachmentListFragment newInstance(ListQuery attachmentSource, NetworkAttachmentListener attachmentFilter) {
        AttachmentListFragment simpleAttachmentMoreListFragment = new AttachmentListFragment();
        simpleAttachmentMoreListFragment.attachmentSource = attachmentSource;
        simpleAttachmentMoreListFragment.attachmentFilter = attachmentFilter;
        return simpleAttachmentMoreListFragment;
    }

    public List<NetworkAttachment> getAttachments() {
        // Reads straight from the adapter, which exists only after onCreateView has run.
        return adapter.getDataList();
    }

    public void showError(){
        // Hides the list in favour of the status view; a later refreshListData with a non-empty
        // list brings the list back.
        listView.setVisibility(View.GONE);
        statusView.setVisibility(View.VISIBLE);
        statusView.setStatus(2);
    }

    @Override
    public void onAttachmentDownloadResume(Attachment attachment) {
        presenter.downloadAttachment(attachment);
    }

    @Override
    public void onAttachmentDownloadStopped(Attachment attachment) {
        presenter.deleteAttachment(attachment);
    }

    @Override
    public void onAttachmentItemClick(int position, Attachment attachment) {
        // With no filter every click opens the attachment. With a filter, a true result consumes
        // the click and a false result falls through to the presenter.
        if (attachmentFilter == null) {
            presenter.openAttachment(attachment);
            return;
        }

        if (!attachmentFilter.onAttachmentClick(attachment)) {
            presenter.openAttachment(attachment);
        }

    }

    @Override
    public void onAttachmentItemLongClick(int position, Attachment attachment) {

    }

    @Override
    public void attachmentDownloadProgressChange(int position) {
        // Redraws only that row; when the adapter rebinds it, it asks this fragment for the
        // current DownloadProgress.
        adapter.notifyItemChanged(position);
    }

    @Override
    public DownloadProgress downloadProgress(Attachment attachment) {
        return presenter.getTransferInfo(attachment);
    }

    public void refreshListData(List<NetworkAttachment> listData) {
        // When CommonUtil.isEmptyList reports the list empty, the status view is shown and the
        // list hidden; otherwise the reverse. Both views are updated before the data is swapped
        // in.
        statusView.setVisibility(CommonUtil.isEmptyList(listData) ? View.VISIBLE : View.GONE);
        listView.setVisibility(CommonUtil.isEmptyList(listData) ? View.GONE : View.VISIBLE);

        adapter.setDataList(listData);
        updateFooter();
    }

    public void addAttachments(List<NetworkAttachment> listData) {
        // Appends a further page without touching visibility, then rechecks whether a footer is
        // still needed.
        adapter.addDataList(listData);
        updateFooter();
    }

    public void setRefreshing(boolean isRefresh){
        // Guarded because this can be called before onCreateView has assigned listView.
        if (listView != null){
            listView.setRefreshing(isRefresh);
        }
    }

    private void updateFooter(){
        // While the presenter reports more pages, a loading footer is attached and the list's
        // load-more state is reset. Once no pages remain, the footer is removed.
        if (presenter.hasMore()) {
            adapter.setFooterView(cn.telvobex.feep.core.R.layout.core_refresh_bottom_loading);
            listView.resetLoadMoreState();
        } else {
            adapter.removeFooterView();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The presenter is created here, after onCreateView, so the first page it loads can reach
        // an adapter that already exists.
        super.onActivityCreated(savedInstanceState);
        //初始化基本配置项
        Session session = CoreZygote.getSession();
        AttachmentConfig.AttachmentConfigBuilder builder = new AttachmentConfig.AttachmentConfigBuilder();
        builder.setUserId(CoreZygote.getUserServices().getUserId());
        builder.setAppVersion(session.getAppVersion());
        builder.setOsVersion(session.getOsVersion());
        builder.setBasePath(session.getBasePath());
        AttachmentConfig config = builder.build();

        // The presenter receives this fragment as its view, so its results return through
        // refreshListData, addAttachments and the download and decrypt callbacks.
        presenter = new AttachmentPresenter(getActivity(), this, config);

        //加载数据
        presenter.loadFirstPage(attachmentSource);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ms_fragment_simple_attachment_more_list, container, false);
        listView = (PullAndLoadMoreRecyclerView) view.findViewById(R.id.msAttachmentList);
        listView.setCanRefresh(true);
        Drawable dividerDrawable = getResources().getDrawable(R.drawable.ms_divider_album_item);
        ListDividerDecoration decoration = new ListDividerDecoration(getActivity(), LinearLayoutManager.VERTICAL);
        decoration.setDrawable(dividerDrawable);
        listView.getLoadMoreRecyclerView().addItemDecoration(decoration);
        // The adapter is created inline and kept in the field, then wired back to this fragment
        // for progress lookups and click callbacks.
        listView.setAdapter(adapter = new AttachmentAdapter());
        adapter.setProgressProvider(this);
        adapter.setAttachmentListener(this);
        statusView = (StatusView) view.findViewById(R.id.core_status_view);
        statusView.setStatus(1);
        statusView.setVisibility(View.GONE);

        // Both lambdas read the presenter field only when they fire, so they rely on
        // onActivityCreated having set it. A refresh reloads page one from the same
        // attachmentSource.
        listView.setRefreshListener(() -> presenter.loadFirstPage(attachmentSource));
        listView.setLoadMoreListener(() -> {
            presenter.loadNextPage(attachmentSource);
        });
        return view;
    }

    @Override
    public void openAttachment(Intent intent) {
        // Any decrypt progress dialog is closed first, so it never stays over the viewer or the
        // message dialog.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        // A null intent means no viewer is available, and the user is told the file type isn't
        // supported.
        if (intent == null) {
            MessageDialog.Builder builder = new MessageDialog.Builder(getActivity());
            builder.setTitle("温馨提示");
            builder.setMessage("暂不支持查看此文件类型");
            MessageDialog dialog = builder.build();
            dialog.show();
        } else {
            try {
                // If no activity can handle the intent, the exception is written to the log file
                // and a toast suggests installing a suitable app.
                startActivity(intent);
            } catch (Exception e) {
                //启动系统Activity报错，则有可能找不到应用
                FELog.writeSdCard(e);
                FEToast.showMessage("无法打开，建议安装查看此类型文件的软件");
            }
        }
    }

    @Override
    public void playAudioAttachment(Attachment attachment, String path) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        // The audio player is shown as a child dialog tagged "Audio", using the path the presenter
        // supplies.
        AudioPlayerDialogFragment.newInstance(attachment, path).show(getChildFragmentManager(), "Audio");
    }

    @Override
    public void decryptFileFailed() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        FEToast.showMessage("文件解密失败，请重试！");
    }

    @Override
    public void decryptProgressChange(int progress) {
        // The dialog is built once as non-cancelable and then reused. Each progress update
        // refreshes its value and calls show again.
        if (progressDialog == null) {
            LoadingDialog.Builder builder = new LoadingDialog.Builder(getActivity());
            builder.setCancelable(false);
            progressDialog = builder.build();
        }
        progressDialog.updateProgress(progress);
        progressDialog.show();
    }
}
