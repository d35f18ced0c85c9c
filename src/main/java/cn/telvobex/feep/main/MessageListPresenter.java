/*
 * Drives the message screen. It loads the server message list, the sorted local chat conversations
 * and unread message ids, marks notices read, and reports each result to the MessageView. Each
 * operation wraps a request or a local query in an Observable that runs on the io scheduler and
 * delivers to the Android main thread, so view calls always happen on the UI thread. Network
 * requests hand their subscriber to a response callback, which drives it; the presenter only
 * reacts in subscribe. start() shows loading on first use, then starts message and conversation
 * loading, and firstLoad and unreadIds carry state across calls.
 */
package cn.telvobex.feep.main;

import android.content.Context;
import android.text.TextUtils;

import cn.telvobex.android.protocol.entity.MessageListRequest;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.request.NoticesManageRequest;
import cn.telvobex.feep.main.message.MessageVO;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chatui.utils.IMHuanXinHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class MessageListPresenter implements MessageContract {
	private Context context;
	private MessageView view;

	/**
	 * Starts true and is cleared by the first loadMessages result, whether it succeeds or fails.
	 * Only start() calls made before that point show the loading indicator.
	 */
	private boolean firstLoad = true;
	/**
	 * Persists across loadUnreadMessages calls, so ids from later pages are appended to those
	 * already collected.
	 */
	private List<String> unreadIds = new ArrayList();

	// Conversations with an ext field (pinned) come first, then the newest last message first
	private Comparator conversationComparator = (Comparator<EMConversation>) (conversation, conversation1) -> {
		// A conversation counts as pinned when its ext field is non-empty. TextUtils.isEmpty also
		// treats null as empty.
		boolean isTop1 = !TextUtils.isEmpty(conversation.getExtField());
		boolean isTop2 = !TextUtils.isEmpty(conversation1.getExtField());
		if (isTop1 && !isTop2) {
			return -1;
		}
		if (!isTop1 && isTop2) {
			return 1;
		}
		EMMessage msg1 = conversation.getLastMessage();
		EMMessage msg2 = conversation1.getLastMessage();
		// A conversation with no last message sorts after any conversation that has one.
		if (msg1 == null && msg2 == null) {
			return 0;
		}
		if (msg1 == null) {
			return 1;
		}
		if (msg2 == null) {
			return -1;
		}
		// Example: times 200 and 100 reach the final return -1, so the conversation with the time
		// 200 message sorts ahead.
		if (msg1.getMsgTime() == msg2.getMsgTime()) {
			return 0;
		}
		if (msg1.getMsgTime() < msg2.getMsgTime()) {
			return 1;
		}
		return -1;
	};

	MessageListPresenter(Context context, MessageView view) {
		this.context = context;
		this.view = view;
	}

	private void loadConversations() {
		Observable.create((Observable.OnSubscribe<List<EMConversation>>) subscriber -> {
			// Copies the SDK map's values into a new list, so the sort reorders only this list.
			Collection<EMConversation> values = EMClient.getInstance().chatManager().getAllConversations().values();
			List<EMConversation> conversations = new ArrayList<>(values);
			Collections.sort(conversations, conversationComparator);
			subscriber.onNext(conversations);
		}).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> view.showConversations(list), e1 -> e1.printStackTrace());
	}

	@Override
	public void loadMessages() {
		Observable.create(
				(Observable.OnSubscribe<List<MessageVO>>) subscriber -> {
					RequestManager.getInstance().sendRequest(new MessageListRequest(), new MessageListCallback(this, context, subscriber));
				}
		).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						list -> {
							// Only the first result or error hides the loading indicator. Later
							// reloads update the list without touching it.
							if (firstLoad) {
								view.hideLoading();
							}
							firstLoad = false;
							view.showMessages(list);
						},
						e1 -> {
							if (firstLoad) {
								view.hideLoading();
							}
							firstLoad = false;
						}
				);

	}

	@Override
	public void start() {
		if (firstLoad) {
			view.showLoading();
		}
		// These two loads run independently, so their results may reach the view in either order.
		loadMessages();
		refreshConversations();
	}

	@Override
	public void markCategoryAsRead(final String category) {
		// The request is built on the caller's thread before subscription; the user id is read at
		// call time.
		final NoticesManageRequest request = new NoticesManageRequest();
		request.setUserId(CoreZygote.getInstance().getUserId());
		request.setCategory(category);

		Observable.create((Observable.OnSubscribe<Object>) subscriber -> {
			RequestManager.getInstance().sendRequest(request, new NoticesManageCallback(this, context, subscriber));
		}).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						o -> {
							// Category "A" also marks every local chat conversation read and
							// reloads conversations. The message list reloads after both success
							// and failure.
							if (TextUtils.equals(category, "A")) {
								EMClient.getInstance().chatManager().markAllConversationsAsRead();
								refreshConversations();
							}
							loadMessages();
						},
						e1 -> loadMessages()
				);
	}

	@Override
	public void refreshConversations() {
		// While the IM helper reports isSwitchUser(), the conversation list is left untouched.
		if (IMHuanXinHelper.getInstance().isSwitchUser()) {
			return;
		}

		loadConversations();
	}

	@Override
	public void loadUnreadMessages(int needCount, int page) {
		Observable.create((Observable.OnSubscribe<List<MessageVO>>) subscriber -> {
			MessageListRequest request = new MessageListRequest();
			request.setCategory("2");
			// Requests page `page` of category "2" with 20 items per page. needCount only controls
			// when the ids are reported.
			request.setPerPageNums("20");
			request.setPage(String.valueOf(page));
			RequestManager.getInstance().sendRequest(request, new UnreadMessagesCallback(this, subscriber));
		}).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						messageList -> {
							// Report the collected ids once enough unread messages are gathered
							for (MessageVO vo : messageList) {
								// The count is checked before each item is read. Example:
								// needCount 3, with unread items at positions 1–3 and a fourth
								// item present, reports on the fourth pass. If the third unread id
								// is the page's last item, nothing is reported on this call.
								if (unreadIds.size() >= needCount) {
									view.showUnreadIds(unreadIds);
									break;
								}
								// 收集未读
								if (TextUtils.equals(vo.getReaded(), "false")) {
									unreadIds.add(vo.getMessageID());
								}
							}
						},
						e1 -> {
						}
				);

	}

	@Override
	public void markMessagesRead(List<String> ids) {
		// Null does nothing, but an empty list is still sent.
		if (ids == null) {
			return;
		}

		Observable.create((Observable.OnSubscribe<Object>) subscriber -> {
			final NoticesManageRequest request = new NoticesManageRequest();
			request.setMsgIds(ids);
			request.setUserId(CoreZygote.getInstance().getUserId());
			// MarkReadCallback maps error code "0" to a success, which calls onMarkReadSuccess.
			// Errors are ignored by the empty handler.
			RequestManager.getInstance().sendRequest(request, new MarkReadCallback(MessageListPresenter.this, subscriber));
		}).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						o -> view.onMarkReadSuccess(),
						e1 -> {
						}
				);
	}
}
