/*
 * Drives a grid of selected image paths plus one trailing add tile. getItemCount and
 * getItemViewType together put the add tile at index data.size(), and onBindViewHolder hides it
 * once maxCount photos are present. Photo tiles load thumbnails with Glide as imageSize squares
 * and have a delete button that removes the path from the shared list and refreshes. Both tile
 * kinds report taps to the optional listener with the tile's layout position.
 */
package cn.renvetia.function.business.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvetia.yq_parks.R;

import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids: the add tile is 0 and photo tiles are 1; onCreateViewHolder compares against
     * TYPE_ADD only.
     */
    private static int TYPE_PHOTO = 1;
    private static int TYPE_ADD = 0;

    private int imageSize;
    /**
     * The number of photos at which the add tile is hidden.
     */
    private int maxCount;

    /**
     * Holds the caller's list itself, so deleting a photo changes the caller's list as well.
     */
    private List<String> data;

    private OnPhotoItemClickListener listener;

    public PhotoAdapter(int imageSize, int maxCount) {
        this.imageSize = imageSize;
        this.maxCount = maxCount;

    }

    public interface OnPhotoItemClickListener {
        void onItemClick(View view, Object path);
    }

    public List<String> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // A null list gives 1 row, the add tile alone. With maxCount 9, three photos give 4 rows
        // and nine photos give 10, where the tenth is an add tile hidden at bind. Ten photos give
        // 9 rows, so only the first nine show.
        return data != null ? data.size() > maxCount ? maxCount : data.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The position right after the last photo is the add tile; with a null list, every
        // position, which can only be 0, is the add tile.
        if (data != null && position != data.size()) {
            return TYPE_PHOTO;
        }
        return TYPE_ADD;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View contentView = null;
        if (holder instanceof AddPhotoViewHolder) {
            // A position at or past maxCount means the list is full, so the tile is set GONE and
            // contentView stays null, leaving it without a click handler.
            if (position >= maxCount) {
                ((AddPhotoViewHolder) holder).itemView.setVisibility(View.GONE);
            } else {
                ((AddPhotoViewHolder) holder).itemView.setVisibility(View.VISIBLE);
                // Setting contentView here lets taps on the add tile reach the listener.
                contentView = ((AddPhotoViewHolder) holder).itemView;
                ((AddPhotoViewHolder) holder).addImage.setImageResource(R.drawable.yq_icon_photo_add);
                ((AddPhotoViewHolder) holder).addImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ((AddPhotoViewHolder) holder).addLayout.setBackgroundResource(R.drawable.shape_image_rectangle);
            }

        } else {
            contentView = ((PhotoViewHolder) holder).itemView;
            // Captured once at bind time; the load and the delete button both use this position.
            final String path = data.get(position);
            ((PhotoViewHolder) holder).photoLayout.setBackground(null);
            // Loads the path as a bitmap, center-cropped and decoded at imageSize square. The same
            // preview mipmap is shown while loading and on error, and thumbnail(0.5f) first shows
            // a half-size version.
            Glide.with(((PhotoViewHolder) holder).thumbnail.getContext())
                    .asBitmap()
                    .load(path)
                    .apply(new RequestOptions()
                            .placeholder(cn.telvobex.feep.media.R.mipmap.ms_image_preview)
                            .error(cn.telvobex.feep.media.R.mipmap.ms_image_preview)
                            .centerCrop()
                            .override(imageSize, imageSize)
                    )
                    .thumbnail(0.5f)
                    .into(((PhotoViewHolder) holder).thumbnail);

            ((PhotoViewHolder) holder).deleteButton.setOnClickListener(v -> {
                // Removes by the position from bind time, then setData on the same list calls
                // notifyDataSetChanged so every tile rebinds with fresh positions.
                data.remove(position);
                setData(data);
            });
        }

        // Handlers are attached only while a listener is set, so rows bound before
        // setOnItemClickListener get one only after they are bound again.
        if (listener != null && contentView != null)
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position when tapped instead of using the captured one. It is
                    // passed as a boxed Integer in the listener's Object parameter, not as the
                    // path.
                    int pos = holder.getLayoutPosition();
                    listener.onItemClick(holder.itemView, pos);
                }
            });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only TYPE_ADD gets the add layout; every other type gets the photo layout.
        if (viewType == TYPE_ADD) {
            return new AddPhotoViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.yq_item_album_selected_add, parent, false));
        }
        return new PhotoViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.yq_item_album_selected, parent, false));

    }

    class PhotoViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        ImageView deleteButton;
        RelativeLayout photoLayout;


        PhotoViewHolder(View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.msIvThumbnail);
            deleteButton = itemView.findViewById(R.id.msIvDel);
            photoLayout = itemView.findViewById(R.id.rl_photo);

            // Forces the thumbnail to an imageSize by imageSize square in pixels, matching the
            // size Glide decodes to.
            ViewGroup.LayoutParams layoutParams = thumbnail.getLayoutParams();
            layoutParams.width = imageSize;
            layoutParams.height = imageSize;
            thumbnail.setLayoutParams(layoutParams);
        }
    }

    class AddPhotoViewHolder extends RecyclerView.ViewHolder {

        public ImageView addImage;
        public RelativeLayout addLayout;

        public AddPhotoViewHolder(@NonNull View itemView) {
            super(itemView);

            addImage = itemView.findViewById(R.id.msIvAdd);
            addLayout = itemView.findViewById(R.id.rlAdd);

            // The add icon gets the same pixel size as the photos, so the grid cells line up.
            ViewGroup.LayoutParams layoutParams = addImage.getLayoutParams();
            layoutParams.width = imageSize;
            layoutParams.height = imageSize;
            addImage.setLayoutParams(layoutParams);
        }
    }

    /**
     * Replaces the reference and redraws everything; the delete button also calls this with the
     * same list to refresh after a removal.
     */
    public void setData(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnPhotoItemClickListener listener) {
        this.listener = listener;
    }
}
