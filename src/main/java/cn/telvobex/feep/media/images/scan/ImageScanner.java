/*
 * Reads image rows from the media store, newest added first, in three shapes: every accepted
 * image, the images of one folder, and folders with their counts and cover image. Each load is
 * wrapped in Observable.fromCallable, so the query runs only when and where the Observable is
 * subscribed. Every path passes the ImageFilter's accept check before it is used. The selection
 * lives in selectedItems: the constructor seeds it from the filter's preselected paths, query
 * marks a loaded item selected when the list contains it, and toggleSelection adds or removes
 * items within the filter's limit.
 */
package cn.telvobex.feep.media.images.scan;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import cn.telvobex.feep.media.images.bean.AlbumBean;
import cn.telvobex.feep.media.images.bean.ImageItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Reads the device's images (newest first) and folders from the media store, and keeps which
 * images are selected.
 */
public class ImageScanner {

    /**
     * The rows are read by index, so this order matters: 0 is the file path, 1 the folder id, 2
     * the folder name.
     */
    private static final String[] COLUMNS = {MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

    private final ImageFilter filter;
    private List<ImageItem> selectedItems = new ArrayList<>();

    public ImageScanner(ImageFilter filter) {
        this.filter = filter;
        // Preselected paths become selected items before any load, so query can mark the matching
        // rows on the first load.
        for (String path : filter.selectedPaths) {
            ImageItem item = new ImageItem(path);
            item.setSelected(true);
            selectedItems.add(item);
        }
    }

    public Observable<List<ImageItem>> loadImages(Context context) {
        return Observable.fromCallable(() -> query(context, null, null));
    }

    public Observable<List<ImageItem>> loadImagesByFolder(Context context, String folderId) {
        // folderId is bound to the ? placeholder, so it is passed as an argument and not written
        // into the selection text.
        return Observable.fromCallable(() -> query(context, MediaStore.Images.Media.BUCKET_ID + "=?", new String[]{folderId}));
    }

    public Observable<List<AlbumBean>> loadAlbums(Context context) {
        return Observable.fromCallable(() -> {
            // A LinkedHashMap keeps folders in the order they are first met. Since rows come
            // newest first, the folder with the latest image is listed first, and each cover is
            // that folder's newest accepted image.
            Map<String, AlbumBean> albums = new LinkedHashMap<>();
            try (Cursor cursor = cursor(context, null, null)) {
                // The resolver may return a null cursor; the loop then never runs and the result
                // is an empty list.
                while (cursor != null && cursor.moveToNext()) {
                    // An excluded image neither creates a folder nor adds to its count, so a
                    // folder holding only excluded images is not listed.
                    if (!filter.accept(cursor.getString(0))) continue;
                    AlbumBean album = albums.get(cursor.getString(1));
                    if (album == null) {
                        album = new AlbumBean();
                        album.id = cursor.getString(1);
                        album.name = cursor.getString(2);
                        album.coverPath = cursor.getString(0);
                        albums.put(album.id, album);
                    }
                    // For example, three accepted images in one bucket give one album with count 3
                    // and the first row's path as its cover.
                    album.count++;
                }
            }
            return new ArrayList<>(albums.values());
        });
    }

    private List<ImageItem> query(Context context, String selection, String[] args) {
        List<ImageItem> items = new ArrayList<>();
        try (Cursor cursor = cursor(context, selection, args)) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (!filter.accept(path)) continue;
                ImageItem item = new ImageItem(path);
                // The selected flag depends on contains, which matches through ImageItem's equals
                // on items built from the same path.
                item.setSelected(selectedItems.contains(item));
                items.add(item);
            }
        }
        return items;
    }

    private Cursor cursor(Context context, String selection, String[] args) {
        return context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, COLUMNS,
                selection, args, MediaStore.Images.Media.DATE_ADDED + " DESC");
    }

    public boolean isMultiSelect() {
        return !filter.singleChoice;
    }

    public List<ImageItem> getSelectedItems() {
        return selectedItems;
    }

    /**
     * Replacing the list changes what later loads mark as selected and what toggleSelection counts
     * against the limit.
     */
    public void setSelectedItems(List<ImageItem> selectedItems) {
        this.selectedItems = selectedItems;
    }

    /** 1 when the image got selected, -1 when it got unselected, 0 when the limit is reached. */
    public int toggleSelection(ImageItem item) {
        if (selectedItems.remove(item)) {
            item.setSelected(false);
            return -1;
        }
        // Removal is tried first, so tapping a selected item always unselects it, even at the
        // limit. With maxCount 9 and nine items selected, a tenth item gets 0 and stays
        // unselected.
        if (selectedItems.size() >= filter.maxCount) {
            return 0;
        }
        item.setSelected(true);
        selectedItems.add(item);
        return 1;
    }
}
