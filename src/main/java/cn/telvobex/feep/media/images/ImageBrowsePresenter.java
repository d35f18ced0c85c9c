/*
 * Connects an ImageBrowseView to an ImageScanner. Each query runs on the io scheduler, and its
 * result or error comes back on the main thread through the view's callbacks. The view is cast to
 * Context for every scan, so the view passed in must also be a Context. The selected list lives in
 * the scanner, while the list helpers below read or flip the isSelected flag on ImageItem objects
 * directly.
 */
package cn.telvobex.feep.media.images;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.telvobex.feep.media.images.bean.ImageItem;
import cn.telvobex.feep.media.images.scan.ImageFilter;
import cn.telvobex.feep.media.images.scan.ImageScanner;

import java.util.ArrayList;
import java.util.List;

public class ImageBrowsePresenter {

    private ImageBrowseView view;

    private ImageScanner imageModel;

    public ImageBrowsePresenter(final ImageBrowseView view, final Intent intent) {
        this.view = view;
        // The Intent only goes into ImageFilter and is not kept here.
        imageModel = new ImageScanner(new ImageFilter(intent));
    }

    /**
     * "-1" selects the all-images scan, the same one reloadImages runs; any other id scans that
     * folder. No Subscription is kept.
     */
    public void loadImages(String folderId) {
        (TextUtils.equals(folderId, "-1") ? imageModel.loadImages((Context) view) : imageModel.loadImagesByFolder((Context) view, folderId))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(view::onImagesLoaded,
                        throwable -> view.onError());
    }

    public boolean hasSelectedImages() {
        return imageModel.isMultiSelect();
    }

    /**
     * A failed album scan reaches the view through onError.
     */
    public void loadAlbums() {
        imageModel.loadAlbums((Context) view)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(view::onAlbumsLoaded,
                        throwable -> view.onError());
    }

    public void reloadImages() {
        imageModel.loadImages((Context) view)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(view::onImagesLoaded,
                        throwable -> view.onError());
    }

    public List<ImageItem> getSelectedImages() {
        return imageModel.getSelectedItems();
    }

    public void setSelectedImages(List<ImageItem> selectedItems) {
        imageModel.setSelectedItems(selectedItems);
    }

    public void release() {
    }

    public int indexOfImage(ImageItem image) {
        // Returns whatever toggleSelection gives for this image.
        return imageModel.toggleSelection(image);
    }

    public List<String> getSelectedPaths() {
        // Keeps the order of getSelectedImages; an empty selection gives an empty list.
        List<ImageItem> selectedImages = getSelectedImages();
        List<String> paths = new ArrayList<>(selectedImages.size());
        for (ImageItem mediaFile : selectedImages) {
            paths.add(mediaFile.path);
        }
        return paths;
    }

    /**
     * Reads each item's own flag, independent of the scanner's selected list.
     */
    public List<ImageItem> filterSelected(List<ImageItem> imageItemList){
        List<ImageItem> selectedImages = new ArrayList<>();
        for (ImageItem imageItem: imageItemList){
            if (imageItem.isSelected()){
                selectedImages.add(imageItem);
            }
        }
        return selectedImages;
    }

    public List<ImageItem> setImageChecked(List<ImageItem> imageItemList, int position, int value){
        ImageItem imageItem = imageItemList.get(position);
        // Any value other than 1 clears the flag, e.g. 0 or 2 both deselect; a bad position throws
        // IndexOutOfBoundsException from get.
        if (value==1){
            imageItem.setSelected(true);
            imageItemList.set(position,imageItem);
        }else  {
            imageItem.setSelected(false);
            imageItemList.set(position,imageItem);
        }
        return imageItemList;
    }
}
