/*
 * Holds a message list reply made of a type code, a total count kept as text, and a list of
 * MessageVO results.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.main.message.MessageVO;

import java.util.List;

public class MessageListResponse extends ResponseContent {
    /**
     * Starts at -1, which getMessageType returns until the field is given another value.
     */
    private int messageType = -1;
    private String totalNums;
    private List<MessageVO> results;

    public int getMessageType() {
        return messageType;
    }

    public List<MessageVO> getResults() {
        return results;
    }

    public String getTotalNums() {
        return totalNums;
    }

    public void setTotalNums(String totalNums) {
        this.totalNums = totalNums;
    }
}
