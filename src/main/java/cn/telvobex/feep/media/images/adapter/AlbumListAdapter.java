/*
 * Binds each AlbumBean to a row showing its name and image count, and marks the album whose id
 * equals selectedAlbumId. If a listener is set, taps reach ItemClickListener with the album and
 * its position.
 */
package cn.telvobex.feep.media.images.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telvobex.feep.media.images.bean.AlbumBean;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.List;

/**
 * Rows of the album picker: name and image count; the selected album is marked.
 */
public class AlbumListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Told which album was tapped. */
    public interface ItemClickListener {
        void onItemClick(AlbumBean item, int position);
    }

    private final List<AlbumBean> albums;
    private ItemClickListener listener;
    private String selectedAlbumId;

    public AlbumListAdapter(List<AlbumBean> albums) {
        this.albums = albums;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Every row is rebound, so the mark moves from the old album to the new one.
     */
    public void setSelectedAlbumId(String selectedAlbumId) {
        this.selectedAlbumId = selectedAlbumId;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ms_item_album, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlbumBean album = albums.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tvAlbumName)).setText(album.name);
        ((TextView) holder.itemView.findViewById(R.id.tvAlbumCount)).setText(String.valueOf(album.count));
        // An album with a null id is never marked, and a null selectedAlbumId marks no row.
        holder.itemView.findViewById(R.id.ivAlbumSelected).setVisibility(album.id != null && album.id.equals(selectedAlbumId) ? View.VISIBLE : View.GONE);
        // The position is the one at bind time. A listener set after binding is still used,
        // because listener is read when the tap happens.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(album, position);
        });
    }

    @Override
    public int getItemCount() {
        return albums == null ? 0 : albums.size();
    }
}
