/*
 * Shows train results, one row per train. Each row has departure and arrival times, stations, run
 * time, train number and up to three fare labels. Binding fills the text fields from a
 * RobotTrainItem and sets the divider by position. It then formats the train's price entries, in
 * list order, into the three fare slots.
 */
package cn.telvobex.feep.robot.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.robot.R;
import cn.telvobex.feep.robot.entity.RobotTrainItem;
import cn.telvobex.feep.robot.entity.RobotTrainPrice;

import java.util.List;

public class TrainAdapter extends RecyclerView.Adapter<TrainAdapter.TrainViewHolder> {
    /**
     * Kept as passed in and never replaced; a null list is reported as zero rows.
     */
    private List<RobotTrainItem> trains;

    public TrainAdapter(List<RobotTrainItem> trains) {
        this.trains = trains;
    }

    @Override
    public void onBindViewHolder(TrainViewHolder holder, int position) {
        // getItemCount gives zero for null, so this guards a direct bind.
        if (trains == null) {
            return;
        }
        RobotTrainItem trainItem = trains.get(position);
        if (trainItem == null) {
            return;
        }
        holder.startTimeText.setText(trainItem.startTime);
        holder.arrivalTimeText.setText(trainItem.arrivalTime);
        holder.startStationText.setText(trainItem.originStation);
        holder.endStationText.setText(trainItem.terminalStation);
        holder.runTimeText.setText(trainItem.runTime);
        holder.trainNoText.setText(trainItem.trainNo);
        // Only the last item hides its divider line
        if ((trains.size()) == (position + 1)) {
            holder.lineView.setVisibility(View.GONE);
        } else {
            holder.lineView.setVisibility(View.VISIBLE);
        }

        List<RobotTrainPrice> prices = trainItem.prices;
        // Trains with no prices return here after the divider is set, and the fare fields are not
        // touched.
        if (CommonUtil.isEmptyList(prices)) {
            return;
        }

        // The first three prices fill the lower, secondary and super price fields
        int index = 0;
        String pricesEntity;
        for (RobotTrainPrice price : prices) {
            // Each label is the name, "￥", the value, then "元". A price named "A" with value 120
            // becomes "A￥120元".
            pricesEntity = price.name + "￥" + price.vaule + "元";
            // The slot is chosen by order in the list: first price to the lower field, second to
            // the secondary, third to the super field.
            if (index == 0) {
                holder.lowerPriceText.setText(pricesEntity);
            } else if (index == 1) {
                holder.secondaryPriceText.setText(pricesEntity);
            } else if (index == 2) {
                holder.superPriceText.setText(pricesEntity);
            }
            // Entries past the third still advance the index but match no branch, so they are not
            // shown.
            index++;
        }

    }

    @Override
    public int getItemCount() {
        return CommonUtil.isEmptyList(trains) ? 0 : trains.size();
    }

    @Override
    public TrainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.robot_train_item_layout, parent, false);
        return new TrainViewHolder(view);
    }

    class TrainViewHolder extends RecyclerView.ViewHolder {
        private TextView startTimeText;
        private TextView arrivalTimeText;
        private TextView startStationText;
        private TextView endStationText;
        private TextView runTimeText;
        private TextView trainNoText;
        private TextView lowerPriceText;
        private TextView secondaryPriceText;
        private TextView superPriceText;
        private View lineView;

        /**
         * Caches the nine text fields and the divider so each bind sets them without tree lookups.
         */
        TrainViewHolder(View view) {
            super(view);
            startTimeText = view.findViewById(R.id.start_time);
            arrivalTimeText = view.findViewById(R.id.end_time);
            startStationText = view.findViewById(R.id.start_station);
            endStationText = view.findViewById(R.id.end_station);
            runTimeText = view.findViewById(R.id.all_time);
            trainNoText = view.findViewById(R.id.train_no);
            lowerPriceText = view.findViewById(R.id.lower_prices);
            secondaryPriceText = view.findViewById(R.id.secondary_prices);
            superPriceText = view.findViewById(R.id.super_prices);
            lineView = view.findViewById(R.id.robot_item_line);
        }
    }

}
