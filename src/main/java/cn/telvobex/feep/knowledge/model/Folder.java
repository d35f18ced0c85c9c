/*
 * A plain serializable holder whose fields the screens set directly. The empty constructor leaves
 * every field at its default except page, which starts at 1, and totalPage stays 0 until set.
 * create leaves canManage false and rightPower 0, while createWithPower sets both.
 */
package cn.telvobex.feep.knowledge.model;

import java.io.Serializable;

/**
 * A knowledge folder as the screens walk it: its parent, level, the user's rights and the paging
 * of its list.
 */
public class Folder implements Serializable {
    public String parentId;
    public String id;
    public String name;
    public int level;
    public int rightPower;
    public boolean canManage;
    public boolean isPictureFolder;
    public int page = 1;
    public int totalPage;

    public Folder() {
    }

    public Folder(String parentId, String id, String name, boolean canManage, int level) {
        this.parentId = parentId;
        this.id = id;
        this.name = name;
        this.canManage = canManage;
        this.level = level;
    }

    public static Folder create(String parentId, String id, String name, int level) {
        return new Folder(parentId, id, name, false, level);
    }

    public static Folder createWithPower(String parentId, String id, String name, int level, int rightPower, boolean canManage) {
        Folder folder = new Folder(parentId, id, name, canManage, level);
        folder.rightPower = rightPower;
        return folder;
    }
}
