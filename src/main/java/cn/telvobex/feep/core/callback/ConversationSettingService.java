package cn.telvobex.feep.core.callback;

/** Per-conversation settings kept on the device: title and silenced state. */
public interface ConversationSettingService {
    void saveConversation(String conversationId, String conversationTitle);

    boolean isSilenced(String conversationId);

    void silenceConversation(String conversationId, String conversationTitle);

    void updateConversation(String conversationId, String conversationTitle);

    String getConversation(String conversationId);
}
