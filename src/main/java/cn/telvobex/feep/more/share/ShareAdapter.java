/*
 * Binds a list of string-keyed maps to rows of a list view: each row shows the map's share_name
 * text and its share_icon image. Inflated rows are reused through a holder stored as the view's
 * tag, so child lookups happen once per new row. The last position also hides the row's shareText
 * view.
 */
package cn.telvobex.feep.more.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.List;
import java.util.Map;

public class ShareAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Each map must hold a String under share_name and an Integer drawable id under share_icon,
     * because getView casts both values.
     */
    private final List<Map<String, Object>> shareItems;

    public ShareAdapter(Context context, List<Map<String, Object>> shareItems) {
        this.context = context;
        this.shareItems = shareItems;
    }

    @Override
    public int getCount() {
        return shareItems.size();
    }

    @Override
    public Object getItem(int position) {
        return shareItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShareViewHolder shareHolder;
        // Only a fresh row is inflated and searched for its children; a recycled row gets its
        // holder back from the tag set below.
        if (convertView == null) {
            shareHolder = new ShareViewHolder();

            convertView = LayoutInflater.from(context).inflate(R.layout.share_listview_item, null);
            shareHolder.icon = (ImageView) convertView.findViewById(R.id.ivUserIcon);
            shareHolder.itemName = (TextView) convertView.findViewById(R.id.share_item_tv);
            shareHolder.shareText = (TextView) convertView.findViewById(R.id.share_tv);
            RelativeLayout itemLayout = (RelativeLayout) convertView.findViewById(R.id.share_item_layout);
            shareHolder.bottomText = (TextView) convertView.findViewById(R.id.share_item_bottom);

            convertView.setTag(shareHolder);
        } else {
            shareHolder = (ShareViewHolder) convertView.getTag();
        }
        // An empty list skips binding, and a null map at a position leaves whatever the row showed
        // before.
        if (shareItems != null && shareItems.size() > 0) {
            if (shareItems.get(position) != null) {
                String shareName = (String) shareItems.get(position).get("share_name");
                shareHolder.bottomText.setVisibility(View.VISIBLE);
                shareHolder.itemName.setText(shareName);
                // The cast unboxes an Integer, so a missing share_icon key throws a
                // NullPointerException here.
                shareHolder.icon.setImageResource((Integer) shareItems.get(position).get("share_icon"));

            }
            // Only the last position changes shareText's visibility in this method.
            if (position == shareItems.size() - 1) {
                shareHolder.shareText.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    class ShareViewHolder {
        ImageView icon;
        TextView itemName;
        TextView shareText;
        TextView bottomText;
    }
}
