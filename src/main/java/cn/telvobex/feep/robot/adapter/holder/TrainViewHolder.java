/*
 * Shows a message's content text above a vertical RecyclerView of its train items, with a new
 * TrainAdapter built on each bind.
 */
package cn.telvobex.feep.robot.adapter.holder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.robot.R;
import cn.telvobex.feep.robot.adapter.TrainAdapter;
import cn.telvobex.feep.robot.entity.RobotTrainItem;

import java.util.List;

public class TrainViewHolder extends RobotViewHolder {

    private TextView trainText;
    private RecyclerView recyclerView;

    public TrainViewHolder(View view, Context context) {
        super(view);
        trainText = view.findViewById(R.id.train_text);
        recyclerView = view.findViewById(R.id.recycler_view);
        // The layout manager is set once per holder; bind only replaces the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    public void bind() {
        final List<RobotTrainItem> trains = item.trains;
        // An empty train list clears trainText and the adapter and returns, so they are filled
        // only when there are trains.
        if (CommonUtil.isEmptyList(trains)) {
            this.trainText.setText("");
            recyclerView.setAdapter(null);
            return;
        }
        // A fresh adapter replaces the previous one, so no row from an earlier message survives.
        this.trainText.setText(item.content);
        recyclerView.setAdapter(new TrainAdapter(trains));
    }

    @Override
    public void reset() {
    }
}
