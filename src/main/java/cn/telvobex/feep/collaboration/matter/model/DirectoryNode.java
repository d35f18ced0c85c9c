package cn.telvobex.feep.collaboration.matter.model;

/**
 * A knowledge directory: id and attr select its files in AssociationKnowledgeListRequest.
 */
public class DirectoryNode {
    public String id;
    public String name;
    public String attr;
    public DirectoryNode parent;
}
