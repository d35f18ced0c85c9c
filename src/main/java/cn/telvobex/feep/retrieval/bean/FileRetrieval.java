package cn.telvobex.feep.retrieval.bean;

/** A search hit that opens a file: its address, name and icon. */
public class FileRetrieval extends Retrieval {
    public String url;
    public String filename;
    public int iconRes;
}
