package cn.telvobex.feep.media.images.bean;

/**
 * An image folder: its media-store bucket id and name, cover image and image count.
 */
public class AlbumBean {
    public String id;
    public String name;
    public String coverPath;
    public int count;
}
