/*
 * Looks up five views of a contact row once, at construction: a letter text, a position, the user
 * name, the company and the user icon. They are exposed as public fields so an adapter can fill
 * them directly.
 */
package cn.telvobex.feep.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class ContactViewHolder extends RecyclerView.ViewHolder {

    public TextView letter;
    public TextView position;
    public TextView userName;
    public TextView userCompany;
    public ImageView userIcon;

    public ContactViewHolder(View itemView) {
        super(itemView);
        letter = itemView.findViewById(R.id.tvLetter);
        position = itemView.findViewById(R.id.tvPosition);
        userName = itemView.findViewById(R.id.tvUserName);
        userCompany = itemView.findViewById(R.id.tvUserCompany);
        userIcon = itemView.findViewById(R.id.ivUserIcon);
    }
}
