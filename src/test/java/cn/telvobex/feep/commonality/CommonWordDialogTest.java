/*
 * Tests the common-word dialog opened from the words screen. Helpers find the dialog fragment by
 * its tag after idling the main looper, type into it and confirm. One test walks through the
 * length check, an add, an edit of the first row with the stored JSON checked, and a blank entry.
 */
package cn.telvobex.feep.commonality;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;

import cn.renvetia.function.ScreenProbe;
import cn.telvobex.feep.core.common.utils.SpUtil;

import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The common-word dialog refuses an empty or over-long word, adds a new one and edits a tapped one. */
@RunWith(RobolectricTestRunner.class)
public class CommonWordDialogTest {

    /**
     * Idling first lets the pending fragment transaction commit, otherwise findFragmentByTag would
     * return null for "word".
     */
    private View dialog(CommonWordsActivity activity) {
        ShadowLooper.idleMainLooper();
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("word")).getDialog().getWindow().getDecorView();
    }

    /**
     * Each confirm is followed by idling, so a toast, a list refresh or the dialog closing is done
     * before the next assertion.
     */
    private void type(View dialog, String text) {
        ((EditText) dialog.findViewById(R.id.editText)).setText(text);
        dialog.findViewById(R.id.tvConfirm).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void wordsAreCheckedAddedAndEdited() {
        CommonWordsActivity activity = Robolectric.setupActivity(CommonWordsActivity.class);
        View root = activity.getWindow().getDecorView();
        ScreenProbe.clickText(root, "添加");
        View dialog = dialog(activity);
        assertEquals("添加常用语", ((android.widget.TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        // 121 characters is one more than the 120 the refusal toast names, the shortest input that
        // must be refused.
        type(dialog, new String(new char[121]).replace('\0', 'x'));
        assertEquals("常用语不能超过120个字", ShadowToast.getTextOfLatestToast());
        type(dialog, "Agreed");
        ScreenProbe.awaitText(root, "Agreed");

        ((android.widget.ListView) activity.findViewById(R.id.lvCommonWords)).performItemClick(null, 0, 0);
        type(dialog(activity), "Agreed, go on");
        // The stored value is a JSON array with a single entry, showing the edit replaced Agreed
        // rather than adding a second word.
        assertEquals("[\"Agreed, go on\"]", SpUtil.get(CommonWordsActivity.KEY, ""));

        ScreenProbe.clickText(root, "添加");
        // Two spaces count as empty, so the input is trimmed before the empty check.
        type(dialog(activity), "  ");
        assertEquals("常用语不能为空", ShadowToast.getTextOfLatestToast());
    }
}
