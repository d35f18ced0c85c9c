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

    private Builder mData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mData == null) {
            Bundle args = getArguments();
            mData = new Builder()
                    .setToUsers(args.getString("toUsers"))
                    .setCcUsers(args.getString("ccUsers"))
                    .setBccUsers(args.getString("bccUsers"))
                    .setSenderName(args.getString("senderName"))
                    .setSendDateTime(args.getString("sendDateTime"));
        }
        View view = inflater.inflate(R.layout.dialog_select_users, container, false);
        set(view, R.id.tvSender, mData.senderName);
        set(view, R.id.tvSendTime, mData.sendDateTime);
        set(view, R.id.tvToUsers, mData.toUsers);
        set(view, R.id.tvCcUsers, mData.ccUsers);
        set(view, R.id.tvBccUsers, mData.bccUsers);
        view.setOnClickListener(v -> dismiss());
        return view;
    }

    private static void set(View root, int id, String text) {
        TextView view = (TextView) root.findViewById(id);
        view.setText(text);
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Collects the people shown. */
    public static class Builder {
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
            dialog.mData = this;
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
