/*
 * Shows a message's sender, send time and receiver lines in a dialog. Builder holds the five
 * strings, and build puts them into the fragment arguments under fixed keys that onCreateView
 * reads back. Because they are arguments, the strings are still there when the framework recreates
 * the fragment. Each text goes through set, which hides its row when the text is null or empty,
 * and tapping the dialog's view dismisses it.
 */
package cn.telvobex.feep.workplan7.view;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * The people of a message: sender and send time, receivers, copy and blind-copy receivers (names
 * joined as the caller gives them); a row without people is hidden.
 */
public class SelectUserDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments are set only by Builder.build, so a dialog created any other way has null
        // args here.
        Bundle args = getArguments();
        View view = inflater.inflate(R.layout.dialog_select_users, container, false);
        set(view, R.id.tvSender, args.getString("senderName"));
        set(view, R.id.tvSendTime, args.getString("sendDateTime"));
        set(view, R.id.tvToUsers, args.getString("toUsers"));
        set(view, R.id.tvCcUsers, args.getString("ccUsers"));
        set(view, R.id.tvBccUsers, args.getString("bccUsers"));
        view.setOnClickListener(v -> dismiss());
        return view;
    }

    private static void set(View root, int id, String text) {
        TextView view = (TextView) root.findViewById(id);
        view.setText(text);
        // A null or "" text hides its row, so only the filled lines take up space.
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Collects the people shown. */
    public static class Builder {
        /**
         * Any field that is never set stays null, and its row is hidden.
         */
        private String toUsers, ccUsers, bccUsers, senderName, sendDateTime;

        public Builder setToUsers(String toUsers) {
            this.toUsers = toUsers;
            return this;
        }

        public Builder setCcUsers(String ccUsers) {
            this.ccUsers = ccUsers;
            return this;
        }

        public Builder setBccUsers(String bccUsers) {
            this.bccUsers = bccUsers;
            return this;
        }

        public Builder setSenderName(String senderName) {
            this.senderName = senderName;
            return this;
        }

        public Builder setSendDateTime(String sendDateTime) {
            this.sendDateTime = sendDateTime;
            return this;
        }

        public SelectUserDialog build() {
            SelectUserDialog dialog = new SelectUserDialog();
            // The keys written here have to match the ones read in onCreateView.
            Bundle args = new Bundle();
            args.putString("toUsers", toUsers);
            args.putString("ccUsers", ccUsers);
            args.putString("bccUsers", bccUsers);
            args.putString("senderName", senderName);
            args.putString("sendDateTime", sendDateTime);
            dialog.setArguments(args);
            return dialog;
        }
    }
}
