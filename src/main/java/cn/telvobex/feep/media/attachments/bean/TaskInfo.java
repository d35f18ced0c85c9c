package cn.telvobex.feep.media.attachments.bean;

/**
 * One download task: what is fetched from where, for whom, and to which file.
 */
public class TaskInfo {
    public String url;
    public String userID;
    public String taskID;
    public String fileName;
    public String filePath;
    /** Bytes received and the whole length (-1 while unknown). */
    public long loaded;
    public long total = -1;
}
