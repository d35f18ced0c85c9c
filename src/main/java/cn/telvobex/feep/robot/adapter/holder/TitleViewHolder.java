/*
 * Shows the message's text as a plain title row; there is no per-item state to clear, so reset
 * does nothing.
 */
package cn.telvobex.feep.robot.adapter.holder;

import android.view.View;
import android.widget.TextView;

import cn.telvobex.feep.robot.R;

public class TitleViewHolder extends RobotViewHolder {

    private TextView titleText;

    public TitleViewHolder(View view) {
        super(view);
        titleText = view.findViewById(R.id.title_text);
    }

    public void bind() {
        titleText.setText(item.text);
    }

    @Override
    public void reset() {
    }
}
