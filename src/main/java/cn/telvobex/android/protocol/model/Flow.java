/*
 * Holds a GUID, a name and a list of FlowNode objects. clone returns a copy with a new node list
 * filled with each node's own clone, while GUID and name are shared with the original.
 */
package cn.telvobex.android.protocol.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 流转包体
 */
public class Flow implements Cloneable {

    private String GUID;
    private String name;
    private List<FlowNode> nodes;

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

    public List<FlowNode> getNodes() {
        return nodes;
    }

    public void setNodes(List<FlowNode> nodes) {
        this.nodes = nodes;
    }

    @Override
    public Flow clone() {
        // If nodes is null the loop throws, and that error or any failure in a node's clone is
        // caught, so clone returns null.
        try {
            Flow flow = (Flow) super.clone();
            flow.nodes = new ArrayList<>();
            for (FlowNode flowNode : this.nodes) {
                flow.nodes.add(flowNode.clone());
            }
            return flow;
        } catch (Exception e) {
            return null;
        }
    }
}
