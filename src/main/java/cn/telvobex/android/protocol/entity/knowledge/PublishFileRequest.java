/*
 * Carries six string fields, each set only by the constructor. getNameSpace returns the NAMESPACE
 * constant.
 */
package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Request that publishes files to users. */
public class PublishFileRequest extends RequestContent {
    public static final String NAMESPACE = "PublishFileRequest";
    private String messageID;
    private String files;
    private String fileID;
    private String bsID;
    private String users;
    private String sendTime;

    /**
     * All six parameters are strings, so swapping two arguments still compiles. Keep every call in
     * the same order as this signature.
     */
    public PublishFileRequest(String messageID, String files, String fileID, String bsID, String users, String sendTime) {
        this.messageID = messageID;
        this.files = files;
        this.fileID = fileID;
        this.bsID = bsID;
        this.users = users;
        this.sendTime = sendTime;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
