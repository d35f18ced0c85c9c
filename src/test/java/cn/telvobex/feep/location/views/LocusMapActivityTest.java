/*
 * Runs the track map screen against a stub server. Each step queues a track reply, triggers a load
 * and waits until the map has as many markers as the reply has points. It then checks the fields
 * of the last request. The first test picks the second person and then another day. The second
 * test checks that an empty person list still lets the date list reload the track. setUp stores a
 * login user and two address book rows, and tearDown stops the server and resets the login.
 */
package cn.telvobex.feep.location.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import cn.renvetia.function.ScreenProbe;
import cn.telvobex.android.shared.model.user.UserInfo;
import cn.telvobex.feep.Waits;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.dbmodul.table.AddressBookTable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapFragment;
import com.google.gson.Gson;
import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/**
 * The staff track shows the login user's track and the people of the reply; picking a person
 * and then another day shows their tracks, each loaded with the presenter's request.
 */
@RunWith(RobolectricTestRunner.class)
public class LocusMapActivityTest {

    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        // The probe helper starts the stub server that answers every request in this class;
        // tearDown stops it.
        mServer = ScreenProbe.startServer();
        // The login user is u1, so the first load is expected to ask for this user's own track
        // without naming a user id.
        CoreZygote.getInstance().setLoginUser(new Gson().fromJson("{\"userId\":\"u1\",\"userName\":\"王芳\"}", UserInfo.class));
        person("u1", "王芳");
        person("u2", "李雷");
    }

    @After
    public void tearDown() {
        mServer.stop();
        CoreZygote.getInstance().resetLogin();
    }

    @Test
    public void showsTracksOfTwoPeopleAndSwitchesDates() {
        // Each reply is queued with a put just before the action that triggers the load it should
        // answer.
        mServer.put("LocationLocusRequest", "0", track("u1", "王芳", "30.5,114.3", "30.502,114.302"));
        LocusMapActivity activity = Robolectric.buildActivity(LocusMapActivity.class).setup().get();
        AMap map = ((TextureMapFragment) activity.getFragmentManager().findFragmentById(R.id.texture_map_fragment)).getMap();
        // The reply has two points, so it draws two markers. Waiting on the marker count is how
        // the test knows the asynchronous load has reached the map.
        Waits.until(() -> map.getMapScreenMarkers().size() == 2);
        // The first load carries no userId field, so it falls back to the login user.
        assertNull(mServer.lastRequest("LocationLocusRequest", "0").field("userId"));
        assertEquals("今天", text(activity, R.id.locus_date_text));
        // The marker address comes from the first point, which track builds as the point text plus
        // a fixed suffix.
        assertEquals("30.5,114.3 北门", text(activity, R.id.locus_marker_address));

        // The person action sits in the toolbar and is found by its label, not by id.
        Waits.viewWithText(activity.findViewById(R.id.toolBar), "人员").performClick();
        View list = activity.findViewById(R.id.locus_person_list);
        Waits.until(() -> Waits.viewWithText(list, "李雷") != null);
        // This is queued before the click, so the load that choosing u2 triggers receives a
        // three-point track.
        mServer.put("LocationLocusRequest", "0", track("u2", "李雷", "30.51,114.31", "30.512,114.312", "30.514,114.314"));
        ScreenProbe.clickText(list, "李雷");
        // Three markers confirm that the chosen person's track replaced the earlier two-point
        // track.
        Waits.until(() -> map.getMapScreenMarkers().size() == 3);
        assertEquals("u2", mServer.lastRequest("LocationLocusRequest", "0").field("userId"));
        // No day has been picked yet, so the request carries the date of the first entry in the
        // reply's date list.
        assertEquals("2026-12-15", mServer.lastRequest("LocationLocusRequest", "0").field("date"));
        // The first marker sits at the first point of u2's track. The comparison allows a
        // tolerance of 1e-9.
        assertEquals(30.51, map.getMapScreenMarkers().get(0).getPosition().latitude, 1e-9);
        assertEquals("李雷", text(activity, R.id.locus_marker_name));

        mServer.put("LocationLocusRequest", "0", track("u2", "李雷", "30.52,114.32"));
        // Picking the second date entry reloads with a one-point track. The person chosen earlier
        // is kept, as the userId check below shows.
        ScreenProbe.clickText(activity.findViewById(R.id.locus_date_list), "昨天");
        Waits.until(() -> map.getMapScreenMarkers().size() == 1);
        assertEquals("2026-12-14", mServer.lastRequest("LocationLocusRequest", "0").field("date"));
        assertEquals("u2", mServer.lastRequest("LocationLocusRequest", "0").field("userId"));
        assertEquals("昨天", text(activity, R.id.locus_date_text));
        // The date list stays visible after a date is picked.
        assertTrue(activity.findViewById(R.id.locus_date_list).isShown());
    }

    @Test
    public void withNobodyInThePersonListTheTrackShowsAndAnotherDayLoads() {
        // Replacing PEOPLE with an empty array in the reply text empties the person list. This
        // works only because track writes its person list with exactly the same text as PEOPLE.
        mServer.put("LocationLocusRequest", "0", track("u1", "王芳", "30.5,114.3").replace(PEOPLE, "[]"));
        LocusMapActivity activity = Robolectric.buildActivity(LocusMapActivity.class).setup().get();
        AMap map = ((TextureMapFragment) activity.getFragmentManager().findFragmentById(R.id.texture_map_fragment)).getMap();
        Waits.until(() -> map.getMapScreenMarkers().size() == 1);

        // Same empty person list, now with two points, so the reload shows as two markers.
        mServer.put("LocationLocusRequest", "0", track("u1", "王芳", "30.52,114.32", "30.522,114.322").replace(PEOPLE, "[]"));
        ScreenProbe.clickText(activity.findViewById(R.id.locus_date_list), "昨天");
        Waits.until(() -> map.getMapScreenMarkers().size() == 2);
        assertEquals("2026-12-14", mServer.lastRequest("LocationLocusRequest", "0").field("date"));
    }

    /**
     * Must stay equal, character for character, to the person list written inside track. Otherwise
     * the replace calls above change nothing.
     */
    private static final String PEOPLE = "[{\"userId\":\"u1\",\"userName\":\"王芳\"},{\"userId\":\"u2\",\"userName\":\"李雷\"}]";

    /** A track reply: two days, the two people, the person's points ("lat,lng"). */
    private static String track(String userId, String userName, String... points) {
        // Builds the locationList entries. Each "lat,lng" point is split at the comma, so a point
        // without a comma throws ArrayIndexOutOfBoundsException at latLng[1].
        StringBuilder locations = new StringBuilder();
        for (String point : points) {
            String[] latLng = point.split(",");
            // A comma goes in front of every entry except the first; two points give
            // "{...},{...}". The address is the raw point text followed by a fixed suffix.
            locations.append(locations.length() == 0 ? "" : ",").append("{\"latitude\":\"").append(latLng[0])
                    .append("\",\"longitude\":\"").append(latLng[1]).append("\",\"address\":\"").append(point)
                    .append(" 北门\",\"time\":\"08:30\"}");
        }
        // Whatever userId is passed, the reply always lists the same two dates and the same two
        // people. Only the header user and the locations change.
        return "{\"errorCode\":\"0\",\"requestType\":\"0\",\"userId\":\"" + userId + "\",\"userName\":\"" + userName
                + "\",\"phone\":\"13800000000\",\"dateList\":[{\"name\":\"今天\",\"date\":\"2026-12-15\"},"
                + "{\"name\":\"昨天\",\"date\":\"2026-12-14\"}],\"personList\":[{\"userId\":\"u1\",\"userName\":\"王芳\"},"
                + "{\"userId\":\"u2\",\"userName\":\"李雷\"}],\"locationList\":[" + locations + "]}";
    }

    /**
     * Saves an address book row for each person named in the replies, using the name as its pinyin
     * as well.
     */
    private static void person(String id, String name) {
        AddressBookTable row = new AddressBookTable();
        row.userID = id;
        row.name = name;
        row.pinyin = name;
        row.position = "巡检员";
        row.save();
    }

    /**
     * Returns a TextView's current text as a String.
     */
    private static String text(LocusMapActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
