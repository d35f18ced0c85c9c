/*
 * Holds the views of one matter row, found once by id when the holder is built so that binding can
 * reuse them.
 */
package cn.telvobex.feep.collaboration.matter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class MatterViewHolder extends RecyclerView.ViewHolder {
    public View contentLayout;
    public TextView typeView;
    public TextView titleView;
    public TextView sendUserView;
    public TextView sendTimeView;
    public ImageView checkView;
    public ImageView userIconView;
    public LinearLayout outTitleLayout;

    /**
     * findViewById returns null for any id the inflated row layout lacks, so binding code must
     * touch only the views that layout has.
     */
    public MatterViewHolder(View itemView) {
        super(itemView);
        typeView = itemView.findViewById(R.id.tvMatterType);
        titleView = itemView.findViewById(R.id.tvMatterTitle);
        sendUserView = itemView.findViewById(R.id.tvMatterSendUser);
        sendTimeView = itemView.findViewById(R.id.tvMatterSendTime);
        checkView = itemView.findViewById(R.id.ivMatterCheck);
        userIconView = itemView.findViewById(R.id.ivUserIcon);
        contentLayout = itemView.findViewById(R.id.layoutContent);
        outTitleLayout = itemView.findViewById(R.id.layoutOutTitle);
    }
}
