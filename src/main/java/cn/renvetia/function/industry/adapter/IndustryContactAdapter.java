/*
 * Shows contact entries in a ListView, reusing inflated rows through a holder stored in each row
 * view's tag. After binding each contact, it removes the underline from the phone text when that
 * text is spannable.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.entity.industry.IndustryContactVO;
import cn.renvetia.support.view.NoUnderlineSpan;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryContactBinding;

/***************
 * 联系方式列表适配器
 */
public class IndustryContactAdapter extends ListBaseAdapter<IndustryContactVO> {
    /**
     * One shared span instance is applied to the phone text of every row.
     */
    NoUnderlineSpan noUnderlineSpan = new NoUnderlineSpan();

    public IndustryContactAdapter(Context context) {
        super(context);
    }

    /**
     * Kept in the row view's tag so recycled rows skip inflation.
     */
    public static class ContactViewHolder {
        public IndustryContactBinding binding;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ContactViewHolder holder;
        View view;
        // Inflates a new row only when the ListView has no view to recycle; otherwise it reuses
        // the holder from the tag.
        if (convertView == null) {
            holder = new ContactViewHolder();
            holder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_industry_contact_list_item,
                    parent, false);
            view = holder.binding.getRoot();
            view.setTag(holder);
        } else {
            holder = (ContactViewHolder) convertView.getTag();
            view = convertView;
        }

        holder.binding.setContact(items.get(position));
        // Bindings apply changes later unless flushed, so without this the phone text checked next
        // would still be the previous contact's.
        holder.binding.executePendingBindings();
        // Only a Spannable phone text gets the no-underline span, and the span covers its full
        // length.
        if (holder.binding.phoneText.getText() instanceof Spannable){
            Spannable spannable =(Spannable) holder.binding.phoneText.getText();
            spannable.setSpan(noUnderlineSpan, 0, spannable.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return view;
    }

}
