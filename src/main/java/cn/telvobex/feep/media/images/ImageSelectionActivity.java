/*
 * Shows the images ImageBrowsePresenter supplies in a four-column grid built in code, with a
 * confirm button below. Each tap goes to the presenter, and the row's checkbox is then redrawn
 * from the item's selected flag. On confirm, the presenter's selected paths become the result. The
 * presenter reports back through ImageBrowseView, and images is the list the adapter reads.
 */
package cn.telvobex.feep.media.images;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.media.R;
import cn.telvobex.feep.media.images.bean.AlbumBean;
import cn.telvobex.feep.media.images.bean.ImageItem;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The album picker: shows the device's images in a grid, lets the user check them up to the
 * limit, and returns the checked paths as "SelectionData" (a single choice as one path).
 */
public class ImageSelectionActivity extends AppCompatActivity implements ImageBrowseView {

    private ImageBrowsePresenter presenter;
    /**
     * Only onImagesLoaded fills this list, and the adapter reads it directly.
     */
    private final List<ImageItem> images = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ms_item_image_selection, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageItem item = images.get(position);
            ImageView thumbnail = holder.itemView.findViewById(R.id.msIvThumbnail);
            CheckBox checkBox = holder.itemView.findViewById(R.id.msCheckBox);
            Glide.with(thumbnail).load(item.path).into(thumbnail);
            checkBox.setChecked(item.isSelected());
            // The listener captures this row's item, so a recycled row gets a fresh listener on
            // each bind.
            holder.itemView.setOnClickListener(v -> {
                // A presenter result of 0 shows the limit message. The checkbox is then set from
                // item.isSelected(), so it shows whatever state the item holds after the call.
                if (presenter.indexOfImage(item) == 0) {
                    FEToast.showMessage("已达到可选图片数的上限");
                }
                checkBox.setChecked(item.isSelected());
            });
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, 4));
        grid.setAdapter(adapter);
        // Height 0 with weight 1 gives the grid all the height the button leaves.
        layout.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            Intent data = new Intent();
            // The selected paths are copied into the ArrayList that putStringArrayListExtra needs.
            ArrayList<String> paths = new ArrayList<>(presenter.getSelectedPaths());
            // A single-choice pick answers its one path as text, as the scanners read it.
            if (!presenter.hasSelectedImages() && !paths.isEmpty()) {
                data.putExtra("SelectionData", paths.get(0));
            } else {
                data.putStringArrayListExtra("SelectionData", paths);
            }
            setResult(RESULT_OK, data);
            finish();
        });
        layout.addView(confirm);
        setContentView(layout);

        // The presenter is created after the grid and its adapter are attached, so onImagesLoaded
        // can fill images and notify the adapter straight away.
        presenter = new ImageBrowsePresenter(this, getIntent());
        presenter.loadImages("-1");
    }

    @Override
    public void onImagesLoaded(List<ImageItem> imageItemList) {
        images.clear();
        // A null result empties the grid instead of failing.
        if (imageItemList != null) {
            images.addAll(imageItemList);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAlbumsLoaded(List<AlbumBean> albumBeenList) {
    }

    @Override
    public void onError() {
        // A failed load leaves the grid as it was and only shows a message.
        FEToast.showMessage("图片读取失败");
    }
}
