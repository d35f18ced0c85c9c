/*
 * Carries a folder type, a proposed name and an int flag, all set once by the constructor with no
 * setters. getNameSpace gives every instance the same NAMESPACE string.
 */
package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Request that checks whether a unit folder name is taken. */
public class CheckNameExistForRenameUnitRequest extends RequestContent {
    public static final String NAMESPACE = "CheckNameExistForRenameUnitRequest";
    private String folderType;
    private String name;
    /**
     * Kept under its own snake_case name. The constructor stores whatever int it receives, with no
     * range check.
     */
    private int get_unit_and_children;

    public CheckNameExistForRenameUnitRequest(String folderType, String name, int get_unit_and_children) {
        this.folderType = folderType;
        this.name = name;
        this.get_unit_and_children = get_unit_and_children;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
