package cn.telvobex.android.protocol.model;

/** A node of a form's flow that the user can send to: its kind, GUID, name and value. */
public class FormNodeItem {
    private String GUID;
    private String name;
    private String value;
    private FromNodeType type;

    /** Kinds of flow node. */
    public enum FromNodeType {
        FromNodeTypeUnion, FromNodeTypeOrion, FromNodeTypeLogic, FromNodeTypeMultiNode
    }

    public String getGUID() {
        return GUID;
    }

    public void setGUID(String GUID) {
        this.GUID = GUID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public FromNodeType getType() {
        return type;
    }

    public void setType(FromNodeType type) {
        this.type = type;
    }
}
