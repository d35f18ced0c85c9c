/*
 * Writes one supported and one unsupported file to external storage and opens AttachmentPicker
 * with an empty preselection. The test then checks which files are listed and what comes back. The
 * result is read through the activity shadow's result code and intent, under the key
 * BaseFilter.EXTRA_SELECTED.
 */
package cn.telvobex.feep.media.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import cn.renvetia.function.ScreenProbe;
import cn.telvobex.feep.core.CoreZygote;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/** The local file picker lists supported files, leaves others out, and returns what was checked. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentPickerTest {

    @Test
    public void returnsTheCheckedFile() throws Exception {
        // CoreZygote is initialised with the test application before the picker is built.
        CoreZygote.init(RuntimeEnvironment.getApplication());
        File root = Environment.getExternalStorageDirectory();
        root.mkdirs();
        File doc = write(new File(root, "report.pdf"));
        // Written only to check that a file with an unsupported extension is left out of the list.
        write(new File(root, "song.xyz"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttachmentPicker.class);
        // With an empty preselection, only the file the test checks ends up in the result.
        intent.putStringArrayListExtra(BaseFilter.EXTRA_SELECTED, new ArrayList<>());
        ActivityController<AttachmentPicker> controller = Robolectric.buildActivity(AttachmentPicker.class, intent).setup();
        AttachmentPicker picker = controller.get();
        View content = picker.findViewById(android.R.id.content);
        ScreenProbe.awaitText(content, "report.pdf");
        assertFalse(ScreenProbe.texts(content).contains("song.xyz"));

        ScreenProbe.clickText(content, "report.pdf");
        // The second click is on the button that finishes the picker with the checked paths.
        ScreenProbe.clickText(content, "确定");

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(Collections.singletonList(doc.getPath()),
                shadowOf(picker).getResultIntent().getStringArrayListExtra(BaseFilter.EXTRA_SELECTED));
    }

    /**
     * Writes a single byte so that the file exists with some content, then returns it for the path
     * comparison.
     */
    private static File write(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("x".getBytes());
        }
        return file;
    }
}
