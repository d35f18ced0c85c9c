/*
 * Carries four strings (corp ID, folder type, units and ID), set once by the constructor in that
 * order. getNameSpace returns the NAMESPACE constant.
 */
package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Request that renames a unit folder. */
public class RenameUnitFolderRequest extends RequestContent {
    public static final String NAMESPACE = "RenameUnitFolderRequest";
    private String corpID;
    private String folderType;
    private String units;
    private String ID;

    /**
     * Every parameter is a string, so the compiler cannot catch swapped arguments.
     */
    public RenameUnitFolderRequest(String corpID, String folderType, String units, String ID) {
        this.corpID = corpID;
        this.folderType = folderType;
        this.units = units;
        this.ID = ID;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
