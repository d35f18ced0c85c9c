/*
 * Tests PermissionHelper's annotation dispatch. CameraActivity builds a request with code 113, and
 * the helper's result handler is expected to call only the method marked @PermissionGranted with
 * that code. A denial either shows the failedMessage as a toast or, when a listener is passed,
 * hands the code and message to that listener; in both cases no granted method runs. A permission
 * that is already granted runs the matching method at once, without asking the system.
 */
package cn.telvobex.feep.core.premission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import cn.telvobex.feep.core.CoreZygote;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Permission requests: the grant reaches the method marked with the request's code. */
@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {

    /**
     * The calls list records which granted method ran, so a test can tell whether code 113 or code
     * 114 was dispatched.
     */
    public static class CameraActivity extends Activity {
        final List<String> calls = new ArrayList<>();

        void askCamera() {
            // The builder's settings are applied one by one, and request() must come last to use
            // them.
            PermissionHelper.PermissionRequestBuilder builder = PermissionHelper.with(this);
            builder.permissions(new String[]{Manifest.permission.CAMERA});
            builder.rationale("camera please");
            builder.failedMessage("no camera");
            builder.requestCode(113);
            builder.request();
        }

        @PermissionGranted(113)
        public void onCameraPermissionGranted() {
            calls.add("camera");
        }

        /**
         * Code 114 is never requested. It is here to show that a 113 result does not reach a
         * method marked with another code.
         */
        @PermissionGranted(114)
        public void onLocationPermissionGranted() {
            calls.add("location");
        }
    }

    private CameraActivity activity;

    @Before
    public void setUp() {
        // CoreZygote is set up before the activity is built.
        CoreZygote.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
    }

    @Test
    public void grantedResultRunsTheMethodOfThatCodeOnly() {
        activity.askCamera();
        // The shadow records the system permission request, so the test can check its code and
        // permissions before any result comes back.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(113, asked.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, asked.requestedPermissions);
        // Asking alone runs nothing; the granted method waits for the result.
        assertEquals(0, activity.calls.size());

        // The framework does not deliver the result here, so the test passes it to the helper by
        // hand, as the activity's result handler would.
        PermissionHelper.onRequestPermissionsResult(activity, 113, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("[camera]", activity.calls.toString());
    }

    @Test
    public void deniedResultShowsTheFailedMessageOrTellsTheCallback() {
        activity.askCamera();
        String[] perms = {Manifest.permission.CAMERA};
        int[] denied = {PackageManager.PERMISSION_DENIED};
        PermissionHelper.onRequestPermissionsResult(activity, 113, perms, denied);
        // Without a listener, a denial shows the failedMessage text as a toast.
        assertEquals("no camera", ShadowToast.getTextOfLatestToast());

        activity.askCamera();
        List<String> told = new ArrayList<>();
        // With a listener, the denial goes to it with the request code and failedMessage, for
        // example "113:no camera".
        PermissionHelper.onRequestPermissionsResult(activity, 113, perms, denied,
                (code, p, results, message) -> told.add(code + ":" + message));
        assertEquals("[113:no camera]", told.toString());
        assertEquals(0, activity.calls.size());
    }

    @Test
    public void alreadyGrantedRunsAtOnceWithoutAsking() {
        // Granting CAMERA at the application level before asking means the helper finds it already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.askCamera();
        // No system request was recorded, yet the code-113 method still ran.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals("[camera]", activity.calls.toString());
    }
}
