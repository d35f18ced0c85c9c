/*
 * Asks for the reply or forward form of one mail, named by folder and mailId.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Request for the reply or forward form of a mail. */
public class EmailReplyRequest extends RequestContent {
    public static final String NAMESPACE = "EmailReplyRequest";
    public String folder;
    public String mailId;
    public String bTransmit;
    public String mailname;

    /**
     * bTransmit and mailname are public and stay null unless a caller assigns them after
     * construction.
     */
    public EmailReplyRequest(String folder, String mailId) {
        this.folder = folder;
        this.mailId = mailId;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
