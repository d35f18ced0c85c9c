/*
 * Drives a RecyclerView that mixes three row kinds, chosen per position from ContactItem.type: one
 * header with shortcut links, section tag rows and contact rows. The caller supplies the list with
 * setItems, can append with addItems, and registers item, header and expand listeners that the
 * bound views call. A single expanded flag, shared by every contact row, picks the text of the
 * part-time department toggle. Tapping the toggle flips the flag, reports it through
 * ExpandListener and arms the arrow rotation, while setExpanded changes the flag without
 * animation. Holders are marked non-recyclable, so RecyclerView does not reuse a bound holder for
 * another position.
 */
package cn.telvobex.feep.main.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feep.core.common.FELog;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.PixelUtil;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.function.DeviceFeature;
import ui.image.GlideImageLoader;

import com.telvobex.lizhu.WisdomParkPDA.R;
import com.hyphenate.chatui.utils.IMHuanXinHelper;

import java.util.List;

public class ContactListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ContactItem> items;
    private Context context;
    /**
     * Whether part-time departments show as expanded; one value applies to all contact rows.
     */
    private boolean expanded;
    /**
     * Becomes true only after a tap on the toggle, so later binds rotate the arrow; setExpanded
     * clears it, so a change made in code shows only the final text.
     */
    private boolean expandAnimated;
    private ItemClickListener itemClickListener;
    private ExpandListener expandListener;
    private HeaderClickListener headerListener;

    public ContactListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends to the list passed to setItems, so setItems must run first; null or empty input
     * returns without a refresh.
     */
    public void addItems(List<ContactItem> items){
        if(CommonUtil.isEmptyList(items)){
            return;
        }
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    /**
     * Sets items.
     * @param items the items
     */
    public void setItems(List<ContactItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setItems.
        return items == null ? 0 : items.size();
    }

    // 1: header, 2: tag, 3: contact
    @Override
    public int getItemViewType(int position) {
        // The base result is discarded; the row type comes from item.type alone.
        super.getItemViewType(position);

        ContactItem item = items.get(position);
        // Example: a null or empty type gives 3 (contact), "header" gives 1, and any other text
        // gives 2 and becomes the tag label.
        if(TextUtils.isEmpty(item.type)){
            return 3;
        }else if(TextUtils.equals("header", item.type)){
            return 1;
        }

        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ContactItem item = items.get(position);
        // Runs the same type test as getItemViewType, so each cast below matches the holder
        // created for that view type.
        if (TextUtils.equals("header", item.type)) {
            ContactHeaderViewHolder headerViewHolder = (ContactHeaderViewHolder) holder;

            // The subordinates link is made visible when the stored flag is true, which is also
            // the result when nothing is stored.
            if (SpUtil.get("hasSubordinates", true)) {
                headerViewHolder.subordinates.setVisibility(View.VISIBLE);
            }

            // These clicks call headerListener directly, so it must be set before the header row
            // is tapped.
            headerViewHolder.allItem.setOnClickListener(v -> headerListener.onAllClick());
            // Group chat shows only when device feature 14 is enabled and the IM helper reports a
            // login.
            headerViewHolder.groupChat.setVisibility(DeviceFeature.isEnabled(14) && IMHuanXinHelper.getInstance().isImLogin() ? View.VISIBLE : View.GONE);
            headerViewHolder.groupChat.setOnClickListener(v -> headerListener.onGroupChatClick());
            headerViewHolder.subordinates.setOnClickListener(v -> headerListener.onSubordinatesClick());
            headerViewHolder.follow.setOnClickListener(v -> headerListener.onFollowClick());

        } else if (!TextUtils.isEmpty(item.type)) {

            ContactTagViewHolder contactTagViewHolder = (ContactTagViewHolder) holder;

            // The divider shows only when the tag is the very first row.
            contactTagViewHolder.splitLine.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            contactTagViewHolder.tagName.setText(item.type);
        } else {

            MainContactViewHolder mainContactViewHolder = (MainContactViewHolder) holder;

            ViewGroup.LayoutParams layoutParams = mainContactViewHolder.iconImage.getLayoutParams();

            // URL avatars get a 45dp square and resource icons a 25dp square; both branches set
            // the size again on every bind.
            if (!TextUtils.isEmpty(item.imageHref)) {
                layoutParams.width = layoutParams.height = PixelUtil.dipToPx(45f);
                mainContactViewHolder.iconImage.setLayoutParams(layoutParams);

                // Without a userId the plain loader is used; with one, userId and name are also
                // passed to the loader for its fallback.
                if (TextUtils.isEmpty(item.userId)) {
                    GlideImageLoader.loadImageSafely(context, mainContactViewHolder.iconImage, item.imageHref);
                } else {
                    GlideImageLoader.loadUrlWithFallback(context, mainContactViewHolder.iconImage, item.imageHref, item.userId, item.name);
                }

            } else {
                layoutParams.width = layoutParams.height = PixelUtil.dipToPx(25f);
                mainContactViewHolder.iconImage.setLayoutParams(layoutParams);

                GlideImageLoader.loadResource(context, mainContactViewHolder.iconImage, item.iconRes);
            }

            // The arrow follows showBadge, while the part-time toggle needs badgeCount of at least
            // 1: 0 hides it, 2 shows it.
            mainContactViewHolder.arrowImage.setVisibility(item.showBadge ? View.VISIBLE : View.GONE);
            mainContactViewHolder.partTimeLayout.setVisibility(item.badgeCount >= 1 ? View.VISIBLE : View.GONE);
            mainContactViewHolder.nameText.setText(item.name);

            // Exactly one of the three dividers stays visible: vip takes priority over manager,
            // and other rows get the default line.
            if (item.vip) {
                mainContactViewHolder.splitLineLong.setVisibility(View.VISIBLE);
                mainContactViewHolder.splitLine.setVisibility(View.GONE);
                mainContactViewHolder.splitLine16.setVisibility(View.GONE);
            } else if (item.manager) {
                mainContactViewHolder.splitLine16.setVisibility(View.VISIBLE);
                mainContactViewHolder.splitLineLong.setVisibility(View.GONE);
                mainContactViewHolder.splitLine.setVisibility(View.GONE);
            } else {
                mainContactViewHolder.splitLine.setVisibility(View.VISIBLE);
                mainContactViewHolder.splitLineLong.setVisibility(View.GONE);
                mainContactViewHolder.splitLine16.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(item.subtitle)) {
                mainContactViewHolder.subNameText.setVisibility(View.GONE);
            } else {
                mainContactViewHolder.subNameText.setVisibility(View.VISIBLE);
                mainContactViewHolder.subNameText.setText(item.subtitle);
            }

            //设置兼职部门
            if (expanded) {
                mainContactViewHolder.partTimeText.setText(context.getString(R.string.contacts_retract_part_time_department));
            } else {
                mainContactViewHolder.partTimeText.setText(context.getString(R.string.contacts_extent_part_time_department));
            }
            // Runs on every bind while expandAnimated is true: expanding turns the arrow from 0 to
            // 180 degrees and collapsing from 180 to 360, both over 500 ms.
            if (expandAnimated) {
                ObjectAnimator rotation;
                if (expanded) {
                    rotation = ObjectAnimator.ofFloat(mainContactViewHolder.partTimeArrowImage, "rotation", 0f, 180f);
                } else {
                    rotation = ObjectAnimator.ofFloat(mainContactViewHolder.partTimeArrowImage, "rotation", 180f, 360f);
                }
                rotation.setDuration(500);
                rotation.start();
            }

            mainContactViewHolder.itemLayout.setOnClickListener(v -> {
                FELog.i("onClick");
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item);
                }
            });

            // Flips the shared flag and reports it to expandListener, which must be set; nothing
            // here calls notify, so rows keep their old text until they are bound again.
            mainContactViewHolder.partTimeLayout.setOnClickListener(v -> {
                if (!expanded) {
                    expanded = true;
                } else {
                    expanded = false;
                }
                expandListener.onExpandChanged(expanded);
                expandAnimated = true;
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // View types 2 and 3 map to the tag and contact layouts; 1 and any other value use the
        // header layout.
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_contact_tag, parent, false);
            holder = new ContactTagViewHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_contact, parent, false);
            holder = new MainContactViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_contact_header, parent, false);
            holder = new ContactHeaderViewHolder(view);
        }
        holder.setIsRecyclable(false);
        return holder;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setExpandListener(ExpandListener expandListener) {
        this.expandListener = expandListener;
    }

    /**
     * Stores the state and turns off the arrow animation; it sends no notification, so callers
     * refresh the list themselves.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        this.expandAnimated = false;
    }

    public void setHeaderClickListener(HeaderClickListener headerListener) {
        this.headerListener = headerListener;
    }

    /**
     * Receives the tapped contact row's item.
     */
    public interface ItemClickListener {
        void onItemClick(ContactItem item);
    }

    /**
     * Receives the new expanded state after each toggle tap.
     */
    public interface ExpandListener {
        void onExpandChanged(boolean expanded);
    }

    /**
     * Called by the header's four links; it is needed once a header row is bound and tapped.
     */
    public interface HeaderClickListener {

        void onGroupChatClick();

        void onSubordinatesClick();

        void onAllClick();

        void onFollowClick();

    }
}
