package cn.telvobex.feep.knowledge.model;

/**
 * A file in the published or received list: the publish id, file, type and publisher, and whether
 * it is checked.
 */
public class PubAndRecFile {
    public String publishid;
    public String fileid;
    public String filename;
    public String filetype;
    public String publishuser;
    public transient boolean isChoice;

    /** The file name with its type, e.g. "plan" and ".doc" give "plan.doc". */
    public String getRealFileName() {
        return filename == null ? "" : filetype == null ? filename : filename + filetype;
    }
}
