/*
 * Keeps, for each integer group id, a list of selected sub-nodes and lets callers toggle, look up,
 * join and clear them. Any lookup through getOrCreateGroup first inserts an empty list for an
 * unknown id, so reads such as joinValues or indexOf also create groups. Nodes are matched by
 * their reference item's key and value, not by object identity. toggleNode either keeps several
 * selections or replaces the current one, depending on its flag.
 */
package cn.telvobex.feep.form.util;

import android.text.TextUtils;

import cn.telvobex.android.protocol.model.ReferenceItem;
import cn.telvobex.feep.form.been.FormSubNodeInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 用于单选和多选的节点管理类
 */

public class FormSubNodeSelector {

    /**
     * Group id to selected nodes, in selection order; entries are added lazily and never removed
     * except by clearAll.
     */
    private final HashMap<Integer, ArrayList<FormSubNodeInfo>> nodeGroups = new HashMap<>();

    /**
     * get the select nodes of this id 获取这个字段选中的节点的集合
     */
    private ArrayList<FormSubNodeInfo> getOrCreateGroup(int groupId) {
        ArrayList<FormSubNodeInfo> subNodeInfos;
        if (nodeGroups.containsKey(groupId)) {
            subNodeInfos = nodeGroups.get(groupId);
        } else {
            subNodeInfos = new ArrayList<FormSubNodeInfo>();
            nodeGroups.put(groupId, subNodeInfos);
        }
        return subNodeInfos;
    }

    /**
     * if the nodeInfo has been selected,then delete it and set the returning flag true.
     * else add it to the selectedNodes. 如果节点已经在选择列表中，则删除它，并且返回true，
     * 如果不在，那么将其添加到选择列表中，并且返回false,表述本操作没有删除节点。
     */
    public boolean toggleNode(int groupId, FormSubNodeInfo nodeInfo, boolean allowallselectroot) {
        boolean delete = false;
        ArrayList<FormSubNodeInfo> subNodeInfos = getOrCreateGroup(groupId);
        // This can only be null if a null list was stored through the live map from getNodeGroups.
        if (subNodeInfos == null) {
            return delete;
        }
        if (nodeInfo != null) {
            int index = findIndex(subNodeInfos, nodeInfo);
            if (index != -1) {
                subNodeInfos.remove(index);
                delete = true;
            } else {
                // With the flag false the group acts as single-select: if it holds A and B is
                // toggled, it ends as [B]; toggling B again removes it, leaves [] and returns
                // true.
                if (!allowallselectroot) {
                    subNodeInfos.clear();
                }
                subNodeInfos.add(nodeInfo);
            }
        }
        return delete;
    }

    /**
     * return the selected items of this field 返回字段的中所选择的值的显示字段
     */
    public String joinValues(int groupId) {
        ArrayList<FormSubNodeInfo> subNodeInfos = getOrCreateGroup(groupId);
        StringBuilder str = new StringBuilder();
        // Values are joined with a full-width comma, and empty values are skipped, e.g. "a","b"
        // gives "a，b".
        for (int i = 0; i < subNodeInfos.size(); i++) {
            ReferenceItem value = subNodeInfos.get(i).getReferenceItem();
            if (!TextUtils.isEmpty(value.getValue())) {
                if (i == (subNodeInfos.size() - 1)) {
                    str.append(value.getValue());
                } else {
                    str.append(value.getValue()).append("，");
                }
            }
        }
        return str.toString();
    }

    public int indexOf(int groupId, FormSubNodeInfo nodeInfo) {
        ArrayList<FormSubNodeInfo> subNodeInfos = getOrCreateGroup(groupId);
        return findIndex(subNodeInfos, nodeInfo);
    }

    /**
     * Returns -1 for a null list, a null node or a node without a reference item.
     */
    private int findIndex(ArrayList<FormSubNodeInfo> subNodeInfos, FormSubNodeInfo nodeInfo) {
        if (subNodeInfos == null || nodeInfo == null) {
            return -1;
        }
        ReferenceItem referenceItem = nodeInfo.getReferenceItem();
        if (referenceItem == null) {
            return -1;
        }
        String refKey = referenceItem.getKey();
        String refValue = referenceItem.getValue();

        for (int i = 0; i < subNodeInfos.size(); i++) {
            ReferenceItem targetReferenceItem = subNodeInfos.get(i).getReferenceItem();
            if (targetReferenceItem == null) {
                continue;
            }

            String targetKey = targetReferenceItem.getKey();
            String targetValue = targetReferenceItem.getValue();
            // Both key and value must be non-null and equal, so a node with a null key or value
            // never matches, and toggling it always appends another entry.
            if (refKey != null && refKey.equals(targetKey) &&
                    refValue != null && refValue.equals(targetValue)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The live map is returned, so changes made by callers alter this selector's state.
     */
    public HashMap<Integer, ArrayList<FormSubNodeInfo>> getNodeGroups() {
        return nodeGroups;
    }

    public void clearAll() {
        nodeGroups.clear();
    }

    /**
     * The group entry stays in the map, now empty, and is created first if it did not exist.
     */
    public void clearGroup(int groupId) {
        ArrayList<FormSubNodeInfo> groups = getOrCreateGroup(groupId);
        if (groups != null) {
            groups.clear();
        }
    }
}
