/*
 * Compound row for the main message list: it inflates its own layout, takes an optional title and
 * icon from XML attributes, and shows a message preview, a relative time and a draggable unread
 * badge. setMessageVO fills all three from a MessageVO and keeps that object for getMessageVO.
 * formatTime turns the server's list-style time strings back into a timestamp based on the server
 * clock and reformats it through DateUtil.
 */
package cn.telvobex.feep.main;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.DateUtil;
import cn.telvobex.feep.main.message.MessageVO;

import com.drop.DropCover;
import com.drop.WaterDrop;
import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.Calendar;
import java.util.Date;

public class NewMainMessageItemView extends RelativeLayout {
    private TextView messageView, timeView;
    private TextView titleView;
    private MessageVO messageVO;
    private WaterDrop badgeView;

    public NewMainMessageItemView(Context context) {
        this(context, null);
    }

    public NewMainMessageItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewMainMessageItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView must run before the findViewById calls below, since the children only exist
        // once the layout has been inflated into this view.
        initView(context);

        ImageView ivIcon = findViewById(R.id.ivIcon);
        messageView = findViewById(R.id.tvMessage);
        timeView = findViewById(R.id.tvTime);
        titleView = findViewById(com.hyphenate.chatui.R.id.tvTitle);
        badgeView = findViewById(R.id.badge_view);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, cn.telvobex.feep.R.styleable.NewMainMessageItemView, defStyleAttr, 0);
        // Attributes are read by position in the styleable array, index 1 for the title and index
        // 0 for the icon; an empty title or missing icon keeps the layout's defaults, and recycle
        // comes only after both reads.
        String title = typedArray.getString(1);
        if (!TextUtils.isEmpty(title))
            titleView.setText(title);

        Drawable iconDrawable = typedArray.getDrawable(0);
        if (iconDrawable != null)
            ivIcon.setImageDrawable(iconDrawable);
        typedArray.recycle();
    }

    private void initView(Context context) {
        inflate(context, R.layout.view_new_main_message_head_item, this);
    }

    /**
     * Accepts "HH:mm", the word for yesterday, "yy-MM-dd" (optionally followed by a space and a
     * time, which is dropped) or a weekday name, and resolves it against the current server time;
     * non-numeric parts in the time or date forms throw NumberFormatException, and a null string
     * throws NullPointerException.
     */
    public static String formatTime(String dateStr) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(DateUtil.getServiceTime()));
        if (dateStr.contains(":") && dateStr.contains("-") && dateStr.indexOf(" ") > 0) {
            String[] newStrArr = dateStr.split(" ");
            dateStr = newStrArr[0];
        }

        if (dateStr.contains(":")) {
            String[] timeArr = dateStr.split(":");
            // Keeps today's date from the server clock and sets only the hour and minute, while
            // seconds keep their current value.
            calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(timeArr[0]));
            calendar.set(Calendar.MINUTE, Integer.valueOf(timeArr[1]));
        } else if (dateStr.equals("昨天")) {
            // Yesterday keeps the current server time of day and only moves the date back by one.
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        } else if (dateStr.contains("-")) {
            String[] timeArr = dateStr.split("-");

            // The two-digit year gets a "20" prefix, and the month is shifted down by one because
            // Calendar months start at 0.
            calendar.set(Calendar.YEAR, Integer.valueOf("20" + timeArr[0]));
            calendar.set(Calendar.MONTH, Integer.valueOf(timeArr[1]) - 1);
            calendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(timeArr[2]));
        } else {
            String[] weekArr = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

            int dayIndex = 0;
            for (int i = 0; i < 7; i++) {
                if (weekArr[i].equals(dateStr)) {
                    dayIndex = i;
                }
            }

            // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting one matches weekArr.
            // For example, with today a Tuesday (2) and the string Friday (5), 2 < 5 gives day = 2
            // + (7 - 5) = 4, which moves the date back to last Friday, while the same weekday
            // gives 0 (today); an unmatched name leaves dayIndex at 0 and is treated as Sunday.
            int currentIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            int day;

            if (currentIndex >= dayIndex) {
                day = currentIndex - dayIndex;
            } else {
                day = currentIndex + (7 - dayIndex);
            }

            calendar.add(Calendar.DAY_OF_MONTH, -1 * day);
        }
        return DateUtil.formatTimeForList(calendar.getTimeInMillis());
    }

    public MessageVO getMessageVO() {
        return messageVO;
    }

    public void setBadgeView(int amount) {
        if (badgeView == null) return;

        // Zero hides the badge but keeps its space (INVISIBLE); 1 to 99 show the number, and
        // anything larger or negative shows "99+".
        if (amount == 0) {
            badgeView.setVisibility(INVISIBLE);
            return;
        }

        String msg = (amount > 0 && amount <= 99) ? String.valueOf(amount) : "99+";
        badgeView.setVisibility(VISIBLE);
        badgeView.setText(msg);
    }

    public void setMessage(String message) {
        if (messageView == null) return;
        messageView.setText(message);
    }

    public void setMessageVO(MessageVO messageVO) {
        this.messageVO = messageVO;

        setMessage(messageVO.getTitle());
        setTime(messageVO.getSendTime());
        // The message line shows the VO's title, and the badge count is parsed from its string
        // field by CommonUtil.parseInt.
        setBadgeView(CommonUtil.parseInt(messageVO.getBadge()));
    }

    public void setOnDragCompeteListener(DropCover.OnDragCompeteListener listener) {
        // A null listener is ignored rather than clearing the current one.
        if (badgeView != null && listener != null) {
            badgeView.setOnDragCompeteListener(listener);
        }
    }

    public void setTime(String time) {
        if (timeView == null) return;

        // An empty time hides the view with GONE, so it takes no space; any other value goes
        // through formatTime.
        if (TextUtils.isEmpty(time)) {
            timeView.setVisibility(GONE);
        } else {
            timeView.setVisibility(VISIBLE);
            timeView.setText(formatTime(time));
        }
    }

    public void setTitle(String title) {
        // Empty titles are ignored, so the title set from XML stays in place.
        if (!TextUtils.isEmpty(title))
            titleView.setText(title);
    }
}
