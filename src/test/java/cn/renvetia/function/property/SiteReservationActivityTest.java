/*
 * Covers venue booking on the PropertyServerTest base. The helpers drive the app's wheel date-time
 * dialogs: firstWheel finds the first NumberPicker in a view tree, pickTime moves the year wheel
 * and confirms, and pickRowTime also sets the hour and minute wheels beside it. One test lists two
 * places and books the first; it checks the toast when the phone is missing and then the fields of
 * the sent basketBallOrderStart request. The other two tests build BadmintonReservationActivity
 * with an hour price of 30 and a day price of 200 and check how whole-day bookings and booking
 * rows are counted and charged.
 */
package cn.renvetia.function.property;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import cn.telvobex.feep.core.base.views.FEToolbar;

import com.renvetia.yq_parks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Venue booking: the sites with their fees, a court opened from its row, the booking sent. */
@RunWith(RobolectricTestRunner.class)
public class SiteReservationActivityTest extends PropertyServerTest {

    /**
     * The search is depth-first with children in index order, so the first picker in layout order
     * wins; it returns null when the tree holds none.
     */
    private static NumberPicker firstWheel(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = firstWheel(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the time picker of the view, moves the year on by the given years and confirms. */
    private static String pickTime(TextView view, int years) {
        // The click opens the view's dialog, and the newest dialog shown is taken as that picker.
        view.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        NumberPicker year = firstWheel(dialog.getWindow().getDecorView());
        // Adding 0 years confirms the date as it is shown, and adding 1 gives the same date one
        // year later, which the end times below rely on.
        year.setValue(year.getValue() + years);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The view shows "请选择" until a time is set, so any other text means the pick was applied.
        // That text is returned as the value the request must carry.
        await(() -> !"请选择".contentEquals(view.getText()));
        return view.getText().toString();
    }

    /** Opens the row's time picker, sets next year's date at the given hour and minute and confirms. */
    private static void pickRowTime(TextView view, int hour, int minute) {
        view.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The wheels are taken by index under the first wheel's parent: this helper treats 0 as
        // the year, 3 as the hour and 4 as the minute.
        ViewGroup wheels = (ViewGroup) firstWheel(dialog.getWindow().getDecorView()).getParent();
        NumberPicker year = (NumberPicker) wheels.getChildAt(0);
        year.setValue(year.getValue() + 1);
        ((NumberPicker) wheels.getChildAt(3)).setValue(hour);
        ((NumberPicker) wheels.getChildAt(4)).setValue(minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The row view starts empty, so any text in it shows that the pick was applied.
        await(() -> view.length() > 0);
    }

    @Test
    public void listsTheSitesAndBooksTheBasketballCourt() {
        server.put("PlaceOrderRequest", "getPlaceList", "{\"errorCode\":\"0\",\"dataList\":["
                + "{\"placeId\":\"P1\",\"placeType\":\"篮球场\",\"hourPrice\":\"20\",\"dayPrice\":\"150\"},"
                + "{\"placeId\":\"P2\",\"placeType\":\"羽毛球馆\",\"hourPrice\":\"30\",\"dayPrice\":\"200\"}]}");
        server.put("PlaceOrderRequest", "basketBallOrderStart", "{\"errorCode\":\"0\",\"returnCode\":\"1\",\"returnMsg\":\"预订成功\"}");
        SiteReservationActivity sites = Robolectric.buildActivity(SiteReservationActivity.class).setup().get();
        RecyclerView list = sites.findViewById(R.id.rv_meeting_room);
        // Two child rows mean both places were bound; the fee line joins the first place's type,
        // hour price 20 and day price 150 into one text.
        await(() -> list.getChildCount() == 2);
        assertTrue(texts(sites).contains("收费标准:篮球场20元/小时,包场150元/天"));
        assertTrue(texts(sites).contains("羽毛球馆"));

        list.getChildAt(0).findViewById(R.id.bt_booking).performClick();
        Intent court = shadowOf(sites).getNextStartedActivity();
        assertEquals(BasketballReservationActivity.class.getName(), court.getComponent().getClassName());
        assertEquals("P1", court.getStringExtra("placeId"));

        BasketballReservationActivity booking = Robolectric.buildActivity(BasketballReservationActivity.class, court).setup().get();
        FEToolbar toolbar = booking.findViewById(R.id.toolBar);
        booking.findViewById(R.id.tv_send_user).performClick();
        // The receiver is answered with request code 10003 and the itemId and itemName extras, so
        // the request can carry receiveUserId u9.
        shadowOf(booking).receiveResult(shadowOf(booking).getNextStartedActivityForResult().intent, 10003,
                new Intent().putExtra("itemId", "u9").putExtra("itemName", "Wang"));
        // Sending without a phone number must stop at a toast; the phone and the reason are filled
        // in only after this check.
        toolbar.getRightTextView().performClick();
        assertEquals("请填写联系电话", ShadowToast.getTextOfLatestToast());

        ((EditText) booking.findViewById(R.id.tv_phone)).setText("13800138000");
        ((EditText) booking.findViewById(R.id.reason_input_edit)).setText("Team match");
        String start = pickTime(booking.findViewById(R.id.nmsTvStartTime), 0);
        // The end is picked one year after the start, so the booking runs forward in time.
        String end = pickTime(booking.findViewById(R.id.nmsTvEndTime), 1);
        toolbar.getRightTextView().performClick();

        await(() -> server.lastRequest("PlaceOrderRequest", "basketBallOrderStart") != null);
        StubServer.Received sent = server.lastRequest("PlaceOrderRequest", "basketBallOrderStart");
        assertNotNull(sent);
        // The request must carry exactly the texts that the pickers left in the two time fields.
        assertEquals(start, sent.field("startTime"));
        assertEquals(end, sent.field("endTime"));
        assertEquals("13800138000", sent.field("phoneNum"));
        assertEquals("Team match", sent.field("activeReson"));
        assertEquals("u9", sent.field("receiveUserId"));
        await(booking::isFinishing);
        assertEquals("预订成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLaterWholeDayStartRecountsTheDaysAndTotal() {
        // Empty activeReson and moneyType lists are all this test needs for the screen's
        // getSortInfor request.
        server.put("PlaceOrderRequest", "getSortInfor", "{\"errorCode\":\"0\",\"activeReson\":[],\"moneyType\":[]}");
        Intent court = new Intent(RuntimeEnvironment.getApplication(), BadmintonReservationActivity.class)
                .putExtra("hourPrice", "30").putExtra("dayPrice", "200");
        BadmintonReservationActivity booking = Robolectric.buildActivity(BadmintonReservationActivity.class, court).setup().get();
        ((CompoundButton) booking.findViewById(R.id.newcollaborarion_istrace_checkbox)).setChecked(true);
        // The checkbox is ticked first, so the whole-day start and end fields picked below drive
        // the day count and total.
        TextView days = booking.findViewById(R.id.tv_all_day);
        TextView total = booking.findViewById(R.id.tv_total);

        pickTime(booking.findViewById(R.id.tv_all_start_time), 0);
        pickTime(booking.findViewById(R.id.tv_all_end_time), 1);
        // A start today and an end one year later gives a day count above 300.
        assertTrue(Integer.parseInt(days.getText().toString()) > 300);
        // Moving the start onto the end date leaves a one-day booking.
        pickTime(booking.findViewById(R.id.tv_all_start_time), 1);
        // A start and an end on the same date count as one day, and one day at a day price of 200
        // gives a total of 200.
        assertEquals("1", days.getText().toString());
        assertEquals("200", total.getText().toString());
    }

    @Test
    public void anHourAndAHalfRowIsChargedForTwoHours() {
        server.put("PlaceOrderRequest", "getSortInfor", "{\"errorCode\":\"0\",\"activeReson\":[],\"moneyType\":[]}");
        server.put("BadmintonOrderStartRequest", "getAvailableCd", "{\"errorCode\":\"0\",\"dataList\":["
                + "{\"LQ00\":\"C1\",\"LQ02\":\"一号场\",\"LQ08\":\"30\"}]}");
        Intent court = new Intent(RuntimeEnvironment.getApplication(), BadmintonReservationActivity.class)
                .putExtra("hourPrice", "30").putExtra("dayPrice", "200");
        BadmintonReservationActivity booking = Robolectric.buildActivity(BadmintonReservationActivity.class, court).setup().get();
        // This adds one booking row, whose start, end and court are set next.
        booking.findViewById(R.id.bt_add_item).performClick();
        pickRowTime(booking.findViewById(R.id.bt_start_time), 10, 0);
        pickRowTime(booking.findViewById(R.id.bt_end_time), 11, 30);
        // The court list comes from the getAvailableCd reply; item 0 is its only court, whose LQ08
        // is 30.
        booking.findViewById(R.id.bt_venue).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);

        // From 10:00 to 11:30 is 1.5 hours, which is counted as 2 whole hours, and 2 hours at 30
        // each gives the total of 60.
        assertEquals("2", ((TextView) booking.findViewById(R.id.bt_hours)).getText().toString());
        assertEquals("60", ((TextView) booking.findViewById(R.id.tv_total)).getText().toString());
    }
}
