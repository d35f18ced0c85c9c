/*
 * Renders one row of search results in the robot chat, choosing by content. A contact shows name,
 * department and avatar. A search message item shows its formatted title, a sender line and the
 * sender's avatar over a background keyed to its place in the list. Anything else shows the
 * message's own text, content and image. Each branch hides the title, content or icon it lacks
 * data for, so bind makes all three visible again before choosing, and a row tap passes the whole
 * message to the listener when one is set.
 */
package cn.telvobex.feep.robot.adapter.holder;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.callback.model.Contact;
import ui.image.GlideImageLoader;
import cn.telvobex.feep.robot.R;
import cn.telvobex.feep.robot.adapter.RobotAdapter;
import cn.telvobex.feep.robot.bean.FeSearchMessageItem;
import cn.telvobex.feep.robot.model.RobotMessage;

public class SearchMessageViewHolder extends RobotViewHolder {

    private ImageView icon;
    private TextView titleView;
    private TextView contentView;
    private RelativeLayout layout;

    private Context context;
    private RobotAdapter.OnRobotItemClickListener listener;

    public SearchMessageViewHolder(View view, Context context, RobotAdapter.OnRobotItemClickListener listener) {
        super(view);
        this.context = context;
        this.listener = listener;
        layout = view.findViewById(R.id.list_content_layout);
        icon = view.findViewById(R.id.list_icon);
        titleView = view.findViewById(R.id.list_title_tv);
        contentView = view.findViewById(R.id.list_content_tv);
    }

    public void bind() {
        layout.setOnClickListener(v -> {
            if (null != listener) {
                listener.onItemClick(item);
            }
        });

        // Re-shows views that an earlier bind of this recycled holder may have hidden.
        titleView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.VISIBLE);
        icon.setVisibility(View.VISIBLE);
        Contact contact = item.contact;
        // A contact takes precedence over a search item, and each branch returns early so only one
        // branch styles the row.
        if (contact != null) {
            bindContact(contact);
            return;
        }
        FeSearchMessageItem searchItem = item.searchItem;
        if (searchItem != null) {
            bindSearchItem(item, searchItem);
            return;
        }
        if (TextUtils.isEmpty(item.text)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(item.text);
        }
        if (TextUtils.isEmpty(item.content)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setText(item.content);
        }
        // The last argument is the default drawable passed to the loader.
        GlideImageLoader.loadImageWithContext(context, icon, item.imageUrl, R.drawable.record_on_fe);
    }

    private void bindSearchItem(RobotMessage data, FeSearchMessageItem searchItem) {
        // 26373: first item of a list, 26374: last item of a list
        if (data.bubbleStyle == 26373) {
            layout.setBackgroundResource(R.drawable.robot_adapter_list_start_selector);
        } else if (data.bubbleStyle == 26374) {
            layout.setBackgroundResource(R.drawable.robot_adapter_list_end_selector);
        } else {
            layout.setBackgroundResource(R.drawable.robot_adapter_list_selector);
        }

        String sendUserImg = searchItem.sendUserImg;
        // formatTitle unwraps titles that are wholly enclosed in book-title marks.
        titleView.setText(formatTitle(searchItem));
        contentView.setText(buildSenderText(searchItem));

        // Without a sender id the icon is hidden. With one, a sender image path is loaded from the
        // server; otherwise a local drawable chosen by iconType is used.
        if (TextUtils.isEmpty(searchItem.sendUserId)) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(sendUserImg)) {
                GlideImageLoader.loadResource(context, icon, iconForType(data.iconType));
            } else {
                GlideImageLoader.loadUrlWithFallback(context, icon,
                        CoreZygote.getLoginUserServices().getServerAddress() + sendUserImg,
                        searchItem.sendUserId, searchItem.sendUser);
            }
        }
    }

    /**
     * Types 5 and 6 share one drawable, and every other value, including unknown ones, gets the
     * robot icon.
     */
    private int iconForType(int iconType) {
        int icon;
        switch (iconType) {
            case 5:
            case 6:
                icon = R.drawable.robot_more_say_12;
                break;
            default:
                icon = R.drawable.robot_understander_icon;
        }
        return icon;
    }

    private String formatTitle(FeSearchMessageItem data) {
        // A null or empty title gives "" rather than null to setText.
        if (TextUtils.isEmpty(data.title)) {
            return "";
        }
        // Only a title wholly wrapped in the marks is unwrapped: "《Spring》" becomes "Spring",
        // while "Read 《Spring》" is kept whole.
        if (isBookTitle(data.title)) {
            String result;
            result = extractBookTitle(data.title);
            return result;
        }

        return data.title;
    }

    @Override
    public void reset() {
    }

    /**
     * Returns the text between the first 《 and the first 》, or the input unchanged if either mark
     * is missing; for example, "a《b》c" gives "b".
     */
    public static String extractBookTitle(String data) {
        String result = data;
        StringBuilder sb = new StringBuilder(data);
        int index1 = sb.indexOf("《");
        int index2 = sb.indexOf("》");
        if (index1 > -1 && index2 > -1) {
            result = sb.substring(index1 + 1, index2);
        }
        return result;
    }

    private Spanned buildSenderText(FeSearchMessageItem data) {
        String by = context.getResources().getString(R.string.robot_message_list_send);
        // The result is the sender name, then the label in bold, then the send time, parsed as
        // HTML.
        return Html.fromHtml(data.sendUser + "<b>" + by + "</b>" + data.sendTime);
    }

    /**
     * True only when the first 《 is at index 0 and the first 》 is the last character; "《A》《B》" is
     * false because its first 》 is at index 2, not 6.
     */
    public static boolean isBookTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return false;
        }
        StringBuilder sb = new StringBuilder(title);
        int preChar = sb.indexOf("《");
        int afterChar = sb.indexOf("》");
        return preChar == 0 && afterChar == sb.length() - 1;
    }

    private void bindContact(Contact contact) {
        if (TextUtils.isEmpty(contact.name)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(contact.name);
        }

        if (TextUtils.isEmpty(contact.deptName)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setText(contact.deptName);
        }

        String imageHref = contact.imageHref;
        // A missing href is filled in from the contact service.
        imageHref = resolveImageHref(imageHref, contact.userId);

        GlideImageLoader.loadUrlWithFallback(context, icon,
                CoreZygote.getLoginUserServices().getServerAddress() + imageHref,
                contact.userId, contact.name);
    }

    private String resolveImageHref(String imageHref, String userId) {
        // The lookup runs only when the href is empty and a user id exists; if it finds nothing,
        // the empty href is returned.
        if (TextUtils.isEmpty(imageHref) && !TextUtils.isEmpty(userId)) {
            Contact search = CoreZygote.getContactServices().getContact(userId);
            if (search != null) {
                imageHref = search.imageHref;
            }
        }
        return imageHref;
    }
}
