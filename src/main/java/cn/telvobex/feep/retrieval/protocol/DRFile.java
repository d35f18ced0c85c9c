package cn.telvobex.feep.retrieval.protocol;

/** A file found by the search; remark holds its path. */
public class DRFile {
    public String id;
    public String title;
    public String remark;
    public String fileattr;
    public String userId;
    public String username;
}
