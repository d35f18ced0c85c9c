/*
 * Built like the personal-folder request but with an extra onlyCurrentUnit flag. The constructor
 * copies all five arguments unchecked, and getNameSpace returns the NAMESPACE constant.
 */
package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Request that creates a unit folder. */
public class CreateUnitFolderRequest extends RequestContent {
    public static final String NAMESPACE = "CreateUnitFolderRequest";
    private String folderType;
    private String name;
    private String visitScope;
    private String units;
    /**
     * Needs no default, because the constructor always sets it from its boolean argument.
     */
    private boolean onlyCurrentUnit;

    public CreateUnitFolderRequest(String folderType, String name, String visitScope, String units, boolean onlyCurrentUnit) {
        this.folderType = folderType;
        this.name = name;
        this.visitScope = visitScope;
        this.units = units;
        this.onlyCurrentUnit = onlyCurrentUnit;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
