package cn.telvobex.feep.main;

import java.util.List;

/**
 * What the message tab asks of its presenter: message categories, chat conversations, read marks.
 */
public interface MessageContract {
    void start();

    void loadMessages();

    void markCategoryAsRead(String category);

    void refreshConversations();

    void loadUnreadMessages(int needCount, int page);

    void markMessagesRead(List<String> ids);
}
