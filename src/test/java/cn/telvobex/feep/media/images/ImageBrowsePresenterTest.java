/*
 * Builds ImageBrowsePresenter from an Intent that carries the selection extras, and drives its
 * selection through indexOfImage. The local View class is only an ImageBrowseView with empty
 * callbacks that the presenter can report to. In these tests a result of 0 goes with an image that
 * is not added to getSelectedPaths.
 */
package cn.telvobex.feep.media.images;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import cn.telvobex.feep.media.images.bean.AlbumBean;
import cn.telvobex.feep.media.images.bean.ImageItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The album picker's selection rules: preselected images count toward the limit; a single choice takes one. */
@RunWith(RobolectricTestRunner.class)
public class ImageBrowsePresenterTest {

    /**
     * An activity subclass that meets ImageBrowseView with empty callbacks; the tests read every
     * result from the presenter, not from here.
     */
    private static class View extends AppCompatActivity implements ImageBrowseView {
        public void onImagesLoaded(List<ImageItem> imageItemList) {
        }

        public void onAlbumsLoaded(List<AlbumBean> albumBeenList) {
        }

        public void onError() {
        }
    }

    @Test
    public void limitCountsPreselectedImages() {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("extra_selected_files", new ArrayList<>(Collections.singletonList("/a.jpg")));
        intent.putExtra("extra_max_select_count", 2);
        ImageBrowsePresenter presenter = new ImageBrowsePresenter(new View(), intent);

        // With a limit of 2 and /a.jpg preselected, /b.jpg fills the last place, so /c.jpg is then
        // turned away with 0.
        assertEquals(1, presenter.indexOfImage(new ImageItem("/b.jpg")));
        assertEquals(0, presenter.indexOfImage(new ImageItem("/c.jpg")));
        // The preselected path gives -1, and getSelectedPaths lists only /b.jpg, so the
        // preselection counts toward the limit without being returned.
        assertEquals(-1, presenter.indexOfImage(new ImageItem("/a.jpg")));
        assertEquals(Collections.singletonList("/b.jpg"), presenter.getSelectedPaths());
    }

    @Test
    public void singleChoiceTakesOneImage() {
        Intent intent = new Intent().putExtra("extra_single_choice", true).putExtra("extra_max_select_count", 5);
        ImageBrowsePresenter presenter = new ImageBrowsePresenter(new View(), intent);

        assertEquals(1, presenter.indexOfImage(new ImageItem("/b.jpg")));
        // Single choice caps the selection at one even though the limit extra says 5, so /c.jpg is
        // turned away.
        assertEquals(0, presenter.indexOfImage(new ImageItem("/c.jpg")));
        assertEquals(Arrays.asList("/b.jpg"), presenter.getSelectedPaths());
    }
}
