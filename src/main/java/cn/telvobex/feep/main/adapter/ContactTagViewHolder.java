/*
 * Holds a tag row's label and divider; the adapter sets the label from the item's type and shows
 * the divider only on the first row.
 */
package cn.telvobex.feep.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class ContactTagViewHolder extends RecyclerView.ViewHolder {
    public TextView tagName;
    public View splitLine;

    public ContactTagViewHolder(View itemView) {
        super(itemView);

        tagName = itemView.findViewById(R.id.tvMainTagName);
        splitLine = itemView.findViewById(R.id.viewSplitLine16);
    }
}
