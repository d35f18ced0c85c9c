/*
 * Gives a TransformLayout one child and sets left and right insets before the layout has ever
 * measured. It then lays out at 300x200 and checks that the child spans the width less those
 * insets.
 */
package cn.telvobex.android.library.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** TransformLayout shrinks its children by the insets it is given. */
@RunWith(RobolectricTestRunner.class)
public class TransformLayoutTest {

    @Test
    public void insetsSetBeforeTheFirstLayoutApplyAtThatLayout() {
        Context context = RuntimeEnvironment.getApplication();
        TransformLayout layout = new TransformLayout(context);
        layout.addView(new View(context));
        // Left 10 and right 20 are set before the first measure. The test checks that they are not
        // lost because no layout has happened yet.
        layout.setInsets(10, 0, 20, 0);

        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 300, 200);
        View child = layout.getChildAt(0);
        // Left edge is 0 + 10 = 10 and right edge is 300 - 20 = 280.
        assertEquals(10, child.getLeft());
        assertEquals(280, child.getRight());
    }
}
