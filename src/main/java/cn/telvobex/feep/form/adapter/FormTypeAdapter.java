/*
 * Binds form-type entries from the inherited dataList into clickable list rows that show the form
 * name and an icon loaded from the logged-in user's server. The server address is read once at
 * construction and prefixed to each item's icon path. Clicks are forwarded to the inherited
 * onItemClickListener together with the bound item.
 */
package cn.telvobex.feep.form.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.android.protocol.model.FormTypeItem;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter;
import ui.image.GlideImageLoader;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class FormTypeAdapter extends BaseRecyclerAdapter<FormTypeItem> {

    private final Context context;
    private final String baseUrl;

    public FormTypeAdapter(Context context) {
        this.context = context;
        // Read once, so a server address that changes after construction is not reflected in the
        // icon URLs this adapter builds.
        baseUrl = CoreZygote.getLoginUserServices().getServerAddress();
    }

    @Override
    public void onChildBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final FormTypeViewHolder viewHolder = (FormTypeViewHolder) holder;
        viewHolder.nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        viewHolder.headImage.setVisibility(View.VISIBLE);
        viewHolder.arrowImage.setVisibility(View.VISIBLE);
        viewHolder.rootView.setBackgroundResource(R.drawable.listview_item_bg);
        final FormTypeItem item = dataList.get(position);
        // A new listener is attached on every bind so that a recycled holder reports the item it
        // now shows, not the one it was created for.
        viewHolder.rootView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(viewHolder.rootView, item);
            }
        });
        String formIcon = item.getFormIconUrl();
        String formType = item.getFormType();
        viewHolder.nameText.setText(item.getFormName());
        // Form type "0" hides the icon, undoing the VISIBLE set above; any other value, including
        // null, keeps it shown.
        viewHolder.headImage.setVisibility(TextUtils.equals(formType, "0") ? View.GONE : View.VISIBLE);
        // The URL is the server address and the icon path joined with no separator added, so any
        // slash between them must come from one of the two strings.
        GlideImageLoader.loadImageWithContext(
                context,
                viewHolder.headImage,
                baseUrl + formIcon,
                R.drawable.icon_table_fe
        );
    }

    @Override
    public RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.form_list_item, null);
        return new FormTypeViewHolder(view);
    }

    class FormTypeViewHolder extends RecyclerView.ViewHolder {

        public FormTypeViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            headImage = (ImageView) rootView.findViewById(R.id.form_list_item_headimage);
            nameText = (TextView) rootView.findViewById(R.id.form_list_item_name);
            arrowImage = (ImageView) rootView.findViewById(R.id.form_list_item_arrow);
        }

        ImageView headImage;
        TextView nameText;
        ImageView arrowImage;
        View rootView;
    }
}
