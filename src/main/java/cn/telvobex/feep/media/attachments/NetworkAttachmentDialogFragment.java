/*
 * Shows a list of network attachments in a title-less dialog by placing a
 * NetworkAttachmentListFragment into its layout and passing along the list and listener. The list
 * is also saved in the arguments so a re-created dialog can rebuild it. The listener lives only in
 * a field, so after re-creation the child receives whatever value that field holds.
 */
package cn.telvobex.feep.media.attachments;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import cn.telvobex.feep.media.R;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.attachments.contract.NetworkAttachmentListener;

import java.util.ArrayList;
import java.util.List;

public class NetworkAttachmentDialogFragment extends DialogFragment {
    private List<NetworkAttachment> attachments;
    private NetworkAttachmentListener listener;

    public static NetworkAttachmentDialogFragment newInstance(List<NetworkAttachment> attachments, NetworkAttachmentListener listener) {
        NetworkAttachmentDialogFragment dialogFragment = new NetworkAttachmentDialogFragment();
        dialogFragment.attachments = attachments;
        dialogFragment.listener = listener;
        Bundle args = new Bundle();
        // Copied into an ArrayList because putParcelableArrayList accepts only that type; null
        // stays null.
        args.putParcelableArrayList("attachments", attachments == null ? null : new ArrayList<>(attachments));
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // requestFeature has to happen before the window gets its content, which is why it comes
        // before the dialog uses the returned view.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.ms_fragment_network_dialog_attachment_list, container, false);
        // A null list after re-creation is read back from the arguments stored by newInstance.
        if (attachments == null && getArguments() != null) {
            attachments = getArguments().getParcelableArrayList("attachments");
        }
        NetworkAttachmentListFragment fragment = NetworkAttachmentListFragment.newInstance(attachments, listener);
        // replace instead of add means each new view holds exactly one list child, even when the
        // view is created again.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.msLayoutAttachments, fragment)
                .show(fragment)
                .commit();
        return view;
    }
}
