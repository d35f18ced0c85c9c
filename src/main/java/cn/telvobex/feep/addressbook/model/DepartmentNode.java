/*
 * Holds one department and its child nodes for a tree expanded on demand. The leaf flag is fixed
 * when the node is built, children are added as they are loaded, and removeChildren clears them
 * before a reload.
 */
package cn.telvobex.feep.addressbook.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the organisation tree: a department, its loaded children and whether it is open.
 */
public class DepartmentNode {
    public Department value;
    public boolean isExpand;
    private boolean leafNode;
    private final List<DepartmentNode> children = new ArrayList<>();

    public static DepartmentNode build(Department department, boolean leafNode) {
        DepartmentNode node = new DepartmentNode();
        node.value = department;
        node.leafNode = leafNode;
        return node;
    }

    public boolean isLeafNode() {
        return leafNode;
    }

    public void addChild(DepartmentNode node) {
        children.add(node);
    }

    public void removeChildren() {
        children.clear();
    }

    public List<DepartmentNode> getChildren() {
        // The live list, so changes made through it change this node.
        return children;
    }
}
