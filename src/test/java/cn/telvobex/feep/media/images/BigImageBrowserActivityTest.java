/*
 * Opens BigImageBrowserActivity with three image paths and a start position of 1. The test checks
 * that the pager holds all three images and starts on that page, and that a preview tap finishes
 * the activity. The extra keys are the literal strings the activity reads.
 */
package cn.telvobex.feep.media.images;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import cn.telvobex.feep.media.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** The big-image browser pages through the given images from the chosen one; a tap closes it. */
@RunWith(RobolectricTestRunner.class)
public class BigImageBrowserActivityTest {

    @Test
    public void pagesThroughTheImagesAndClosesOnTap() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BigImageBrowserActivity.class);
        intent.putStringArrayListExtra("extra_selected_files", new ArrayList<>(Arrays.asList("/a.png", "/b.png", "/c.png")));
        intent.putExtra("seletedPosition", 1);
        BigImageBrowserActivity activity = Robolectric.buildActivity(BigImageBrowserActivity.class, intent).setup().get();

        ViewPager pager = activity.findViewById(R.id.msBigImageViewPager);
        // There is one page per path, so three paths give a count of 3.
        assertEquals(3, pager.getAdapter().getCount());
        // The seletedPosition extra selects the second image, which is index 1.
        assertEquals(1, pager.getCurrentItem());

        // Called directly instead of through a touch on the image view.
        activity.onImagePreviewClick();
        assertTrue(activity.isFinishing());
    }
}
