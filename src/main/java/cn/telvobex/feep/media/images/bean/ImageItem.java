package cn.telvobex.feep.media.images.bean;

/**
 * One image on the device, by path, and whether the user has checked it.
 */
public class ImageItem {

    public String path;
    private boolean selected;

    public ImageItem(String path) {
        this.path = path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** Identity is the path. */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof ImageItem && path != null && path.equals(((ImageItem) obj).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
