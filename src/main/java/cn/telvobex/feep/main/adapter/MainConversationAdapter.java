package cn.telvobex.feep.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.DateUtil;
import ui.image.GlideImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drop.DropCover;
import com.drop.WaterDrop;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chatui.R;
import com.hyphenate.chatui.utils.image.ImageSynthesisFatcory;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;

import java.util.List;

public class MainConversationAdapter extends BaseQuickAdapter<EMConversation, MainConversationAdapter.ViewHolder> {

    private ConversationDropListener listener;

    public MainConversationAdapter(int layoutResId, List<EMConversation> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final ViewHolder holder, final EMConversation conversation) {
        String title;

        if (TextUtils.isEmpty(conversation.getExtField())) {
            holder.root.setBackgroundColor(mContext.getResources().getColor(R.color.all_background_color));
        } else {
            holder.root.setBackgroundColor(Color.parseColor("#f3f3f7"));
        }

        loadConversationAvatar(conversation, conversation.conversationId(), holder.icon, holder.title, holder.atMeInGroup);

        int unreadMsgCount = conversation.getUnreadMsgCount();
        String num = unreadMsgCount > 0 && unreadMsgCount <= 99 ? String.valueOf(unreadMsgCount) : "99+";
        holder.badge.setVisibility(unreadMsgCount > 0 ? View.VISIBLE : View.INVISIBLE);
        holder.badge.setText(num);
        holder.badge.setOnDragCompeteListener(new DropCover.OnDragCompeteListener() {
            @Override
            public void onDragComplete() {
                if (listener != null) {
                    listener.onConversationDropped(conversation);
                }
            }

            @Override
            public void onDragStateChanged(boolean dragging) {
                if (listener != null) {
                    listener.onDragStateChanged(dragging);
                }
            }
        });

        String tagString;
        if (conversation.getAllMsgCount() != 0) {
            EMMessage lastMessage = conversation.getLastMessage();
            tagString = lastMessage.getStringAttribute("type", "");
            title = lastMessage.getStringAttribute("title", "");
            if (lastMessage.getBooleanAttribute("em_not_show_content", false)) {
                holder.time.setText("");
                holder.message.setText("");
                holder.message.setVisibility(View.GONE);
            }
            holder.message.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(tagString)) {
                boolean booleanAttribute = lastMessage.getBooleanAttribute("is_system", false);
                if (lastMessage.getChatType() != EMMessage.ChatType.GroupChat || booleanAttribute) {
                    showMessageDigest(CoreZygote.getContext(), "", lastMessage, holder.message);
                } else {
                    // Group messages are prefixed with the sender's name
                    CoreZygote.getContactsProvider().observeContact(lastMessage.getFrom()).subscribe(
                            contact -> showMessageDigest(CoreZygote.getContext(), contact == null ? "" : contact.name + ":", lastMessage, holder.message),
                            error -> showMessageDigest(CoreZygote.getContext(), "", lastMessage, holder.message)
                    );
                }
            } else {
                holder.message.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
                holder.message.setText(title);
            }
            holder.time.setText(DateUtil.formatTimeForList(lastMessage.getMsgTime()));
        } else {
            holder.time.setText("");
            holder.message.setText("");
            holder.message.setVisibility(View.GONE);
        }
    }

    private void loadConversationAvatar(EMConversation conversation, String userId, ImageView icon, TextView title, TextView atMe) {
        if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
            if (!TextUtils.equals(userId, (String) icon.getTag(com.telvobex.lizhu.WisdomParkPDA.R.id.ivIcon))) {
                icon.setTag(com.telvobex.lizhu.WisdomParkPDA.R.id.ivIcon, userId);

                new ImageSynthesisFatcory.Builder(mContext)
                        .setGroupId(userId)
                        .setImageView(icon)
                        .builder();
            }

            EMGroup group = EMClient.getInstance().groupManager().getGroup(userId);
            if (group == null && CoreZygote.getGroupNameProvider() != null) {
                title.setText(CoreZygote.getGroupNameProvider().getGroupName(userId));
            } else if (group != null && !TextUtils.isEmpty(group.getGroupName())) {
                title.setText(group.getGroupName());
                EaseCommonUtils.saveConversationToDB(group.getGroupId(), group.getGroupName());
            }

            atMe.setVisibility(EaseAtMessageHelper.get().hasAtMeMsg(userId) ? View.VISIBLE : View.GONE);
        } else {
            atMe.setVisibility(View.GONE);
            CoreZygote.getContactsProvider().observeContact(userId).subscribe(
                    contact -> {
                        if (contact == null) {
                            GlideImageLoader.loadResource(mContext, icon, com.telvobex.lizhu.WisdomParkPDA.R.drawable.administrator_icon);
                            title.setText(userId);
                        } else {
                            String baseUrl = CoreZygote.getServerInfo().getServerAddress();
                            String baseHref = baseUrl + contact.imageHref;
                            GlideImageLoader.loadUrlWithFallback(mContext, icon, baseHref, contact.userId, contact.name);
                            title.setText(contact.name);
                        }
                    },
                    error -> {
                        GlideImageLoader.loadResource(mContext, icon, com.telvobex.lizhu.WisdomParkPDA.R.drawable.administrator_icon);
                        title.setText(userId);
                    }
            );
        }
    }

    private void showMessageDigest(Context context, String prefix, EMMessage message, TextView view) {
        Spannable smiledText = EaseSmileUtils.getSmallSmiledText(context, prefix + EaseCommonUtils.getMessageDigest(message, context));
        view.setVisibility(TextUtils.isEmpty(smiledText) ? View.GONE : View.VISIBLE);
        view.setText(smiledText, TextView.BufferType.SPANNABLE);
    }

    public void setConversationListener(ConversationDropListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface ConversationDropListener {

        void onConversationDropped(EMConversation conversation);

        void onDragStateChanged(boolean state);

    }

    public class ViewHolder extends BaseViewHolder {
        RelativeLayout root;
        public TextView time;
        public TextView title;
        TextView message;
        public ImageView icon;
        TextView atMeInGroup;
        WaterDrop badge;

        public ViewHolder(View view) {
            super(view);
            this.root = itemView.findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.rootLayout);
            this.time = itemView.findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.tvTime);
            this.title = itemView.findViewById(R.id.tvTitle);
            this.icon = itemView.findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.ivIcon);
            this.message = itemView.findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.tvMessage);
            this.atMeInGroup = itemView.findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.tvAtMeInGroup);
            this.badge = itemView.findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.badge_view);
        }
    }
}
