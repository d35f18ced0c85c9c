package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.ResponseContent;
import java.util.List;

/** Reply with the home page slideshow images. */
public class APPSlideshowResponse extends ResponseContent {
    private List<ImageListBean> imageList;

    public List<ImageListBean> getImageList() {
        return imageList;
    }

    /** One slide: its image path (server-relative), title and the id of the news it opens. */
    public static class ImageListBean {
        private String imageAndroidUrl;
        private String imageTitle;
        private String imageNews;

        public String getImageAndroidUrl() {
            return imageAndroidUrl;
        }

        public String getImageTitle() {
            return imageTitle;
        }

        public String getImageNews() {
            return imageNews;
        }
    }
}
