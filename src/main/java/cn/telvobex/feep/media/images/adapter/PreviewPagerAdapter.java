/*
 * Feeds a ViewPager with BigImagePreviewFragment pages, one for each path in imagePaths, and gives
 * each page the current click listener.
 */
package cn.telvobex.feep.media.images.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import cn.telvobex.feep.media.images.BigImagePreviewFragment;

import java.util.List;

/**
 * One big-image preview page per image path.
 */
public class PreviewPagerAdapter extends FragmentStatePagerAdapter {

    private List<String> imagePaths;
    private PreviewClickListener listener;

    public PreviewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setPreviewClickListener(PreviewClickListener listener) {
        this.listener = listener;
    }

    /**
     * The list is kept by reference, not copied, and the pager is told to rebuild its pages.
     */
    public void setPreviewImageItems(List<String> imagePaths) {
        this.imagePaths = imagePaths;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // The listener is passed only when a page is created, so set it before pages are built.
        return BigImagePreviewFragment.newInstance(imagePaths.get(position), listener);
    }

    @Override
    public int getCount() {
        // With no list set, the pager has no pages.
        return imagePaths == null ? 0 : imagePaths.size();
    }

    /** A tap on a page and a long press on its image. */
    public interface PreviewClickListener {

        void onImagePreviewClick();

        void onImageLongClick(String imagePath);
    }
}
