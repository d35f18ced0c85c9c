package cn.telvobex.feep.collaboration.view.workflow;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the workflow tree as WorkFlowNodeConverter builds it from a Flow: the flow node's
 * fields, where it came from (data: a FlowNode, or an AddressBookItem for a picked contact), its
 * kind for editing and its place in the tree.
 */
public class WorkFlowNode {

    /** existed: from the flow; locked: may not change; user: the current user's node. */
    public enum NodeType {
        existed, locked, user
    }

    private String value;
    private String name;
    private String guid;
    private String wflag;
    private String endorseby;
    private int type;
    private int status;
    private boolean endorse;
    private boolean newnode;
    private NodeType nodeType;
    private Object data;
    private WorkFlowNode parent;
    private final List<WorkFlowNode> children = new ArrayList<>();
    private int x;
    private int y;
    private String avatarUrl;
    private View avatarView;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setWflag(String wflag) {
        this.wflag = wflag;
    }

    public String getEndorseby() {
        return endorseby;
    }

    public void setEndorseby(String endorseby) {
        this.endorseby = endorseby;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isEndorse() {
        return endorse;
    }

    public void setEndorse(boolean endorse) {
        this.endorse = endorse;
    }

    public boolean isNewnode() {
        return newnode;
    }

    public void setNewnode(boolean newnode) {
        this.newnode = newnode;
    }

    public NodeType getNodeType() {
        return nodeType;
    }

    public void setNodeType(NodeType nodeType) {
        this.nodeType = nodeType;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public WorkFlowNode getParent() {
        return parent;
    }

    public void setParent(WorkFlowNode parent) {
        this.parent = parent;
    }

    /** Never null; the converter adds to it. */
    public List<WorkFlowNode> getChildren() {
        return children;
    }

    /** Centre x in the tree, as WorkFlowLayoutHelper assigns it. */
    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    /** The avatar that shows this node in the tree. */
    public void setAvatarView(View avatarView) {
        this.avatarView = avatarView;
    }

    public View getView() {
        return avatarView;
    }
}
