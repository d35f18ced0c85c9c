package cn.telvobex.feep.core.common.event;

/**
 * Posted on the event bus once the chat conversations have loaded after the chat login.
 */
public class OnEventConversationLoad {
}
