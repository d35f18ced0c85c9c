/*
 * Callbacks the presenter invokes on the main thread with scan results or after any scan failure.
 */
package cn.telvobex.feep.media.images;

import cn.telvobex.feep.media.images.bean.AlbumBean;
import cn.telvobex.feep.media.images.bean.ImageItem;

import java.util.List;

public interface ImageBrowseView {
    void onImagesLoaded(List<ImageItem> imageItemList);
    void onAlbumsLoaded(List<AlbumBean> albumBeenList);
    void onError();
}
