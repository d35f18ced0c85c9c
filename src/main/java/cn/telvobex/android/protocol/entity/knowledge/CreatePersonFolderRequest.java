/*
 * Carries four strings (folder type, name, visit scope and units), set only through the
 * constructor, which copies each argument as given, null included. getNameSpace returns the
 * NAMESPACE constant.
 */
package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Request that creates a personal folder. */
public class CreatePersonFolderRequest extends RequestContent {
    public static final String NAMESPACE = "CreatePersonFolderRequest";
    private String folderType;
    private String name;
    private String visitScope;
    private String units;

    public CreatePersonFolderRequest(String folderType, String name, String visitScope, String units) {
        this.folderType = folderType;
        this.name = name;
        this.visitScope = visitScope;
        this.units = units;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
