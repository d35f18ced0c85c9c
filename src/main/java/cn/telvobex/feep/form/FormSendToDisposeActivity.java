/*
 * Sends a form on in two steps: first pick the next node, then pick its receivers. loadNodes keeps
 * the nodes that are not logic nodes and selects the first. Each node selection, and each change
 * of the radio, fetches that node's receivers into allSubNodes; the list shows them through the
 * search filter. Choices are kept in FormSubNodeSelector per node position. After each change,
 * every row's needAddState and the node row's text are worked out again from the selector. send
 * reads the selected node's choice, joins the keys and posts them together with the flags of
 * disposeData.
 */
package cn.telvobex.feep.form;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;

import cn.squirtlez.frouter.annotations.Route;
import cn.telvobex.android.protocol.entity.FormNodeRequest;
import cn.telvobex.android.protocol.entity.FormNodeResponse;
import cn.telvobex.android.protocol.entity.FormSendDoRequest;
import cn.telvobex.android.protocol.entity.FormSubnodeRequest;
import cn.telvobex.android.protocol.entity.FormSubnodeResponse;
import cn.telvobex.android.protocol.model.FormNodeItem;
import cn.telvobex.android.protocol.model.ReferenceItem;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.FormDisposeData;
import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.form.adapter.FormNodeAdapter;
import cn.telvobex.feep.form.adapter.SubNodeAdapter;
import cn.telvobex.feep.form.been.FormNodeToSubNode;
import cn.telvobex.feep.form.been.FormSubNodeInfo;
import cn.telvobex.feep.form.util.FormSubNodeSelector;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The "/form/formsend" route: sends a form (extra "dispose_data", a FormDisposeData as JSON) on to
 * a next node. The next nodes come from FormNodeRequest; the selected node's receivers (persons or
 * positions, by the radio) from FormSubnodeRequest, filtered by the search text and toggled into
 * the node's choice; a multi node's persons are picked in FormPersonChooseActivity. Sending answers
 * RESULT_OK to the caller.
 */
@Route("/form/formsend")
public class FormSendToDisposeActivity extends BaseActivity {
    /**
     * Request code of the person picker; onActivityResult ignores any other code.
     */
    private static final int REQUEST_PERSON = 10;

    /** Told of the receiver rows; the adapter takes it from its screen. */
    public interface SubNodeListener {
    }

    /**
     * The form being sent, parsed from the "dispose_data" extra; its ids and flags go into every
     * request.
     */
    private FormDisposeData disposeData;
    private FormNodeAdapter nodeAdapter;
    private SubNodeAdapter subNodeAdapter;
    private EditText searchEdit;
    /**
     * Only the nodes shown. A position here is the same as the adapter row and the selector's
     * group index.
     */
    private final List<FormNodeItem> nodes = new ArrayList<>();
    /**
     * The full receiver list of the selected node; the adapter shows a filtered view of it.
     */
    private final List<FormSubNodeInfo> allSubNodes = new ArrayList<>();
    private final FormSubNodeSelector selector = new FormSubNodeSelector();
    /**
     * Taken from the node answer and sent back unchanged by send.
     */
    private String chukouID;
    private int selectedNode;
    /**
     * "1" by default; "2" while the position radio is checked.
     */
    private String subNodeType = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Parsed before super.onCreate and setContentView, so it is ready before loadNodes reads
        // it.
        disposeData = GsonUtil.getInstance().fromJson(getIntent().getStringExtra("dispose_data"), FormDisposeData.class);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_senddo);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(R.string.form_send_title);
        toolbar.setRightText(R.string.collaboration_recorder_ok);
        toolbar.setRightTextClickListener(v -> send());
    }

    @Override
    public void bindView() {
        ListView nodeList = (ListView) findViewById(R.id.form_node_listview);
        nodeList.setAdapter(nodeAdapter = new FormNodeAdapter(this));
        nodeList.setOnItemClickListener((parent, view, position, id) -> selectNode(position));
        ListView subNodeList = (ListView) findViewById(R.id.form_search_listview);
        subNodeList.setAdapter(subNodeAdapter = new SubNodeAdapter(this, new SubNodeListener() { }));
        // The position is in the adapter's filtered list, which toggleSubNode reads through
        // subNodeAdapter.getItem.
        subNodeList.setOnItemClickListener((parent, view, position, id) -> toggleSubNode(position));
        searchEdit = (EditText) findViewById(R.id.form_search_edit);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering always starts from the full list, so deleting characters widens the
                // result again.
                subNodeAdapter.filter(allSubNodes, s.toString());
            }
        });
        ((RadioGroup) findViewById(R.id.form_dispose_radio_layout)).setOnCheckedChangeListener((group, checkedId) -> {
            subNodeType = checkedId == R.id.form_dispose_radio_position ? "2" : "1";
            // A type change reloads the receivers of the node already selected.
            loadSubNodes();
        });
        loadNodes();
    }

    private void loadNodes() {
        FormNodeRequest request = new FormNodeRequest();
        request.id = disposeData.id;
        request.masterKey = disposeData.masterKey;
        request.requestType = String.valueOf(disposeData.requestType);
        RequestManager.getInstance().request(request, new ResponseCallback<FormNodeResponse>() {
            @Override
            public void onCompleted(FormNodeResponse response) {
                // Each answer replaces nodes and the adapter's rows together, which keeps their
                // positions in line.
                chukouID = response.getChukouID();
                ArrayList<FormNodeToSubNode> shown = new ArrayList<>();
                nodes.clear();
                if (response.getNodes() != null) {
                    for (FormNodeItem item : response.getNodes()) {
                        // Null entries and logic nodes are skipped, so positions count only the
                        // nodes shown.
                        if (item != null && item.getType() != FormNodeItem.FromNodeType.FromNodeTypeLogic) {
                            nodes.add(item);
                            shown.add(new FormNodeToSubNode(item));
                        }
                    }
                }
                nodeAdapter.setSubNodes(shown);
                // With no nodes, nothing is selected, and both loadSubNodes and send return at
                // once.
                if (!nodes.isEmpty()) selectNode(0);
            }

            @Override
            public void onFailure(RequestError error) {
                FEToast.showMessage(getString(R.string.form_node_load_fail));
            }
        });
    }

    /** A multi node's receivers are picked among its persons in FormPersonChooseActivity. */
    private void selectNode(int position) {
        // selectedNode is set before the load, because the answer checks it to spot a stale reply.
        selectedNode = position;
        nodeAdapter.setSelectedPosition(position);
        loadSubNodes();
    }

    private void loadSubNodes() {
        if (nodes.isEmpty()) return;
        // The node is captured so the answer can be matched to it.
        FormNodeItem node = nodes.get(selectedNode);
        FormSubnodeRequest request = new FormSubnodeRequest();
        request.id = disposeData.id;
        request.nodeGuid = node.getGUID();
        request.type = subNodeType;
        RequestManager.getInstance().request(request, new ResponseCallback<FormSubnodeResponse>() {
            @Override
            public void onCompleted(FormSubnodeResponse response) {
                // Example: the user picks node 0, then node 1 before node 0's answer arrives;
                // nodes.get(1) is not node 0, so that answer is dropped.
                if (node != nodes.get(selectedNode)) return;
                allSubNodes.clear();
                if (response.getItems() != null) {
                    for (ReferenceItem item : response.getItems()) {
                        FormSubNodeInfo info = new FormSubNodeInfo(item);
                        // needAddState is true for rows outside this node's current choice.
                        info.setNeedAddState(selector.indexOf(selectedNode, info) == -1);
                        allSubNodes.add(info);
                    }
                }
                // The current search text is applied again to the new list.
                subNodeAdapter.filter(allSubNodes, searchEdit.getText().toString());
                // A multi node opens the person picker after every load of its receivers,
                // including a reload caused by the radio.
                if (node.getType() == FormNodeItem.FromNodeType.FromNodeTypeMultiNode) {
                    choosePersons();
                }
            }

            @Override
            public void onFailure(RequestError error) {
                FEToast.showMessage(getString(R.string.form_node_load_fail));
            }
        });
    }

    /** Single choice, except on a multi node; the node row shows the chosen names. */
    private void toggleSubNode(int position) {
        FormSubNodeInfo info = subNodeAdapter.getItem(position);
        // Rows without a key cannot be chosen.
        if (info.getReferenceItem().getKey() == null) return;
        boolean multi = nodes.get(selectedNode).getType() == FormNodeItem.FromNodeType.FromNodeTypeMultiNode;
        selector.toggleNode(selectedNode, info, multi);
        // Every row is worked out again, because on a single-choice node a new pick can drop an
        // earlier one.
        for (FormSubNodeInfo each : allSubNodes) {
            each.setNeedAddState(selector.indexOf(selectedNode, each) == -1);
        }
        subNodeAdapter.setSubNodes(allSubNodes);
        // The node row shows the joined values of its choice.
        nodeAdapter.setStateAt(selector.joinValues(selectedNode), selectedNode);
    }

    private void choosePersons() {
        JsonArray persons = new JsonArray();
        JsonArray chosen = new JsonArray();
        for (FormSubNodeInfo info : allSubNodes) {
            JsonObject person = new JsonObject();
            person.addProperty("id", info.getReferenceItem().getKey());
            person.addProperty("name", info.getReferenceItem().getValue());
            // Each receiver becomes a JSON person with id, name and type 1, which the picker
            // parses as AddressBookItems.
            person.addProperty("type", 1);
            persons.add(person);
            // The same object goes into both arrays, so rows already chosen start checked in the
            // picker.
            if (selector.indexOf(selectedNode, info) != -1) chosen.add(person);
        }
        Intent intent = new Intent(this, FormPersonChooseActivity.class);
        intent.putExtra(FormPersonChooseActivity.EXTRA_PERSONS, persons.toString());
        intent.putExtra(FormPersonChooseActivity.EXTRA_SELECTED, chosen.toString());
        startActivityForResult(intent, REQUEST_PERSON);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling, or an answer without data, leaves the choice as it was.
        if (requestCode != REQUEST_PERSON || resultCode != RESULT_OK || data == null) return;
        List<String> ids = FormPersonChooseActivity.selectedIds(data);
        // The group is cleared and then rebuilt from the returned ids; an id that matches no
        // loaded row is ignored.
        selector.clearGroup(selectedNode);
        for (FormSubNodeInfo info : allSubNodes) {
            if (ids.contains(info.getReferenceItem().getKey())) {
                // Passed with multi set to true, so on the cleared group each match is added.
                selector.toggleNode(selectedNode, info, true);
            }
            info.setNeedAddState(selector.indexOf(selectedNode, info) == -1);
        }
        subNodeAdapter.setSubNodes(allSubNodes);
        nodeAdapter.setStateAt(selector.joinValues(selectedNode), selectedNode);
    }

    /** A node without a receiver is refused with the app's message. */
    private void send() {
        if (nodes.isEmpty()) return;
        // A node nobody was chosen for yet has no group, so this gives null.
        List<FormSubNodeInfo> chosen = selector.getNodeGroups().get(selectedNode);
        if (chosen == null || chosen.isEmpty()) {
            FEToast.showMessage(getString(R.string.form_receiver_empty));
            return;
        }
        FormNodeItem node = nodes.get(selectedNode);
        // The keys are joined with commas, for example "a" and "b" give "a,b".
        StringBuilder keys = new StringBuilder();
        for (FormSubNodeInfo info : chosen) {
            if (keys.length() > 0) keys.append(",");
            keys.append(info.getReferenceItem().getKey());
        }
        FormSendDoRequest request = new FormSendDoRequest();
        request.id = disposeData.id;
        request.masterKey = disposeData.masterKey;
        // Sending uses exitRequestType, while loadNodes uses requestType.
        request.requestType = String.valueOf(disposeData.exitRequestType);
        request.chukouID = chukouID;
        request.nodeGuid = node.getGUID();
        request.nodeName = node.getName();
        request.receivers = keys.toString();
        request.isWait = disposeData.isWait;
        request.isTrace = disposeData.isTrace;
        request.isReturnCurrentNode = disposeData.isReturnCurrentNode;
        RequestManager.getInstance().request(request, new ResponseCallback<ResponseContent>() {
            @Override
            public void onCompleted(ResponseContent response) {
                // Any completed response counts as sent.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(RequestError error) {
                // On failure the screen stays open with its choices, so the user can send again.
                FEToast.showMessage(getString(R.string.form_send_fail));
            }
        });
    }
}
