/*
 * Renders the login user's name as a tappable header and, below it, every entry of the message's
 * email list after the first in a nested ListView. Tapping the header or a list row posts a
 * RobotTextData event on the default EventBus. The event's title is the tapped text and its
 * content is the message's text, so any subscriber to that event handles the choice.
 */
package cn.telvobex.feep.robot.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.PixelUtil;
import cn.telvobex.feep.robot.R;
import cn.telvobex.feep.robot.adapter.RobotAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EmailViewHolder extends RobotViewHolder {

    /**
     * Context used by the ArrayAdapter to inflate its rows.
     */
    private Context context;
    private TextView userNameView;
    private ListView listView;
    private LinearLayout listLayout;

    public EmailViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        userNameView = itemView.findViewById(R.id.tvUserName);
        listView = itemView.findViewById(R.id.listView);
        listLayout = itemView.findViewById(R.id.listview_layout);
    }

    public void bind() {
        String userName = CoreZygote.getLoginUserServices().getUserName();
        userNameView.setText(userName);
        final List<String> emailList = item.emailList;
        // The listener reads the header text when it is clicked, so it posts whatever name is
        // shown at that moment.
        userNameView.setOnClickListener(v -> sendQuestion(userNameView.getText().toString(), item.text));

        // With zero or one entry there is nothing after the first, so the whole list container is
        // hidden.
        if (emailList.size() <= 1) {
            listLayout.setVisibility(View.GONE);
        } else {
            listLayout.setVisibility(View.VISIBLE);
            // Height is fixed at 34dp for each entry of the full list; for example, three entries
            // give dipToPx(34) * 3.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    PixelUtil.dipToPx(34) * emailList.size());
            listView.setLayoutParams(params);
            // subList is a view that starts at index 1, and row positions in the click listener
            // index into it, so row 0 is the list's second email.
            final List<String> dataList = emailList.subList(1, emailList.size());
            ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.robot_email_list_item, R.id.text1, dataList);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener((parent, view, position, id) -> {
                sendQuestion(dataList.get(position), item.text);
            });
        }
    }

    @Override
    public void reset() {
    }

    /**
     * A fresh event is built for each tap, and the title and content are all it carries.
     */
    private void sendQuestion(String title, String content) {
        RobotAdapter.RobotTextData t = new RobotAdapter.RobotTextData();
        t.setTitleText(title);
        t.setContentText(content);
        EventBus.getDefault().post(t);
    }
}
