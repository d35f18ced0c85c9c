/*
 * Describes one query for the knowledge files of a folder. It carries the folder id, attr, a
 * search key and the page position. Everything is fixed by the constructor, and getNameSpace
 * returns the NAMESPACE constant.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Request for the knowledge files of a folder that a matter can be linked to. */
public class AssociationKnowledgeListRequest extends RequestContent {
    public static final String NAMESPACE = "AssociationKnowledgeListRequest";
    private String folderId;
    private String attr;
    private String searchKey;
    private String page;
    private String perPageNums;

    /**
     * All five arguments are stored exactly as given, including page and perPageNums as strings;
     * nothing checks, converts or defaults them.
     */
    public AssociationKnowledgeListRequest(String folderId, String attr, String searchKey, String page, String perPageNums) {
        this.folderId = folderId;
        this.attr = attr;
        this.searchKey = searchKey;
        this.page = page;
        this.perPageNums = perPageNums;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
