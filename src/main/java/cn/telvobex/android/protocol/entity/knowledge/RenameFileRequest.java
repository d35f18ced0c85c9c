/*
 * Pairs a message ID with the new name, both copied unchecked by the constructor. getNameSpace
 * returns the NAMESPACE constant.
 */
package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Request that renames a file. */
public class RenameFileRequest extends RequestContent {
    public static final String NAMESPACE = "RenameFileRequest";
    private String messageID;
    private String newName;

    public RenameFileRequest(String messageID, String newName) {
        this.messageID = messageID;
        this.newName = newName;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
