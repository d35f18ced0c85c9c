/*
 * Renders either a poem card or a general text card from a message. A message of type "poetry"
 * shows the first result's title, a dynasty•author subtitle and content filtered by
 * RobotFilterChar, with the header hidden. Any other message shows a header with icon and text, a
 * content body that forwards taps to the listener, and a switch row only on the last item. reset
 * restores the visibilities that the poetry path changes, so both paths can share one recycled
 * holder.
 */
package cn.telvobex.feep.robot.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ui.image.GlideImageLoader;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.robot.R;
import cn.telvobex.feep.robot.adapter.RobotAdapter;
import cn.telvobex.feep.robot.entity.RobotResultItem;
import cn.telvobex.feep.robot.model.RobotMessage;
import cn.telvobex.feep.robot.util.RobotFilterChar;

public class PoemViewHolder extends RobotViewHolder {

    private Context context;
    private LinearLayout headTitleLayout;
    private LinearLayout contentLayout;
    private ImageView headIcon;
    private TextView headTitleText;
    private TextView contentTitle;
    private TextView contentSubtitle;
    private TextView contentText;
    private LinearLayout switchLayout;

    /**
     * May be null, in which case taps on the content are ignored.
     */
    private RobotAdapter.OnRobotItemClickListener listener;

    public PoemViewHolder(View view, Context context, RobotAdapter.OnRobotItemClickListener listener) {
        super(view);
        this.context = context;
        this.listener = listener;

        contentLayout = view.findViewById(R.id.con_layout);
        headTitleLayout = view.findViewById(R.id.head_title);
        headIcon = view.findViewById(R.id.head_icon);
        headTitleText = view.findViewById(R.id.head_title_tv);
        contentText = view.findViewById(R.id.con_content_tv);

        contentTitle = view.findViewById(R.id.con_content_title);
        contentSubtitle = view.findViewById(R.id.con_content_subtitle);

        switchLayout = view.findViewById(R.id.switch_layout);
        TextView cancelView = view.findViewById(R.id.cancel);
        TextView saveView = view.findViewById(R.id.save);

    }

    /**
     * position and count are used only for the last-item check in bindClickAndSwitch.
     */
    public void bind(int position, int count) {

        if (TextUtils.equals(item.type, "poetry")) {
            showPoetry(item);
        } else {
            headTitleText.setText(item.text);
            // With no content text, the spanned text is used instead, so styled text can be shown.
            if (TextUtils.isEmpty(item.content)) {
                if (item.spannedText != null) {
                    contentText.setText(item.spannedText);
                }
            } else {
                this.contentText.setText(item.content);
            }
            // Lets the body wrap over several lines.
            this.contentText.setSingleLine(false);
            GlideImageLoader.loadImageWithContext(context, headIcon, item.imageUrl, R.drawable.robot_understander_icon);
            bindClickAndSwitch(item, position, count);
        }


    }

    @Override
    public void reset() {
        // Matches the defaults of the non-poetry path: switch row hidden, header shown, poem title
        // and subtitle hidden.
        switchLayout.setVisibility(View.GONE);
        headTitleLayout.setVisibility(View.VISIBLE);
        contentTitle.setVisibility(View.GONE);
        contentSubtitle.setVisibility(View.GONE);
    }

    private void bindClickAndSwitch(final RobotMessage data, int position, int count) {
        contentLayout.setOnClickListener(v -> {
            if (null != listener) {
                listener.onItemClick(data);
            }
        });
        // Shown only on the last item and only when the message asks for it; for example, with
        // count 4 only position 3 shows it.
        if (data.showSwitch && position == count - 1) {
            switchLayout.setVisibility(View.VISIBLE);
        } else {
            switchLayout.setVisibility(View.GONE);
        }
    }

    private void showPoetry(RobotMessage data) {
        // With no results, nothing is changed and the views keep their reset state.
        if (CommonUtil.isEmptyList(data.results)) {
            return;
        }
        RobotResultItem resultItem = data.results.get(0);
        if (resultItem == null)
            return;
        contentTitle.setText(resultItem.title);
        // Joins the two fields with a middle dot; a null field appears as "null" through string
        // concatenation.
        contentSubtitle.setText(resultItem.dynasty + "•" + resultItem.author);
        contentText.setText(RobotFilterChar.getPoetryContentList(resultItem.content));
        switchLayout.setVisibility(View.GONE);
        headTitleLayout.setVisibility(View.GONE);
        contentTitle.setVisibility(View.VISIBLE);
        contentSubtitle.setVisibility(View.VISIBLE);
    }

}
