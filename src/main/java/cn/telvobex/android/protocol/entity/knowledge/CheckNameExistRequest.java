/*
 * Holds a corp ID, a document name and an int document type, each copied unchecked by the
 * constructor and never changed afterwards. getNameSpace returns the shared NAMESPACE constant.
 */
package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Request that checks whether a file or folder name is taken. */
public class CheckNameExistRequest extends RequestContent {
    public static final String NAMESPACE = "CheckNameExistRequest";
    private String corpID;
    private String docName;
    private int docType;

    public CheckNameExistRequest(String corpID, String docName, int docType) {
        this.corpID = corpID;
        this.docName = docName;
        this.docType = docType;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
