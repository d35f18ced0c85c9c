/*
 * Checks that the router maps the detail route to the location detail activity, and that this
 * activity fills its sender and address views when it is started with extras for coordinates,
 * address, title and name. The core singleton is set up first, and fine location is granted to the
 * test application before the route is looked up.
 */
package cn.telvobex.feep.location.views;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import cn.squirtlez.frouter.FRouter;
import cn.telvobex.feep.core.CoreZygote;

/** The route /location/detail opens the shared location and shows its sender and address. */
@RunWith(RobolectricTestRunner.class)
public class LocationSendDetailActivityTest {

    @Test
    public void routeShowsSharedLocation() {
        // Sets up the core singleton on the test application before any route or screen is used.
        CoreZygote.init(RuntimeEnvironment.getApplication());
        // Grants fine location to the test application before the activity starts, so the screen
        // is created with that permission already held.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Class<?> target = FRouter.getRouteClasss("/location/detail");
        assertEquals(LocationSendDetailActivity.class, target);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), target)
                .putExtra("latitude", 22.5).putExtra("longitude", 113.9)
                .putExtra("address", "Park Road 1 ").putExtra("title", "Gate B").putExtra("name", "Li Lei");
        LocationSendDetailActivity activity = Robolectric.buildActivity(LocationSendDetailActivity.class, intent).setup().get();
        assertEquals("Li Lei", ((TextView) activity.findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.detail_userName)).getText().toString());
        // The expected text is the address extra followed directly by the title. Only the trailing
        // space inside "Park Road 1 " separates the two, which means the screen adds no separator
        // of its own.
        assertEquals("Park Road 1 Gate B", ((TextView) activity.findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.detail_address)).getText().toString());
    }
}
