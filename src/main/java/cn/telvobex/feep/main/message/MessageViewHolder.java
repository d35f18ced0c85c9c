package cn.telvobex.feep.main.message;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * Holds the views of one message card, looked up once per holder so binding only sets text and
 * visibility. The card has two name rows, one with a job title and one without, and binders switch
 * between them.
 */
public class MessageViewHolder extends RecyclerView.ViewHolder {
    public View contentView;
    public ImageView avatar;
    public TextView job;
    public TextView type; // 消息的类型
    public TextView name;
    public TextView chatTitle;
    public TextView chatAction;
    public TextView timestamp;
    public ImageView messageState;
    public LinearLayout nameLayout;
    public TextView importance;
    public TextView system;
    public LinearLayout nameNoJobLayout;
    public TextView nameNoJob;
    public TextView importanceNoJob;
    public MessageViewHolder(View itemView) {
        super(itemView);
        TextView tvRead;
        contentView = itemView.findViewById(R.id.layoutContentView);
        avatar = (ImageView) itemView.findViewById(R.id.iv_userhead);
        name = (TextView) itemView.findViewById(R.id.tv_name);
        // Ids come from two resource classes. Each id must exist in the inflated layout, or
        // findViewById returns null for that field.
        job = (TextView) itemView.findViewById(com.hyphenate.chatui.R.id.tv_job);
        type = (TextView) itemView.findViewById(com.hyphenate.chatui.R.id.tv_type);
        system = (TextView) itemView.findViewById(com.hyphenate.chatui.R.id.tv_system);
        //nameLayout
        nameLayout = (LinearLayout) itemView.findViewById(com.hyphenate.chatui.R.id.ll_name);
          //没有职位布局
        nameNoJobLayout = (LinearLayout)itemView.findViewById(com.hyphenate.chatui.R.id.ll_name_no_job);
        nameNoJob = (TextView) itemView.findViewById(com.hyphenate.chatui.R.id.tv_name_no_job);
        importanceNoJob = (TextView) itemView.findViewById(com.hyphenate.chatui.R.id.tv_importantce_no_job);

        chatTitle = (TextView) itemView.findViewById(com.hyphenate.chatui.R.id.tv_chatTitle);
        chatAction = (TextView) itemView.findViewById(com.hyphenate.chatui.R.id.tv_chatAction);
        timestamp = (TextView) itemView.findViewById(R.id.timestamp);
        messageState = (ImageView) itemView.findViewById(com.hyphenate.chatui.R.id.ivMessageState);
        tvRead = (TextView) itemView.findViewById(com.hyphenate.chatui.R.id.tv_read_all);
        importance = (TextView) itemView.findViewById(com.hyphenate.chatui.R.id.tv_importantce);
    }

}
