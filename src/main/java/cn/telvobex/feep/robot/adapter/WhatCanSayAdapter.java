/*
 * Lists example voice commands under a header. Position 0 is a header row. Every later row shows
 * an icon, title and content for one WhatCanSayItem; when tapped, it hands the item's title and
 * its further phrases to an OnMoreClickListener. The constructor copies the given items behind a
 * null placeholder, so list index and adapter position line up and the count includes the header.
 * Icons are looked up by name from each item's id in the app resources.
 */
package cn.telvobex.feep.robot.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.robot.R;
import cn.telvobex.feep.robot.entity.WhatCanSayItem;

import java.util.ArrayList;
import java.util.List;

public class WhatCanSayAdapter extends RecyclerView.Adapter<WhatCanSayAdapter.WhatCanSayViewHolder> {
    private List<WhatCanSayItem> items;
    private OnMoreClickListener listener;


    public WhatCanSayAdapter(List<WhatCanSayItem> items, OnMoreClickListener listener) {
        // Building a new list keeps the header slot out of the caller's list.
        this.items = new ArrayList<>();
        // Placeholder for the header row at position 0
        this.items.add(null);
        this.items.addAll(items);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(WhatCanSayViewHolder holder, int position) {
        // Every row uses the same layout and toggles its header and content parts here. Both are
        // set on each bind because rows are recycled.
        if (position == 0) {
            holder.headText.setVisibility(View.VISIBLE);
            holder.contentLayout.setVisibility(View.GONE);
        } else {
            holder.headText.setVisibility(View.GONE);
            holder.contentLayout.setVisibility(View.VISIBLE);
            // With items X and Y, positions 1 and 2 map straight to X and Y, because index 0 holds
            // the null.
            final WhatCanSayItem item = items.get(position);
            if (item == null){
                return;
            }
            holder.iconView.setImageResource(getIconId(item.id));
            holder.titleText.setText(item.title);
            holder.contentText.setText(item.content);

            // The handler captures this row's final item, so its title and phrases are the ones
            // shown.
            holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onMoreClick(item.title, item.mores);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // After construction the header slot keeps the list at size one or more, so this is never
        // zero.
        return CommonUtil.isEmptyList(items) ? 0 : items.size();
    }

    @Override
    public WhatCanSayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.robot_more_item_layout, parent, false);
        return new WhatCanSayViewHolder(view);
    }


    // Resolves the drawable named "robot_more_<id>"
    private int getIconId(String id) {
        // A null or empty id falls back to the first say icon.
        if (TextUtils.isEmpty(id)){
            return R.drawable.robot_more_say_1;
        }

        StringBuilder builder = new StringBuilder("robot_more_");
        builder.append(id);

        // Resolving a name needs a Context for resources and the package name; without one, the
        // default icon is used.
        Context context = CoreZygote.getContext();
        if (context == null) {
            return R.drawable.robot_more_say_1;
        }
        // For id "2" this looks up drawable robot_more_2 in the app package. getIdentifier returns
        // 0 when no such drawable exists.
        return context.getResources().getIdentifier(builder.toString(), "drawable", context.getPackageName());
    }

    public interface OnMoreClickListener {
        void onMoreClick(String title, List<String> contents);
    }

    class WhatCanSayViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        TextView contentText;
        TextView headText;
        ImageView iconView;
        RelativeLayout contentLayout;

        public WhatCanSayViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.title);
            contentText = view.findViewById(R.id.content);
            headText = view.findViewById(R.id.head_title);
            iconView = view.findViewById(R.id.img_icon);
            contentLayout = view.findViewById(R.id.content_layout);
        }
    }
}
