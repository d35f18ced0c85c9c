/*
 * Holds the four clickable text views of the contact list's header row, looked up once by id when
 * the holder is built, so the adapter can set their visibility and attach click listeners to them.
 */
package cn.telvobex.feep.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class ContactHeaderViewHolder extends RecyclerView.ViewHolder {
    public TextView allItem;
    public TextView groupChat;
    public TextView subordinates;
    public TextView follow;

    public ContactHeaderViewHolder(View itemView) {
        super(itemView);
        allItem = itemView.findViewById(R.id.item_main_contacts_all);
        groupChat = itemView.findViewById(R.id.item_main_contacts_group_chat);
        subordinates = itemView.findViewById(R.id.item_main_contacts_subordinates);
        follow = itemView.findViewById(R.id.item_main_contacts_follow);
    }
}
