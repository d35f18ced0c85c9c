/*
 * Puts a LabelView with wrap_content size into a bare Activity and runs 100 ms of main looper time
 * so layout completes. It records the width, sets a title, runs another 100 ms, and expects the
 * view to be wider. A title set after the first layout must therefore cause a new measure. Native
 * graphics mode makes text measurement real.
 */
package cn.renvetia.support.view.labelview;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** LabelView sizes itself to the triangle that holds its title and content. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LabelViewTest {

    @Test
    public void aTitleSetAfterLayoutGrowsTheView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LabelView label = new LabelView(activity);
        activity.setContentView(label, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // idleFor advances the looper clock as well as running tasks, so delayed layout work also
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        int before = label.getWidth();

        label.setTextTitle("推荐");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The failure message shows both widths, for example "0 -> 0" when the title did not
        // trigger a re-measure.
        assertTrue(before + " -> " + label.getWidth(), label.getWidth() > before);
    }
}
