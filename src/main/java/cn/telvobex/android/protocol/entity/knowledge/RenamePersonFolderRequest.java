/*
 * Pairs the ID field with the new name. The constructor copies both as given, and getNameSpace
 * returns the NAMESPACE constant.
 */
package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Request that renames a personal folder. */
public class RenamePersonFolderRequest extends RequestContent {
    public static final String NAMESPACE = "RenamePersonFolderRequest";
    private String ID;
    private String name;

    public RenamePersonFolderRequest(String ID, String name) {
        this.ID = ID;
        this.name = name;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
