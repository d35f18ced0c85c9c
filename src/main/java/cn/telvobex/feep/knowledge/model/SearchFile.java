package cn.telvobex.feep.knowledge.model;

/**
 * A file found by the knowledge search: id, title, type and its path (remark).
 */
public class SearchFile {
    public String id;
    public String title;
    public String fileattr;
    public String remark;
}
