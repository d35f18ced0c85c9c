/*
 * Lists the participants of a mail, mixing header rows and person rows in the order of the given
 * list. A row whose role is one of three fixed role labels is drawn as a disabled header showing
 * that label. Any other row shows its role text as a name, shows the email when it contains @, and
 * shows an icon whose tap is handed to the click listener.
 */
package cn.telvobex.feep.email.adapter;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.ArrayList;

public class ParticipantsAdapter extends BaseAdapter {

    /**
     * Stored by reference; getCount, getItem and getView read it directly.
     */
    private ArrayList<Participant> participants;
    private OnParticipantClickListener listener;

    public ParticipantsAdapter(ArrayList<Participant> participants, OnParticipantClickListener listener) {
        this.participants = participants;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return participants.size();
    }

    @Override
    public Object getItem(int position) {
        return participants.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ParticipantViewHolder holder;
        if (view == null) {
            View itemView = View.inflate(viewGroup.getContext(), R.layout.email_item_participants, null);
            holder = new ParticipantViewHolder(itemView);
            view = itemView;
            view.setTag(holder);
        } else {
            holder = (ParticipantViewHolder) view.getTag();
        }

        final Participant participant = participants.get(i);
        // Both branches set every visibility and the enabled state, because a recycled view may
        // last have shown the other kind of row.
        if ("发件人".equals(participant.role) || "收件人".equals(participant.role) || "抄送人".equals(participant.role)) {
            holder.contentLayout.setVisibility(GONE);
            holder.roleView.setVisibility(VISIBLE);
            holder.roleView.setText(participant.role);
            view.setEnabled(false);
        } else {
            holder.contentLayout.setVisibility(VISIBLE);
            holder.roleView.setVisibility(GONE);
            // For person rows the role field holds the name that is displayed.
            holder.nameView.setText(participant.role);
            // A value without @ hides the email line but still shows the icon.
            if (participant.email.contains("@")) {
                holder.emailView.setVisibility(VISIBLE);
                holder.emailView.setText(participant.email);
            } else {
                holder.emailView.setVisibility(GONE);
            }
            holder.emailIcon.setVisibility(VISIBLE);
            view.setEnabled(true);
            // Rebound on every bind so the tap always reports this row's participant; with a null
            // listener the tap does nothing.
            holder.emailIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onParticipantClick(participant);
                    }
                }
            });
        }

        return view;
    }

    private class ParticipantViewHolder {
        public TextView roleView;
        public TextView nameView;
        public TextView emailView;
        public ImageView emailIcon;
        public View contentLayout;


        public ParticipantViewHolder(View view) {
            roleView = view.findViewById(R.id.tvParticipantsTitle);
            nameView = view.findViewById(R.id.tvParticipantsName);
            emailView = view.findViewById(R.id.tvParticipantsEmail);
            emailIcon = view.findViewById(R.id.ivEmail);
            contentLayout = view.findViewById(R.id.content_layout);
        }
    }

    /**
     * role holds either a header label or a person's name. email is read only for person rows and
     * must be non-null there, because contains is called on it.
     */
    public static class Participant {
        public String role;
        public String email;

        public Participant(String role, String email) {
            this.role = role;
            this.email = email;
        }
    }

    public interface OnParticipantClickListener {
        void onParticipantClick(Participant participant);
    }
}
