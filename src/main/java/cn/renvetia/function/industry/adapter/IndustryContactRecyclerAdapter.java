/*
 * Shows contact entries in a RecyclerView with load-more support, using the same contact row
 * layout as the ListView contact adapter. Each bound row hides its divider, gets a background
 * colour that alternates with position, and has the underline removed from its phone text after
 * binding.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.entity.industry.IndustryContactVO;
import cn.renvetia.support.view.NoUnderlineSpan;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryContactBinding;

public class IndustryContactRecyclerAdapter extends LoadMoreAdapter<IndustryContactVO> {
    /**
     * A single span instance is shared by the phone text of every row.
     */
    NoUnderlineSpan noUnderlineSpan = new NoUnderlineSpan();

    public IndustryContactRecyclerAdapter(Context context) {
        super(context);
    }

    public static class ContactRecyclerViewHolder extends RecyclerView.ViewHolder {
        private IndustryContactBinding binding;

        public ContactRecyclerViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        IndustryContactBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.yq_industry_contact_list_item, parent, false);
        ContactRecyclerViewHolder holder = new ContactRecyclerViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ContactRecyclerViewHolder viewHolder = (ContactRecyclerViewHolder) holder;
        viewHolder.binding.setContact(getItems().get(position));
        // Rows are separated by alternating backgrounds instead, so the layout's divider is always
        // hidden here.
        viewHolder.binding.divider.setVisibility(View.GONE);
        // Even positions (0, 2, …) get the first colour and odd positions the second, and both
        // branches set a colour so recycled rows never keep the old one.
        if (position % 2 == 0) {
            viewHolder.binding.phoneLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }else {
            viewHolder.binding.phoneLayout.setBackgroundColor(Color.parseColor("#f9f9f9"));
        }
        // The binding is flushed first so the phone text checked below belongs to this contact.
        viewHolder.binding.executePendingBindings();
        // When the bound phone text is a Spannable, the no-underline span is set across its whole
        // length.
        if (viewHolder.binding.phoneText.getText() instanceof Spannable){
            Spannable spannable =(Spannable) viewHolder.binding.phoneText.getText();
            spannable.setSpan(noUnderlineSpan, 0, spannable.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

}
