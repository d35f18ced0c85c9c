/*
 * Collects the receivers, attachments and associated matters for forwarding one collaboration,
 * then sends them all in a single TransmitRequest. init reads the collaboration from the intent
 * and resets the view's counters. Each select method starts a picker. The picker results come back
 * through onActivityResult, which the hosting activity has to call with the request code, result
 * code and data. The picked receivers are read from DataKeeper under the request code given to
 * selectFlow. submit joins the receiver ids and matter ids, and removes the kept receivers from
 * DataKeeper only after the server reports success.
 */
package cn.telvobex.feep.waitingsend;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import cn.telvobex.feep.addressbook.selection.ContactSelector;
import cn.telvobex.feep.collaboration.matter.MatterListActivity;
import cn.telvobex.feep.collaboration.matter.model.Matter;
import cn.telvobex.feep.collaboration.model.Collaboration;
import cn.telvobex.feep.collaboration.model.TransmitRequest;
import cn.telvobex.feep.core.callback.model.Contact;
import cn.telvobex.feep.core.common.DataKeeper;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.media.common.AttachmentPicker;
import cn.telvobex.feep.media.common.BaseFilter;

import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * Forwarding a collaboration: the flow (receivers picked from the address book), attachments (local file paths) and
 * associated matters are gathered here and sent as a TransmitRequest.
 */
public class TransmitPresenter {

    /** Intent extra holding the Collaboration to forward. */
    public static final String EXTRA_COLLABORATION = "collaboration";
    /**
     * These request codes tell the file picker and matter list results apart in onActivityResult,
     * so the code passed to selectFlow has to differ from both.
     */
    private static final int CODE_ATTACHMENT = 0x12b;
    private static final int CODE_ASSOCIATION = 0x12c;

    private final TransmitView view;
    private Collaboration collaboration;
    /**
     * This stays -1 until selectFlow runs. It then serves as both the receiver picker's request
     * code and the DataKeeper key of the picked contacts.
     */
    private int flowCode = -1;
    /**
     * This is null until the receiver picker has returned; hasFlow treats null and empty the same
     * way.
     */
    private List<Contact> flow;
    private final List<String> attachments = new ArrayList<>();
    private final List<Matter> associations = new ArrayList<>();

    /** waitingSend: the collaboration comes from the waiting-send list; the forward screen passes false. */
    public TransmitPresenter(TransmitView view, boolean waitingSend) {
        this.view = view;
    }

    public void init(Intent intent) {
        collaboration = (Collaboration) intent.getSerializableExtra(EXTRA_COLLABORATION);
        // When the extra is missing, an empty Collaboration stands in, so the view and the request
        // never get a null collaboration.
        if (collaboration == null) collaboration = new Collaboration();
        view.showCollaboration(collaboration);
        view.showFlowState(hasFlow());
        view.showAttachmentCount(0);
        view.showAssociationCount(0);
    }

    public Collaboration getCollaboration() {
        return collaboration;
    }

    public boolean hasFlow() {
        return flow != null && !flow.isEmpty();
    }

    public boolean hasAttachments() {
        return !attachments.isEmpty();
    }

    /** Opens the receiver picker; requestCode also keys the picked contacts in DataKeeper. */
    public void selectFlow(Activity activity, int requestCode) {
        // The code is stored here because onActivityResult and submit both need it later to find
        // and then release the kept contacts.
        flowCode = requestCode;
        new ContactSelector(activity).requestCode(requestCode).dataKey(requestCode)
                .enableMultiSelect().title(activity.getString(R.string.collaboration_add_flow)).start();
    }

    /** Opens the app's file picker with the files chosen so far. */
    public void selectAttachment(Activity activity) {
        AttachmentPicker.start(activity, attachments, null, CODE_ATTACHMENT);
    }

    public void selectAssociation(Activity activity) {
        Intent intent = new Intent(activity, MatterListActivity.class);
        if (!associations.isEmpty()) {
            intent.putExtra("selectedAssociation", associations.toArray(new Matter[0]));
        }
        activity.startActivityForResult(intent, CODE_ASSOCIATION);
    }

    @SuppressWarnings("unchecked")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The contacts are read from DataKeeper whatever the result code, not from the result
        // intent; the assign line is only refreshed when some contacts came back.
        if (requestCode == flowCode) {
            flow = (List<Contact>) DataKeeper.getInstance().getKeepDatas(flowCode);
            view.showFlowState(hasFlow());
            if (hasFlow()) {
                StringBuilder names = new StringBuilder();
                // The names are joined with a bare comma, for example contacts Li and Wang show as
                // "Li,Wang".
                for (Contact c : flow) names.append(names.length() > 0 ? "," : "").append(c.name);
                view.showAssignUsers(names.toString());
            }
        } else if (requestCode == CODE_ATTACHMENT && resultCode == Activity.RESULT_OK && data != null) {
            List<String> picked = data.getStringArrayListExtra(BaseFilter.EXTRA_SELECTED);
            // The picker was started with the current attachments and returns the whole selection,
            // so the list is replaced rather than appended to; a null extra leaves it empty.
            attachments.clear();
            if (picked != null) attachments.addAll(picked);
            view.showAttachmentCount(attachments.size());
        } else if (requestCode == CODE_ASSOCIATION && resultCode == Activity.RESULT_OK && data != null) {
            // This returns under the same key that selectAssociation used to pass the earlier
            // choice in; the list is replaced and each element is cast to Matter.
            Parcelable[] picked = data.getParcelableArrayExtra("selectedAssociation");
            associations.clear();
            if (picked != null) {
                for (Parcelable p : picked) associations.add((Matter) p);
            }
            view.showAssociationCount(associations.size());
        }
    }

    /** Sends the forward; success closes the screen, a failure keeps it open with a message. */
    public void submit(Activity activity) {
        // flow is iterated directly, so a receiver must have been picked (hasFlow true) before
        // submit is called.
        StringBuilder ids = new StringBuilder();
        for (Contact c : flow) ids.append(ids.length() > 0 ? "," : "").append(c.userId);
        List<String> matterIds = new ArrayList<>();
        for (Matter m : associations) matterIds.add(m.id);
        view.showLoading();
        // The receivers go as one comma-joined id string, for example "u1,u2", while attachments
        // and matter ids go as lists.
        RequestManager.getInstance().request(new TransmitRequest(collaboration, ids.toString(), attachments, matterIds),
                new ResponseCallback<ResponseContent>() {
                    @Override
                    public void onCompleted(ResponseContent response) {
                        view.hideLoading();
                        // Only the error code "0" counts as success; any other code keeps the
                        // screen open and the kept contacts in place, so a retry still has them.
                        if (!"0".equals(response.getErrorCode())) {
                            FEToast.showMessage(activity.getString(R.string.message_operation_fail));
                            return;
                        }
                        // The picked contacts are released only on success; after this, calling
                        // onActivityResult with the old code would find nothing kept.
                        DataKeeper.getInstance().removeKeepData(flowCode);
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }

                    @Override
                    public void onFailure(RequestError error) {
                        view.hideLoading();
                        FEToast.showMessage(activity.getString(R.string.message_operation_fail));
                    }
                });
    }
}
