/*
 * Pairs optional file content with ordinary request content, and the two are set and read
 * independently.
 */
package cn.telvobex.feep.core.network.request;

public class FileRequest {
    private FileRequestContent fileRequestContent;
    private RequestContent requestContent;

    public FileRequestContent getFileContent() {
        return this.fileRequestContent;
    }

    public RequestContent getRequestContent() {
        return this.requestContent;
    }

    /**
     * Counts as empty when no file content is set or when the content reports itself empty, so
     * callers need no separate null check.
     */
    public boolean isFileEmpty() {
        return (this.fileRequestContent == null) || (this.fileRequestContent.isEmpty());
    }

    public void setFileContent(FileRequestContent fileRequestContent) {
        this.fileRequestContent = fileRequestContent;
    }

    public void setRequestContent(RequestContent requestContent) {
        this.requestContent = requestContent;
    }
}
