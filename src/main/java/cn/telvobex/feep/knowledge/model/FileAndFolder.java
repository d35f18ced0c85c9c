package cn.telvobex.feep.knowledge.model;

import java.io.Serializable;

/**
 * A row of a knowledge folder: a sub-folder (folderid, foldername) or a file (fileid, title),
 * with the user's rights on it and whether it is checked in multi-select.
 */
public class FileAndFolder implements Serializable {
    public String folderid;
    public String foldername;
    public String fileid;
    public String title;
    public String filetype;
    public String updatetime;
    public int rightPower;
    public boolean canManage;
    public transient boolean isChoice;

    /** A row without a file id is a folder. */
    public boolean isFolder() {
        return fileid == null || fileid.isEmpty();
    }
}
