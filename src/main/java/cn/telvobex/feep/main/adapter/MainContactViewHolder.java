/*
 * Holds the views of one contact row in a RecyclerView list, looked up once from the inflated item
 * view so that binding code can set them directly through the public fields. The row has a name, a
 * sub-name, an icon, an arrow, three divider views and a separate part-time department row with
 * its own text and image.
 */
package cn.telvobex.feep.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class MainContactViewHolder extends RecyclerView.ViewHolder {

    public ImageView iconImage;
    public TextView nameText;
    public TextView subNameText;

    public ImageView arrowImage;
    public View itemLayout;
    public View splitLine;
    /**
     * Three separate divider views are kept, and which ones show is left to the binding code.
     */
    public View splitLine16;

    public View splitLineLong;

    /**
     * 兼职单位
     */
    public LinearLayout partTimeLayout;
    public TextView partTimeText;
    public ImageView partTimeArrowImage;

    /**
     * findViewById returns null for any id the inflated layout lacks, so this holder fits only a
     * layout that defines all eleven ids looked up below.
     */
    public MainContactViewHolder(View itemView) {
        super(itemView);

        itemLayout = itemView.findViewById(R.id.item_main_contact_layoutItemView);
        nameText = (TextView) itemView.findViewById(R.id.tvMainName);
        subNameText = (TextView) itemView.findViewById(R.id.tvMainSubName);
        splitLine16 = itemView.findViewById(R.id.viewSplitLine16);
        splitLine = itemView.findViewById(R.id.viewSplitLine);
        splitLineLong = itemView.findViewById(R.id.viewSplitLine_long);
        iconImage = (ImageView) itemView.findViewById(R.id.ivMainContactIcon);
        arrowImage = (ImageView) itemView.findViewById(R.id.ivMainArrow);
        partTimeLayout = (LinearLayout) itemView.findViewById(R.id.item_main_contact_ll_extent_part_time_department);
        partTimeText = (TextView) itemView.findViewById(R.id.item_main_contact_tv_extent_part_time_department);
        partTimeArrowImage = (ImageView) itemView.findViewById(R.id.item_main_contact_part_time_department_iv_down_up);
    }
}
