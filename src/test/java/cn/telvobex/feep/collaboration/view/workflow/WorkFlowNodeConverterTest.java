/*
 * Tests WorkFlowNodeConverter both ways on a small flow parsed with Gson. parseFlow flattens a
 * root with two children, one of them nested, into a preorder list and marks node types. buildFlow
 * rebuilds a Flow from the first node, and the test checks the joined name, GUIDs and types.
 */
package cn.telvobex.feep.collaboration.view.workflow;

import static org.junit.Assert.assertEquals;

import cn.telvobex.android.protocol.model.Flow;
import cn.telvobex.android.protocol.model.FlowNode;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.List;

/** A flow becomes a node tree in preorder with the user's node marked, and builds back with its GUIDs and names. */
public class WorkFlowNodeConverterTest {

    @Test
    public void flowRoundTrip() {
        Flow flow = new Gson().fromJson("{\"nodes\":[{\"GUID\":\"g0\",\"name\":\"Start\",\"value\":\"v0\",\"subnode\":["
                + "{\"GUID\":\"g1\",\"name\":\"Wang\",\"value\":\"v1\",\"type\":4,\"subnode\":[{\"GUID\":\"me\",\"name\":\"Li\",\"value\":\"v3\"}]},"
                + "{\"GUID\":\"g2\",\"name\":\"并发\",\"value\":\"v2\",\"type\":4}]}]}", Flow.class);

        // The preorder walk gives Start, Wang, the node with GUID me, then 并发. That makes 4 nodes,
        // with the node matching the passed user id at index 2.
        List<WorkFlowNode> nodes = WorkFlowNodeConverter.parseFlow(flow, new WorkFlowNode(), "me");
        assertEquals(4, nodes.size());
        assertEquals("Li", nodes.get(2).getName());
        assertEquals(WorkFlowNode.NodeType.user, nodes.get(2).getNodeType());
        // The last node is a leaf of type 4 with no subnodes, and it is marked existed rather than
        // user.
        assertEquals(WorkFlowNode.NodeType.existed, nodes.get(3).getNodeType());

        Flow built = new Flow();
        WorkFlowNodeConverter.buildFlow(nodes.get(0), built);
        // The rebuilt flow's name joins every node name in preorder with commas.
        assertEquals("Start,Wang,Li,并发", built.getName());
        FlowNode wang = built.getNodes().get(0).getSubnode().get(0);
        assertEquals("g1", wang.getGUID());
        // Wang went in with type 4 and comes back as 2, while the leaf at index 1 keeps 4. The
        // rebuild therefore does not copy type unchanged.
        assertEquals(2, wang.getType());
        assertEquals(4, built.getNodes().get(0).getSubnode().get(1).getType());
        assertEquals("me", wang.getSubnode().get(0).getGUID());
    }
}
