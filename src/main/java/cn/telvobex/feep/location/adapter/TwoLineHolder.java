/*
 * Inflates the row once per holder and looks up its two text views; bind then fills both and sets
 * the row's click action.
 */
package cn.telvobex.feep.location.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvobex.lizhu.WisdomParkPDA.R;

/** Row of the sign and statistics lists: a title and a value (layout location_statis_item). */
class TwoLineHolder extends RecyclerView.ViewHolder {
    final TextView title;
    final TextView value;

    TwoLineHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.location_statis_item, parent, false));
        title = itemView.findViewById(R.id.statis_title);
        value = itemView.findViewById(R.id.statis_value);
    }

    void bind(String titleText, String valueText, View.OnClickListener click) {
        title.setText(titleText);
        value.setText(valueText);
        // A null listener clears the one from an earlier bind, since holders are reused for other
        // rows.
        itemView.setOnClickListener(click);
    }
}
