package cn.telvobex.feep.knowledge.model;

/**
 * A published file or a receiver of one: file id, title and type, the real file name and the
 * publisher.
 */
public class FileDetail {
    private String fileid;
    private String title;
    private String filetype;
    private String realname;
    private String pubUserName;
    private String publishTime;

    public String getFileid() {
        return fileid;
    }

    public String getTitle() {
        return title;
    }

    public String getFiletype() {
        return filetype;
    }

    public String getRealname() {
        return realname;
    }

    public String getPubUserName() {
        return pubUserName;
    }

    public String getPublishTime() {
        return publishTime;
    }
}
