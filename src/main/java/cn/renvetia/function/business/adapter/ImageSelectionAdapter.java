/*
 * Shows image thumbnails from a list of paths. Each holder makes its thumbnail a square of the
 * given width and hides the selection checkbox. Binding loads the path through GlideImageLoader
 * with a fallback drawable, and reports taps to an optional listener with the whole list and the
 * tapped position.
 */
package cn.renvetia.function.business.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import ui.image.GlideImageLoader;
import cn.telvobex.feep.media.R;

import java.util.List;

public class ImageSelectionAdapter extends RecyclerView.Adapter<ImageSelectionAdapter.ImageViewHolder> {

    private ImageClickListener clickListener;
    /**
     * Image paths; may be null, which getItemCount treats as an empty list.
     */
    private List<String> items;

    public void setClickListener(ImageClickListener listener) {
        this.clickListener = listener;
    }

    public interface ImageClickListener {
        void onItemClick(List<String> items, int position);
    }

    /**
     * Used as both width and height of every thumbnail.
     */
    private final int itemWidth;

    public ImageSelectionAdapter(int itemWidth, List<String> items) {
        this.itemWidth = itemWidth;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        String path = items.get(position);
        GlideImageLoader.loadImageWithContext(holder.thumbnail.getContext(), holder.thumbnail, path, com.renvetia.yq_parks.R.drawable.iconfont_wutumoshi);
        // The listener field is read at tap time, so a listener set after binding still receives
        // clicks; the position passed is the one given at bind time.
        holder.thumbnail.setOnClickListener(view -> {
            if (clickListener != null){
                clickListener.onItemClick(items, position);
            }
        });
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ms_item_image_selection, parent, false);
        return new ImageViewHolder(view, itemWidth);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        private ImageView thumbnail;
        private CheckBox checkBox;

        public ImageViewHolder(View itemView, int width) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.msIvThumbnail);
            checkBox = (CheckBox) itemView.findViewById(R.id.msCheckBox);
            // This adapter offers no selection, so the checkbox in the layout is hidden.
            checkBox.setVisibility(View.GONE);

            // Takes the params from the inflated layout and overwrites both sides with the same
            // width to make the thumbnail square.
            ViewGroup.LayoutParams params = thumbnail.getLayoutParams();
            params.width = width;
            params.height = width;
            thumbnail.setLayoutParams(params);
        }
    }


}
