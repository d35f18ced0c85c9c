package cn.telvobex.feep.knowledge.model;

import java.io.Serializable;

/**
 * The folder a screen shows and how: type 2 is the personal library, any other the unit library;
 * canManage is the user's right to manage it.
 */
public class FolderManager implements Serializable {
    public int type;
    public boolean canManage;
    public Folder folder;

    public FolderManager(int type, boolean canManage, Folder folder) {
        this.type = type;
        this.canManage = canManage;
        this.folder = folder;
    }
}
