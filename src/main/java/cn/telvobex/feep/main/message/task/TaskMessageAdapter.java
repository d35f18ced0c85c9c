package cn.telvobex.feep.main.message.task;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feep.commonality.bean.FEListItem;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.DateUtil;
import cn.telvobex.feep.core.function.DeviceFeature;
import cn.telvobex.feep.core.function.TabInfo;
import ui.image.GlideImageLoader;
import cn.telvobex.feep.main.message.BaseMessageListAdapter;
import cn.telvobex.feep.main.message.MessageViewHolder;

import com.hyphenate.chatui.R;

import lib.text.common.util.format.TextFormatter;

/**
 * Binds task items into message cards. The filter tab decides whether the unread dot can appear.
 */
public class TaskMessageAdapter extends BaseMessageListAdapter<FEListItem> {

    private final String imageBaseUrl;
    private TabInfo filter;

    public TaskMessageAdapter(TabInfo filter) {
        // The server address is read once here. Image paths from items and contacts are appended
        // to it.
        imageBaseUrl = CoreZygote.getUserServices().getServerAddress();
        this.filter = filter;
    }

    /**
     * Marks the first item whose id matches and redraws only that row. Null entries are skipped.
     * An empty list or no match does nothing.
     */
    public void markAsRead(String messageId) {
        if (CommonUtil.isEmptyList(this.items)) return;

        FEListItem data = null;
        int index = -1;
        for (int i = 0; i < this.items.size(); i++) {
            data = this.items.get(i);
            if (data == null) continue;

            if (TextUtils.equals(messageId, data.getId())) {
                index = i;
                break;
            }
        }

        if (index < 0) return;

        data.setNews(false);
        notifyItemChanged(index);
    }

    /**
     * Removes the first matching item and notifies removal at its index, so only that row is
     * animated away.
     */
    public void removeById(String id) {
        if (CommonUtil.isEmptyList(this.items)) return;

        FEListItem data = null;
        int index = -1;
        for (int i = 0; i < this.items.size(); i++) {
            data = this.items.get(i);
            if (data == null) continue;

            if (TextUtils.equals(id, data.getId())) {
                index = i;
                break;
            }

        }

        if (index < 0) return;

        items.remove(data);
        notifyItemRemoved(index);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChildBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final MessageViewHolder staffHolder = (MessageViewHolder) holder;
        final FEListItem item = items.get(position);
        // This list never shows the chat title line.
        staffHolder.chatTitle.setVisibility(View.GONE);
        // With the flag on, the sender is resolved through the contact service. A null user, an
        // error, an id parsing to 0 or 1, or an empty name all fall back to the system-sender
        // look.
        if (DeviceFeature.isEnabled(30)){
        CoreZygote.getContactServices().observeContact(item.getSendUserId())
                .subscribe(userInfo -> {
                    if (userInfo == null){
                        showDefaultAvatar(staffHolder);
                        return;
                    }
                    int userID = CommonUtil.parseInt(userInfo.userId);
                    if ((userID == 0 || userID == 1)){
                        showDefaultAvatar(staffHolder);
                        return;
                    }
                    staffHolder.system.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(userInfo.name)) {
                        // The job row is used only when a position is present; otherwise the
                        // no-job row is shown, never both.
                        if (!TextUtils.isEmpty(userInfo.position)) {
                            staffHolder.nameNoJobLayout.setVisibility(View.GONE);
                            staffHolder.nameLayout.setVisibility(View.VISIBLE);
                            //职务
                            staffHolder.job.setText(userInfo.position);
                            // 姓名
                            staffHolder.name.setText(userInfo.name);

                        } else {
                            staffHolder.nameLayout.setVisibility(View.GONE);
                            staffHolder.nameNoJobLayout.setVisibility(View.VISIBLE);
                            staffHolder.nameNoJob.setText(userInfo.name);
                        }
                        GlideImageLoader.loadUrlWithFallback(CoreZygote.getContext(), staffHolder.avatar, imageBaseUrl + userInfo.imageHref, userInfo.userId, item.getSendUser());
                    }else {
                        showDefaultAvatar(staffHolder);
                    }

                }, error -> showDefaultAvatar(staffHolder));
    } else {
            // With the flag off, the sender name comes from the item itself and always uses the
            // no-job row.
            staffHolder.nameNoJobLayout.setVisibility(View.VISIBLE);
            staffHolder.system.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getSendUser())) {
                staffHolder.nameNoJob.setText(item.getSendUser());
            }
            GlideImageLoader.loadUrlWithFallback(CoreZygote.getContext(), staffHolder.avatar, imageBaseUrl + item.getImageHerf(), "10086", item.getSendUser());
    }
        String title = item.getTitle();
        // Formatting is applied only when the formatter reports it is needed. An empty result
        // hides the action line.
        if (TextFormatter.needsFormat(title)) {
            title = TextFormatter.format(title);
        }
        // 标题
        if (!TextUtils.isEmpty(title)) {
            staffHolder.chatAction.setVisibility(View.VISIBLE);
            staffHolder.chatAction.setText(title);
        } else {
            staffHolder.chatAction.setVisibility(View.GONE);
        }
        // 时间
        if (!TextUtils.isEmpty(item.getSendTime())) {
            staffHolder.timestamp.setVisibility(View.VISIBLE);
            staffHolder.timestamp.setText(DateUtil.formatTimeForList(item.getSendTime()));
        }
        // 重要度
        if (TextUtils.isEmpty(item.getImportant()) || "平急".equals(item.getImportant())
                || "平件".equals(item.getImportant())) {
            staffHolder.importance.setVisibility(View.GONE);
            staffHolder.importanceNoJob.setVisibility(View.GONE);
        } else {
            staffHolder.importance.setVisibility(View.VISIBLE);
            staffHolder.importanceNoJob.setVisibility(View.VISIBLE);
            staffHolder.importance.setText(item.getImportant());
            staffHolder.importanceNoJob.setText(item.getImportant());
        }
        // 小红点
        if (item.isNews() && TextUtils.equals("待办", filter.title)) {
            staffHolder.messageState.setVisibility(View.VISIBLE);
            staffHolder.messageState.setImageResource(R.drawable.core_badg_spot_background);
        } else {
            staffHolder.messageState.setVisibility(View.GONE);
        }
        // 类型
        if (!DeviceFeature.isEnabled(1)){
            staffHolder.type.setVisibility(View.GONE);
        }else if (!TextUtils.isEmpty(item.getMsgType())) {
            staffHolder.type.setVisibility(View.VISIBLE);
            staffHolder.type.setText(item.getMsgType());
        }
        // Listeners are rebound on every bind and capture this item and position.
        staffHolder.contentView.setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.onItemClick(item, position);
        });

        // Always consumes the long click, even with no listener set.
        staffHolder.contentView.setOnLongClickListener(v -> {
            if (onItemLongClickListener != null) onItemLongClickListener.onItemLongClick(v, item);
            return true;
        });
    }

    @Override
    public RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.core_common_msg_list_card, parent, false);
        return new MessageViewHolder(itemView);
    }

    /**
     * System-sender look: app logo, system label visible, both name rows hidden.
     */
    private  void showDefaultAvatar(MessageViewHolder staffHolder){
        staffHolder.avatar.setImageResource(com.telvobex.lizhu.WisdomParkPDA.R.drawable.app_logo);
        //系统消息
        staffHolder.system.setVisibility(View.VISIBLE);
        staffHolder.nameNoJobLayout.setVisibility(View.GONE);
        staffHolder.nameLayout.setVisibility(View.GONE);
    }
}
