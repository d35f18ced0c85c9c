/*
 * Declares the callbacks through which the message tab shows loading, message rows, chat
 * conversations, unread ids and the result of marking messages read.
 */
package cn.telvobex.feep.main;

import cn.telvobex.feep.main.message.MessageVO;

import com.hyphenate.chat.EMConversation;

import java.util.List;

/**
 * The message tab as MessageListPresenter drives it.
 */
public interface MessageView {
    void showLoading();

    void hideLoading();

    void showMessages(List<MessageVO> messages);

    void showConversations(List<EMConversation> conversations);

    void showUnreadIds(List<String> ids);

    void onMarkReadSuccess();
}
