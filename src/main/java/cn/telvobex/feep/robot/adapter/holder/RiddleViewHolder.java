/*
 * Shows a riddle card with a fixed heading, the riddle text, and an answer line that replaces its
 * prompt with the answer when tapped. reset hides the answer line and puts the prompt string back,
 * since bind sets neither the prompt nor the hidden state.
 */
package cn.telvobex.feep.robot.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.feep.robot.R;

public class RiddleViewHolder extends RobotViewHolder {

    private TextView contentTitle;
    private TextView contentText, subtitleText, answerText;
    private LinearLayout headLayout;
    private Context context;

    public RiddleViewHolder(View view, Context context) {
        super(view);
        this.context = context;
        headLayout = view.findViewById(R.id.head_title);
        contentText = view.findViewById(R.id.con_content_tv);
        contentTitle = view.findViewById(R.id.con_content_title);
        subtitleText = view.findViewById(R.id.con_content_subtitle);
        answerText = view.findViewById(R.id.riddle_answer);
    }

    public void bind() {
        // A message without a riddle leaves the views as they are, with the answer line hidden if
        // reset ran first.
        if (item.riddle == null) {
            return;
        }
        contentTitle.setText("猜谜语");
        contentText.setText(item.riddle.title);
        // The answer is read from the bound item at click time.
        answerText.setOnClickListener(v -> answerText.setText(item.riddle.answer));

        answerText.setVisibility(View.VISIBLE);
        headLayout.setVisibility(View.GONE);
        contentTitle.setVisibility(View.VISIBLE);
        subtitleText.setVisibility(View.GONE);
    }

    @Override
    public void reset() {
        answerText.setVisibility(View.GONE);
        answerText.setText(context.getResources().getString(R.string.robot_click_riddle));
    }
}
