/*
 * Shows a list of dates with a check icon on the single selected row; the first row is selected by
 * default. A row click stores its position through setSelectedIndex, which redraws every row so
 * the old icon disappears. It then reports the date and position to the OnDateSelectListener given
 * to the constructor.
 */
package cn.telvobex.feep.location.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.location.bean.LocusDates;

import com.hyphenate.chatui.R;

import java.util.List;

public class LocusDateAdapter extends RecyclerView.Adapter<LocusDateAdapter.DateViewHolder> {

    private final List<LocusDates> dates;
    private OnDateSelectListener listener;
    private final Context context;

    /**
     * Index of the row that shows the icon. Because it starts at 0, the first date appears
     * selected before any click, and getSelectedIndex returns 0 until a row is tapped.
     */
    private int selectedIndex = 0;

    public LocusDateAdapter(Context context, List<LocusDates> dates, OnDateSelectListener listener) {
        this.context = context;
        this.dates = dates;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(LocusDateAdapter.DateViewHolder holder, int position) {
        LocusDates item = dates.get(position);
        holder.textView.setText(item.getName());
        holder.selectIcon.setVisibility(selectedIndex == position ? View.VISIBLE : View.GONE);
        // Every row gets the same background colour, so the icon is the only mark of selection.
        holder.backgroundLayout.setBackgroundColor(context.getResources().getColor(R.color.all_background_color));
        holder.backgroundLayout.setOnClickListener(v -> {
            // The index is stored and the rows are refreshed before the listener runs, so
            // getSelectedIndex already returns the clicked position inside the callback.
            setSelectedIndex(position);
            listener.onDateSelected(item, position);
        });
    }

    @Override
    public int getItemCount() {
        return CommonUtil.isEmptyList(dates) ? 0 : dates.size();
    }

    @Override
    public LocusDateAdapter.DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so the layout_* attributes on the row's root are not
        // resolved against the RecyclerView.
        return new DateViewHolder(LayoutInflater.from(context)
                .inflate(com.telvobex.lizhu.WisdomParkPDA.R.layout.location_locus_date_item, null, false));
    }

    private void setSelectedIndex(int position) {
        this.selectedIndex = position;
        notifyDataSetChanged();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public class DateViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        ImageView selectIcon;
        View backgroundLayout;

        public DateViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.items_textview);
            selectIcon = (ImageView) itemView.findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.items_date_select_img);
            backgroundLayout = itemView.findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.background_layout_date);
        }
    }

    public interface OnDateSelectListener {
        void onDateSelected(LocusDates item, int position);
    }
}
