/*
 * Read-only file record: id, name, type and download address, with no setters or constructor, so
 * only direct field writes can fill it.
 */
package cn.renvetia.model.entity.business;

/**
 * 招商工具文件.
 */
public class BusinessToolsVO {
    private String id;
    private String fileName;
    private String fileType;
    private String downloadUrl;

    public String getId() {
        return id;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
