/*
 * Feeds an expandable list that groups mails by the date string each mail reports: one group per
 * date, with that date's mails as its children. setMails rebuilds the groups and addMails appends
 * to them. Both keep groups, the ordered list of date keys, in step with mailsByDate, which maps
 * each key to its mails. Child rows show the sender, time, summary and status icons, and load the
 * sender's avatar asynchronously. A tap opens the mail, or toggles its selection once selection
 * mode is on. Selected mail ids live in selectedIds, are cleared whenever the mode is set, and are
 * read back by getSelectedIds as a single comma-joined string.
 */
package cn.telvobex.feep.email.adapter;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.android.protocol.model.Mail;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.DateUtil;
import ui.image.GlideImageLoader;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MailBoxAdapter extends BaseExpandableListAdapter {

    /**
     * Server address that is put in front of avatar paths; it is read once, when the adapter is
     * built.
     */
    private String baseUrl;
    private Context context;
    /**
     * Maps each date key to that date's mails in the order they were added; every key here also
     * appears in groups.
     */
    private Map<String, List<Mail>> mailsByDate;
    /**
     * Date keys in display order, which is the order in which each date was first seen; group
     * positions index this list.
     */
    private List<String> groups;
    /**
     * Ids of the ticked mails, in the order they were ticked. It is created here and only ever
     * cleared, so it is never null.
     */
    private List<String> selectedIds = new ArrayList<>();

    private OnMailClickListener mailClickListener;
    /**
     * When true, rows show a checkbox and a tap toggles selection instead of opening the mail.
     */
    private boolean selectionMode;
    private OnMailLongClickListener mailLongClickListener;
    private OnSelectionCountListener selectionCountListener;
    /**
     * setMails changes this view's visibility, so setEmptyView has to be called before setMails.
     */
    private View emptyView;

    public MailBoxAdapter(Context context) {
        this.context = context;
        baseUrl = CoreZygote.getLoginUserServices().getServerAddress();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns null instead of an item when there are no groups or the group holds no mails.
        String groupTitle = CommonUtil.isEmptyList(groups) ? null : groups.get(groupPosition);
        if (groupTitle == null) {
            return null;
        }

        List<Mail> mails = mailsByDate == null ? null : mailsByDate.get(groupTitle);
        if (CommonUtil.isEmptyList(mails)) {
            return null;
        }
        return mails.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return groupPosition + childPosition;
    }

    /**
     * Binds one mail to a new or recycled row. It fills in a missing sender, sets the status icons
     * and starts the avatar lookup. It also reinstalls both click handlers, because a reused view
     * still carries the handlers of the mail it showed before.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        // A row is inflated only when there is no view to recycle; the holder is kept in the
        // view's tag so that reused rows skip the view lookups.
        if (convertView == null) {
            View itemView = View.inflate(parent.getContext(), R.layout.item_mail_box_child, null);
            holder = new ChildViewHolder(itemView);
            convertView = itemView;
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // the group title
        final String groupTitle = groups.get(groupPosition);
        List<Mail> mails = mailsByDate.get(groupTitle);
        final Mail mail = mails.get(childPosition);
        // An empty sender name or id is filled in from the logged-in user and written back to the
        // mail, so later binds and the click handlers see the same values.
        if (TextUtils.isEmpty(mail.sendMan)) {
            mail.sendMan = CoreZygote.getLoginUserServices().getUserName();
        }
        if (TextUtils.isEmpty(mail.sendUserId)) {
            mail.sendUserId = CoreZygote.getLoginUserServices().getUserId();
        }
        holder.titleView.setText(mail.title);
        holder.senderView.setText(mail.sendMan);
        holder.timeView.setText(DateUtil.formatTimeForHm(mail.sendTime));
        holder.contentView.setText(TextUtils.isEmpty(mail.summary.trim()) ? "" : mail.summary);

        final String mailId = mail.mailId;
        // Checkbox visibility and checked state are both set on every bind, so a recycled row
        // never keeps the previous mail's tick.
        holder.checkBox.setVisibility(selectionMode ? VISIBLE : GONE);
        holder.checkBox.setChecked(selectedIds.contains(mailId));

        String mailStatus = mail.status;
        // The status picks the two icons. 0 shows only the attachment icon, 1 shows neither, 2
        // shows both and 3 shows only the state icon. Any other value leaves the icons as the
        // recycled row had them.
        switch (mailStatus) {
            case "0":
                setIconVisibility(holder, GONE, VISIBLE);
                break;
            case "1":
                setIconVisibility(holder, GONE, GONE);
                break;
            case "2":
                setIconVisibility(holder, VISIBLE, VISIBLE);
                break;
            case "3":
                setIconVisibility(holder, VISIBLE, GONE);
                break;
        }

        String sendUserId = mail.sendUserId;
        // Reached when the id is still empty after the login-user fallback above, or when it is
        // -1. A random number string is stored on the mail; sub2Mail is the same object as mail,
        // so rebinding that mail reuses the id instead of drawing a new one.
        if (TextUtils.isEmpty(sendUserId) || TextUtils.equals(sendUserId, "-1")) {
            UUID uuid = UUID.randomUUID();
            sendUserId = "" + Math.abs(uuid.toString().hashCode());

            final Mail sub2Mail = mails.get(childPosition);
            sub2Mail.sendUserId = sendUserId;
        }

        final ChildViewHolder boundHolder = holder;
        // boundMail records which mail the row shows right now. Each callback below returns early
        // if the row has since been rebound to another mail, so a late reply cannot put one
        // sender's avatar on a recycled row.
        boundHolder.boundMail = mail;
        final String finalUserId = sendUserId;
        CoreZygote.getAddressBookServices().queryUserInfo(sendUserId).subscribe(contactResponse -> {
            if (boundHolder.boundMail != mail) {
                return;
            }
            if (contactResponse != null) {
                // A found contact supplies the avatar path. Otherwise, and also on error, the
                // fixed /helloworld path is used; in every case the user id and sender name are
                // passed to the loader as well.
                String url = baseUrl + contactResponse.imageHref;
                GlideImageLoader.loadUrlWithFallback(context, boundHolder.mailIcon, url, finalUserId, mail.sendMan);
            } else {
                String url = baseUrl + "/helloworld";
                GlideImageLoader.loadUrlWithFallback(context, boundHolder.mailIcon, url, finalUserId, mail.sendMan);
            }
        }, error -> {
            if (boundHolder.boundMail != mail) {
                return;
            }
            String url = baseUrl + "/helloworld";
            GlideImageLoader.loadUrlWithFallback(context, boundHolder.mailIcon, url, finalUserId, mail.sendMan);
        });

        if (mailClickListener != null) {
            // Installed only when a click listener is set. In selection mode a tap flips this
            // mail's id in selectedIds, mirrors that on the checkbox and reports the new count.
            // Outside it, the listener receives the mail and updateMailStatus may change the
            // mail's status.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectionMode) {
                        if (selectedIds.contains(mailId)) {
                            selectedIds.remove(mailId);
                            boundHolder.checkBox.setChecked(false);
                        } else {
                            selectedIds.add(mailId);
                            boundHolder.checkBox.setChecked(true);
                        }

                        if (selectionCountListener != null) {
                            selectionCountListener.onSelectionCountChanged(selectedIds.size());
                        }
                    } else {
                        mailClickListener.onMailClick(mail);
                        updateMailStatus(boundHolder, mail.status, groupPosition, childPosition);
                    }
                }
            });
        }

        if (mailLongClickListener != null) {
            // Returns false, leaving the press unconsumed, when selection is already on. Otherwise
            // setSelectionMode runs first, because it clears selectedIds; adding the id before
            // that call would lose the pressed mail. The count listener is not called on this
            // path.
            holder.itemView.setOnLongClickListener(v -> {
                if (selectionMode) {
                    return false;
                }

                setSelectionMode(true);
                selectedIds.add(mailId);
                boundHolder.checkBox.setChecked(true);

                mailLongClickListener.onMailLongClick(mail);

                return true;
            });
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose date key is empty counts as having no children.
        String title = groups.get(groupPosition);
        if (TextUtils.isEmpty(title)) {
            return 0;
        }

        List<Mail> mails = mailsByDate == null ? null : mailsByDate.get(title);
        return CommonUtil.isEmptyList(mails) ? 0 : mails.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return CommonUtil.isEmptyList(groups) ? null : groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return CommonUtil.isEmptyList(groups) ? 0 : groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            View itemView = View.inflate(parent.getContext(), R.layout.item_mail_box_group, null);
            holder = new GroupViewHolder(itemView);
            convertView = itemView;
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        holder.dateView.setText(groups.get(groupPosition));
        // The indicator image follows the expanded state on every bind.
        holder.indicatorView.setImageResource(isExpanded ? R.drawable.address_tree_department_ex : R.drawable.address_tree_department_ec);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    public boolean isSelectionMode() {
        return selectionMode;
    }

    public void setMailClickListener(OnMailClickListener mailClickListener) {
        this.mailClickListener = mailClickListener;
    }

    /**
     * Replaces all content. Dates are grouped in the order they first appear: mails dated A, B, A
     * give groups [A, B] with two mails under A, kept in input order. A null or empty list leaves
     * no groups, and the empty view is shown.
     */
    public void setMails(List<Mail> mails) {
        if (groups == null) {
            groups = new ArrayList<>();
        }
        groups.clear();

        if (mailsByDate == null) {
            mailsByDate = new HashMap<>();
        }
        mailsByDate.clear();

        if (CommonUtil.nonEmptyList(mails)) {
            for (Mail mail : mails) {
                String date = mail.getDate();
                if (!groups.contains(date)) {
                    groups.add(date);
                }
                List<Mail> groupMails = mailsByDate.get(date);
                if (groupMails == null) {
                    groupMails = new ArrayList<>();
                    groupMails.add(mail);
                    mailsByDate.put(date, groupMails);
                } else {
                    groupMails.add(mail);
                }
            }
        }

        notifyDataSetChanged();
        emptyView.setVisibility(CommonUtil.isEmptyList(groups) ? VISIBLE : GONE);
    }

    public void setMailLongClickListener(OnMailLongClickListener mailLongClickListener) {
        this.mailLongClickListener = mailLongClickListener;
    }

    public void setSelectionCountListener(OnSelectionCountListener selectionCountListener) {
        this.selectionCountListener = selectionCountListener;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    /**
     * Clears the selection both when entering and when leaving the mode, then redraws so every row
     * shows or hides its checkbox.
     */
    public void setSelectionMode(boolean selectionMode) {
        selectedIds.clear();
        this.selectionMode = selectionMode;
        notifyDataSetChanged();
    }

    /**
     * Appends without clearing. A date that is already present gets the new mails at the end of
     * its group, and a new date becomes a group after the existing ones. Unlike setMails, this
     * method does not touch the empty view.
     */
    public void addMails(List<Mail> mails) {
        if (groups == null) {
            groups = new ArrayList<>();
        }

        if (CommonUtil.nonEmptyList(mails)) {
            for (Mail mail : mails) {
                String date = mail.getDate();
                if (!groups.contains(date)) {
                    groups.add(date);
                }
                if (mailsByDate == null) {
                    mailsByDate = new HashMap<>();
                }

                List<Mail> groupMails = mailsByDate.get(date);
                if (groupMails == null) {
                    groupMails = new ArrayList<>();
                    groupMails.add(mail);
                    mailsByDate.put(date, groupMails);
                } else {
                    groupMails.add(mail);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Joins the ids with commas, in the order they were ticked and with no trailing comma: [a, b,
     * c] gives a,b,c and [a] gives a. Returns null when nothing is selected.
     */
    public String getSelectedIds() {
        if (selectedIds == null || selectedIds.size() == 0) {
            return null;
        }

        StringBuilder builder = new StringBuilder();
        for (int i = 0, size = selectedIds.size(); i < size - 1; i++) {
            builder.append(selectedIds.get(i)).append(",");
        }

        builder.append(selectedIds.get(selectedIds.size() - 1));
        return builder.toString();
    }

    /**
     * Acts only when the state icon is showing, which the status switch does for 2 and 3. Status 2
     * becomes 0 and 3 becomes 1; the attachment icon stays as it was, and the redraw hides the
     * state icon. Any other status leaves the data unchanged.
     */
    private void updateMailStatus(ChildViewHolder holder, String mailStatus, int groupPosition, int childPosition) {
        final String groupTitle = groups.get(groupPosition);
        List<Mail> mails = mailsByDate.get(groupTitle);

        int stateVisbility = holder.stateIcon.getVisibility();
        if (stateVisbility == VISIBLE) {
            if (TextUtils.equals(mailStatus, "2")) {
                mails.get(childPosition).status = "0";
            } else if (TextUtils.equals(mailStatus, "3")) {
                mails.get(childPosition).status = "1";
            }

            notifyDataSetChanged();
        }
    }

    private void setIconVisibility(ChildViewHolder holder, int stateVisibility, int attachmentVisibility) {
        holder.stateIcon.setVisibility(stateVisibility);
        holder.attachmentIcon.setVisibility(attachmentVisibility);
    }

    /**
     * Caches a row's views. boundMail is replaced on each bind and is the value the asynchronous
     * avatar callbacks compare against.
     */
    public class ChildViewHolder {
        public View itemView;
        public ImageView stateIcon;
        public ImageView mailIcon;
        public ImageView attachmentIcon;
        public TextView senderView;
        public TextView timeView;
        public TextView titleView;
        public TextView contentView;
        public CheckBox checkBox;
        public Mail boundMail;

        public ChildViewHolder(View view) {
            itemView = view;
            stateIcon = view.findViewById(R.id.ivMailState);
            mailIcon = view.findViewById(R.id.ivMailIcon);
            attachmentIcon = view.findViewById(R.id.ivMailAttachment);

            senderView = view.findViewById(R.id.tvMailSender);
            timeView = view.findViewById(R.id.tvMailTime);
            titleView = view.findViewById(R.id.tvMailTitle);
            contentView = view.findViewById(R.id.tvMailContent);
            checkBox = view.findViewById(R.id.checkbox);
        }
    }

    public class GroupViewHolder {
        public TextView dateView;
        public ImageView indicatorView;

        public GroupViewHolder(View view) {
            dateView = view.findViewById(R.id.tvMailSendTime);
            indicatorView = view.findViewById(R.id.ivGroupIndicator);
        }
    }

    public interface OnMailClickListener {
        void onMailClick(Mail mail);
    }

    public interface OnMailLongClickListener {
        void onMailLongClick(Mail mail);
    }

    /**
     * Receives the size of selectedIds after each tap in selection mode.
     */
    public interface OnSelectionCountListener {
        void onSelectionCountChanged(int count);
    }
}
