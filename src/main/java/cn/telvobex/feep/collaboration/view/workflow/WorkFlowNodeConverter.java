/*
 * Converts between the protocol Flow model and the WorkFlowNode tree drawn by the workflow view.
 * parseFlow fills a given root from the first top-level FlowNode and recursively attaches its
 * subnodes, collecting every node in pre-order into one static list. buildFlow walks the tree back
 * into fresh FlowNodes and sets the flow's name from the names gathered during that walk. The
 * static list, name builder and user guid are shared by all calls, so the calls are not
 * independent. addFormNodeItem separately packs picked contacts into a single FormNodeItem.
 */
package cn.telvobex.feep.collaboration.view.workflow;

import android.text.TextUtils;

import cn.telvobex.android.protocol.model.AddressBookItem;
import cn.telvobex.android.protocol.model.Flow;
import cn.telvobex.android.protocol.model.FlowNode;
import cn.telvobex.android.protocol.model.FormNodeItem;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class WorkFlowNodeConverter {

    /**
     * parseFlow returns this same list, so a caller's reference is cleared and refilled by the
     * next parseFlow call.
     */
    private static final List<WorkFlowNode> nodeList = new ArrayList<>();

    //拼接节点，用来拼接发送时的name字段
    private static final StringBuilder nameBuilder = new StringBuilder();

    //根据userguid判断某个节点是否为代表用户节点
    private static String currentUserGuid = "";

    /**
     * 将Flow递归转换为WorkFlowNode列表
     *
     * @return 用于给WorkFlowView赋值的节点列表
     */
    public static List<WorkFlowNode> parseFlow(Flow flow, WorkFlowNode wn, String userGuid) {

        // The given root is always the first element, and it is returned alone when flow is null,
        // has no nodes or has a null first node.
        nodeList.clear();
        nodeList.add(wn);

        if (flow == null)
            return nodeList;

        // Set before any subnode copy, because copyFromFlowNode compares each GUID against it.
        currentUserGuid = userGuid;

        if (flow.getNodes() == null || flow.getNodes().size() == 0) {
            return nodeList;
        }

        //第一层是主节点，第二层才是需要Copy的节点存放位置
        FlowNode fr0 = flow.getNodes().get(0);
        if (fr0 == null)
            return nodeList;

        // Only the first top-level node is read; the root is always typed 1 and existed, and
        // becomes user when its GUID equals userGuid, which needs a non-null GUID.
        wn.setValue(fr0.getValue());
        wn.setParent((WorkFlowNode) null);
        wn.setType(1);
        wn.setStatus(fr0.getStatus());
        wn.setWflag(fr0.getWflag());
        wn.setGuid(fr0.getGUID());
        wn.setNodeType(WorkFlowNode.NodeType.existed);
        wn.setEndorse(fr0.isEndorse());
        wn.setEndorseby(fr0.getEndorseby());
        wn.setNewnode(fr0.isNewnode());
        if (fr0.getGUID().equals(userGuid)) {
            wn.setNodeType(WorkFlowNode.NodeType.user);
        }
        wn.setName(fr0.getName());
        wn.setData(fr0);

        // 把0节点下的下级节点Copy到主节点下级中
        if (fr0.getSubnode() != null && fr0.getSubnode().size() != 0) {
            addSubNodes(fr0, wn);
        }

        return nodeList;
    }

    private static void addSubNodes(FlowNode flowNode, WorkFlowNode workNode) {

        // Each subnode is added to nodeList before its own subnodes, so the list is depth-first
        // pre-order: root, A, A's children, then B.
        if (flowNode.getSubnode() != null && flowNode.getSubnode().size() != 0) {
            for (FlowNode _fn : flowNode.getSubnode()) {
                WorkFlowNode _wn = new WorkFlowNode();
                nodeList.add(_wn);
                copyFromFlowNode(_fn, _wn);

                _wn.setParent(workNode);

                workNode.getChildren().add(_wn);
                if (_fn.getSubnode() != null && _fn.getSubnode().size() != 0) {
                    addSubNodes(_fn, _wn);
                }
            }
        } else {
            WorkFlowNode _wn = new WorkFlowNode();
            nodeList.add(_wn);
            copyFromFlowNode(flowNode, _wn);

            _wn.setParent(workNode);

            workNode.getChildren().add(_wn);
        }
    }

    private static void addSubFlowNodes(WorkFlowNode _wn, FlowNode _fn) {

        if (_wn.getChildren().isEmpty()) { //如果该节点没有子节点，就不用再循环一次

            FlowNode subNode = new FlowNode();
            copyToFlowNode(_wn, subNode);
            _fn.getSubnode().add(subNode);
        } else {
            // Callers give _fn an empty subnode list first, and each child with children gets its
            // own new list before the recursion.
            for (WorkFlowNode subnode : _wn.getChildren()) { //节点的子节点列表，遍历添加在该节点下面

                FlowNode flowNode = new FlowNode();
                copyToFlowNode(subnode, flowNode);
                _fn.getSubnode().add(flowNode);

                if (!subnode.getChildren().isEmpty()) {
                    flowNode.setSubnode(new ArrayList<>());
                    addSubFlowNodes(subnode, flowNode);
                }
            }
        }
    }

    private static void copyFromFlowNode(FlowNode fn, WorkFlowNode wn) {
        // Nodes default to existed and become user when their GUID matches the current user guid.
        wn.setNodeType(WorkFlowNode.NodeType.existed);
        if (fn.getGUID().equals(currentUserGuid)) {
            wn.setNodeType(WorkFlowNode.NodeType.user);
        }

        wn.setValue(fn.getValue());
        wn.setName(fn.getName());
        wn.setStatus(fn.getStatus());
        wn.setType(fn.getType());

        wn.setData(fn);
        wn.setEndorse(fn.isEndorse());
        wn.setEndorseby(fn.getEndorseby());
        wn.setNewnode(fn.isNewnode());
        wn.setWflag(fn.getWflag());
        wn.setGuid(fn.getGUID());
    }

    /**
     * 由节点树构建Flow对象
     */
    public static void buildFlow(WorkFlowNode rootNode, Flow flow) {
        flow.setNodes(new ArrayList<>());

        FlowNode flowNode = new FlowNode();
        copyToFlowNode(rootNode, flowNode);
        flow.getNodes().add(flowNode);

        //判断刚 Copy 过来的节点底下是否包含下级
        if (!rootNode.getChildren().isEmpty()) {
            flowNode.setSubnode(new ArrayList<>());
            addSubFlowNodes(rootNode, flowNode);
        }
        flow.setName("");
        // The walk is pre-order, so a root A with children B and C gives the name "A,B,C"; the
        // substring drops the trailing comma added by copyToFlowNode.
        flow.setName(nameBuilder.toString().substring(0, nameBuilder.length() - 1));
        // Clearing afterwards stops the next buildFlow from inheriting these names.
        nameBuilder.delete(0, nameBuilder.length()); //构建完成后清空nameBuilder

    }

    private static void copyToFlowNode(WorkFlowNode wn, FlowNode fn) {

        // Every copied node appends its name and a comma, which buildFlow turns into the flow
        // name.
        nameBuilder.append(wn.getName() + ",");

        // Nodes with no data, or picked from the address book, get a new random GUID; nodes parsed
        // from a FlowNode keep their original GUID.
        if (wn.getData() == null || wn.getData() instanceof AddressBookItem) {
            fn.setGUID(UUID.randomUUID().toString());
        } else {
            FlowNode oldFn = (FlowNode) wn.getData();
            fn.setGUID(oldFn.getGUID());
        }

        fn.setName(wn.getName());
        fn.setStatus(wn.getStatus() == 0 ? 0 : wn.getStatus());
        // Type 4 becomes 2 unless the name is exactly "并发"; every node gets popudom 2.
        fn.setType(wn.getType() == 4 && !TextUtils.equals(wn.getName(), "并发") ? 2 : wn.getType());
        fn.setValue(wn.getValue());
        fn.setPopudom(2);

        fn.setEndorse(wn.isEndorse());
        fn.setEndorseby(wn.getEndorseby());
        fn.setNewnode(wn.isNewnode());
    }

    public static void addFormNodeItem(List<AddressBookItem> contactsES, List<FormNodeItem> selectedNodes, String nodeGuid) {
        // A null selectedNodes makes this a no-op; otherwise one multi-node item is always added,
        // and for an empty contact list its value and name are left unset.
        if (selectedNodes == null) return;
        FormNodeItem formNodeItem = new FormNodeItem();
        formNodeItem.setGUID(nodeGuid);
        formNodeItem.setType(FormNodeItem.FromNodeType.FromNodeTypeMultiNode);

        StringBuilder value = new StringBuilder();
        StringBuilder name = new StringBuilder();

        for (AddressBookItem addressBookItem : contactsES) {
            name.append(addressBookItem.getName()).append(",");
            // Type 1 contacts are prefixed X and all others Y, so ids 5 (type 1) and 7 (type 2)
            // give the value "X5,Y7".
            value.append(addressBookItem.getType() == 1 ? "X" : "Y").append(addressBookItem.getId()).append(",");
        }
        if (contactsES.size() > 0) {
            formNodeItem.setValue(value.toString().substring(0, value.length() - 1));
            formNodeItem.setName(name.toString().substring(0, name.length() - 1));
        }
        selectedNodes.add(formNodeItem);
    }
}
