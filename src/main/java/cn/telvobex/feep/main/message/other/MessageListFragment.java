package cn.telvobex.feep.main.message.other;

import android.text.TextUtils;

import cn.telvobex.android.protocol.entity.MessageListRequest;
import cn.telvobex.android.protocol.entity.MessageListResponse;
import cn.telvobex.feep.FEApplication;
import cn.telvobex.feep.commonality.message.MessageDetailLauncher;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.main.message.BaseMessageListFragment;
import cn.telvobex.feep.main.message.BaseMessageListAdapter;
import cn.telvobex.feep.main.message.MessageAdapter;
import cn.telvobex.feep.main.message.MessageVO;
import cn.telvobex.feep.notification.NotificationHelper;

import com.dk.view.badge.BadgeUtil;

import java.util.List;

/**
 * Lists the messages of one category, 20 per page, with pull-to-refresh enabled.
 */
public class MessageListFragment extends BaseMessageListFragment<MessageVO> {

    private String category;
    private MessageAdapter adapter;

    public static MessageListFragment newInstance(String category) {
        MessageListFragment fragment = new MessageListFragment();
        fragment.setCategory(category);
        return fragment;
    }

    private void setCategory(String category) {
        this.category = category;
    }

    @Override
    protected boolean enableRefresh() {
        return true;
    }

    /**
     * Created lazily. hasMoreData and bindListener use the adapter field directly, so they rely on
     * this having been called first.
     */
    @Override
    public BaseMessageListAdapter<MessageVO> getAdapter() {
        if (adapter == null)
            adapter = new MessageAdapter();

        return adapter;
    }

    @Override
    public boolean hasMoreData() {
        return adapter.hasMore(totalCount);
    }

    @Override
    protected void bindListener() {
        super.bindListener();
        // If the detail page can open and the item is unread, it is marked read locally and its
        // notification is cleared. The launcher badge and the app's stored count then drop by one
        // together, and the detail opens. If it cannot open, the item is only marked read and the
        // badge is untouched.
        adapter.setOnItemClickListener((BaseMessageListAdapter.OnItemClickListener<MessageVO>) (item, position) -> {
            if (MessageDetailLauncher.canLaunch(item, getActivity())) {
                if (TextUtils.equals(item.getReaded(), "false")) {
                    adapter.markItemRead(position);
                    NotificationHelper.markAsRead(getActivity(), item.getMessageID());
                    FEApplication app = (FEApplication) getActivity().getApplicationContext();
                    int badgerCount = app.getBadgeCount() - 1;
                    BadgeUtil.setBadgeCount(getActivity(), badgerCount);
                    app.setBadgeCount(badgerCount);
                }
                new MessageDetailLauncher(getActivity(), item).launch();
            } else {
                adapter.markItemRead(position);
                NotificationHelper.markAsRead(getActivity(), item.getMessageID());
            }
        });
        // The first page is loaded with clear=true only after the click listener is wired.
        currentPage = 1;
        loadPage(1, true);
    }

    @Override
    public String getItemTitle(Object obj) {
        return ((MessageVO) obj).getTitle();
    }

    @Override
    public void loadPage(int page, boolean clear) {
        // Cleared in both callbacks.
        isLoading = true;
        MessageListRequest request = new MessageListRequest();
        request.setCategory(category);
        request.setPerPageNums("20");
        request.setPage(String.valueOf(page));
        RequestManager.getInstance().request(request, new ResponseCallback<MessageListResponse>() {

            @Override
            public void onCompleted(MessageListResponse response) {
                isLoading = false;
                // Load state is reset before the error check, so the footer settles on success and
                // failure alike.
                adapter.setLoadState(2);
                stopRefreshing();
                // Any error code other than "0" takes the failure path, which also rolls the page
                // counter back.
                if (!TextUtils.equals(response.getErrorCode(), "0")) {
                    onFailure(null);
                    return;
                }

                setTotalCount(CommonUtil.parseInt(response.getTotalNums()));
                List<MessageVO> list = response.getResults();
                // clear replaces the whole list; otherwise the page is appended.
                if (clear) {
                    adapter.setItems(list);
                } else {
                    adapter.addItems(list);
                }
                // Only the page just loaded is scanned for the notification's message. The first
                // unread match is marked read, opened if possible and flagged read locally.
                // Because a match that is already read is skipped, the detail opens at most once
                // across later page loads.
                String meesageId = "";
                if (getActivity() != null && getActivity().getIntent() != null) {
                    meesageId = getActivity().getIntent().getStringExtra("meesage_id");
                }
                if (!TextUtils.isEmpty(meesageId)) {
                    for (MessageVO messageVO : list) {
                        if (TextUtils.equals(messageVO.getMessageID(), meesageId)
                                && TextUtils.equals(messageVO.getReaded(), "false")) {
                            NotificationHelper.markAsRead(getActivity(), messageVO.getMessageID());
                            if (MessageDetailLauncher.canLaunch(messageVO, getActivity())) {
                                new MessageDetailLauncher(getActivity(), messageVO).launch();
                            }
                            messageVO.setReaded();
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(RequestError error) {
                isLoading = false;
                stopRefreshing();
                // Steps the page counter back so the next load-more retries the same page. It
                // never goes below 1.
                if (currentPage > 1) {
                    currentPage--;
                }
                adapter.setLoadState(2);
            }
        });
    }
}
