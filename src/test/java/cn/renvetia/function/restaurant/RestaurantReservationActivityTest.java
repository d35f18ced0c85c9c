/*
 * Tests the buffet booking form. filledUpToTheRows() picks a receiver, sets meal date, time and
 * reason, and adds one single row, leaving its standard and count empty. With the row empty, or
 * with a count typed and then cleared, submitting toasts the app's refusal and no
 * restaurantReservationApplyStart is recorded. With standard 30 and count 5 the row total becomes
 * 150 and the booking is sent with the typed values, after which the form finishes.
 */
package cn.renvetia.function.restaurant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import cn.telvobex.feep.core.base.views.FEToolbar;

import com.renvetia.yq_parks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Buffet booking: a row without a total is refused with the app's message; a filled booking is sent as typed. */
@RunWith(RobolectricTestRunner.class)
public class RestaurantReservationActivityTest extends SignedInServerTest {

    /**
     * Leaves the added row blank so each test decides what goes into it.
     */
    private RestaurantReservationActivity filledUpToTheRows() {
        RestaurantReservationActivity activity = Robolectric.buildActivity(RestaurantReservationActivity.class).setup().get();
        tap(activity.findViewById(R.id.tv_send_user));
        Intent pick = shadowOf(activity).getNextStartedActivity();
        // RESULT_OK with itemId u9; the successful submission checks this id as receiveUserId.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("itemId", "u9").putExtra("itemName", "王五"));
        // Date and time as the pickers write them.
        ((TextView) activity.findViewById(R.id.tv_meal_date)).setText("2027-01-05");
        ((TextView) activity.findViewById(R.id.tv_meal_time)).setText("2027-01-05 12:00");
        ((EditText) activity.findViewById(R.id.et_meal_reason)).setText("培训午餐");
        // Adds one single-meal row, and the ids et_standard, et_num and bt_total used below are
        // found in it, since it is the only row.
        tap(activity.findViewById(R.id.bt_add_single_item));
        return activity;
    }

    @Test
    public void aRowWithoutItsFiguresIsRefused() {
        RestaurantReservationActivity activity = filledUpToTheRows();
        ((FEToolbar) activity.findViewById(R.id.toolBar)).getRightTextView().performClick();
        // With both figures empty the row is refused with the incomplete sub-table message.
        assertEquals("自助餐子表还有数据未填写!", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("NewRestaurantReservationRequest", "restaurantReservationApplyStart"));
    }

    @Test
    public void aClearedFigureClearsTheTotalAndTheRowIsRefused() {
        RestaurantReservationActivity activity = filledUpToTheRows();
        ((EditText) activity.findViewById(R.id.et_standard)).setText("30");
        ((EditText) activity.findViewById(R.id.et_num)).setText("5");
        ((EditText) activity.findViewById(R.id.et_num)).setText("");
        // Clearing the count blanks the total rather than leaving the earlier 30 × 5 = 150.
        assertEquals("", ((TextView) activity.findViewById(R.id.bt_total)).getText().toString());
        ((FEToolbar) activity.findViewById(R.id.toolBar)).getRightTextView().performClick();
        // The cleared row is refused just like one never filled.
        assertEquals("自助餐子表还有数据未填写!", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("NewRestaurantReservationRequest", "restaurantReservationApplyStart"));
    }

    @Test
    public void sendsTheBookingAsTyped() {
        server.put("NewRestaurantReservationRequest", "restaurantReservationApplyStart",
                "{\"errorCode\":\"0\",\"returnCode\":\"1\",\"returnMsg\":\"申请成功\"}");
        RestaurantReservationActivity activity = filledUpToTheRows();
        ((EditText) activity.findViewById(R.id.et_standard)).setText("30");
        ((EditText) activity.findViewById(R.id.et_num)).setText("5");
        // The total is worked out as the figures are typed: 30 × 5 = 150.
        assertEquals("150", ((TextView) activity.findViewById(R.id.bt_total)).getText().toString());
        ((FEToolbar) activity.findViewById(R.id.toolBar)).getRightTextView().performClick();
        await(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        StubServer.Received sent = server.lastRequest("NewRestaurantReservationRequest", "restaurantReservationApplyStart");
        assertEquals("u9", sent.field("receiveUserId"));
        // The date field is sent as mealDate; the time text is not checked here.
        assertEquals("2027-01-05", sent.field("mealDate"));
        assertEquals("培训午餐", sent.field("mealReason"));
        // applyType single matches the kind of row added.
        assertEquals("single", sent.field("applyType"));
        // The rows go as one JSON string; only the row's total is checked in it.
        assertTrue(sent.field("singleJson"), sent.field("singleJson").contains("\"singleTotal\":\"150\""));
        // A successful booking finishes the form.
        assertTrue(activity.isFinishing());
    }
}
