/*
 * Mutable tree node: each node holds its own fields plus an optional list of child nodes, and
 * clone builds a deep copy of that tree. Most getters and setters touch one field each. wflag has
 * a getter but no setter, and popudom has a setter but no getter.
 */
package cn.telvobex.android.protocol.model;

import java.util.ArrayList;
import java.util.List;

/** A node of a flow (流转): who or what it sends to, its state and its sub-nodes. */
public class FlowNode implements Cloneable {
    private String GUID;
    private String name;
    private String value;
    private int type;
    private int status;
    private String wflag;
    private boolean endorse;
    private String endorseby;
    private boolean newnode;
    private int popudom;
    private List<FlowNode> subnode;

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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setEndorse(boolean endorse) {
        this.endorse = endorse;
    }

    public void setEndorseby(String endorseby) {
        this.endorseby = endorseby;
    }

    public void setNewnode(boolean newnode) {
        this.newnode = newnode;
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

    public String getWflag() {
        return wflag;
    }

    public boolean isEndorse() {
        return endorse;
    }

    public String getEndorseby() {
        return endorseby;
    }

    public boolean isNewnode() {
        return newnode;
    }

    public void setPopudom(int popudom) {
        this.popudom = popudom;
    }

    public List<FlowNode> getSubnode() {
        return subnode;
    }

    public void setSubnode(List<FlowNode> subnode) {
        this.subnode = subnode;
    }

    /** A copy whose sub-node list is a new list of cloned nodes. */
    @Override
    public FlowNode clone() {
        try {
            // super.clone copies every field shallowly, so at this point the copy still shares the
            // original's subnode list.
            FlowNode node = (FlowNode) super.clone();
            if (subnode != null) {
                // A fresh list replaces the shared one, so adding or removing children in the copy
                // leaves the original untouched.
                node.subnode = new ArrayList<>();
                for (FlowNode child : subnode) {
                    // Recursion clones each child's subtree too. For example, a root with two
                    // children, one of which has a grandchild, yields four new node objects. A
                    // null entry in the list throws NullPointerException here.
                    node.subnode.add(child.clone());
                }
            }
            return node;
        } catch (CloneNotSupportedException e) {
            // Cannot happen, because the class implements Cloneable. The checked exception is
            // rethrown as an AssertionError.
            throw new AssertionError(e);
        }
    }
}
