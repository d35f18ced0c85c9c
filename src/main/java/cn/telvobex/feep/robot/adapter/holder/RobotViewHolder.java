/*
 * Base holder: a message is stored with setItem for subclasses to read when binding, and reset
 * clears per-item view state.
 */
package cn.telvobex.feep.robot.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.telvobex.feep.robot.model.RobotMessage;

public abstract class RobotViewHolder extends RecyclerView.ViewHolder {

    /**
     * Null until setItem is called.
     */
    protected RobotMessage item;

    public RobotViewHolder(View itemView) {
        super(itemView);
    }

    public void setItem(RobotMessage item) {
        this.item = item;
    }

    // 重置 ViewHolder 的 View
    public abstract void reset();
}
