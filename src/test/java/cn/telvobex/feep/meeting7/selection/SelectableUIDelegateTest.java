/*
 * Builds a time board of seven half-hour slots and drives SelectableUIDelegate through onItemClick
 * by position. The delegate reports a finished range to the range callback, which stores start and
 * end in ranges. A range that crosses an occupied slot goes to the conflict callback, which counts
 * it in conflicts. A first tap only starts a range and returns false, and a second tap that closes
 * a valid range returns true.
 */
package cn.telvobex.feep.meeting7.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cn.telvobex.feep.meeting7.selection.bean.MSDateItem;
import cn.telvobex.feep.meeting7.selection.bean.MSTimeItem;
import cn.telvobex.feep.meeting7.selection.time.MSTimeItemType;
import cn.telvobex.feep.meeting7.selection.time.TimeSelectionAdapter;
import kotlin.Unit;

/** The time board's range rules: past and booked slots can't be picked nor lie inside a range. */
@RunWith(RobolectricTestRunner.class)
public class SelectableUIDelegateTest {
    private final List<MSDateItem[]> ranges = new ArrayList<>();
    /**
     * Incremented by the conflict callback; each test gets a fresh instance, so the count starts
     * at 0.
     */
    private int conflicts;

    /** 08:00 past, 08:30-10:00 free, 10:30 booked, 11:00 free. */
    private SelectableUIDelegate board() {
        List<MSDateItem> items = new ArrayList<>();
        int[] states = {MSTimeItemType.PAST, MSTimeItemType.FREE, MSTimeItemType.FREE, MSTimeItemType.FREE,
                MSTimeItemType.FREE, MSTimeItemType.OCCUPIED, MSTimeItemType.FREE};
        for (int i = 0; i < states.length; i++) {
            // Slot i falls at hour 8 + i / 2 and minute 0 or 30: for example, i = 3 gives 09:30
            // and i = 5 gives 10:30.
            items.add(new MSTimeItem(2026, 11, 16, 8 + i / 2, i % 2 * 30, states[i]));
        }
        TimeSelectionAdapter adapter = new TimeSelectionAdapter();
        adapter.setItems(items);
        // The range callback returns Unit.INSTANCE because it is a Kotlin function type that must
        // return Unit.
        return new SelectableUIDelegate(adapter, () -> conflicts++, (s, e) -> {
            ranges.add(new MSDateItem[]{s, e});
            return Unit.INSTANCE;
        });
    }

    @Test
    public void aRangeOfFreeSlotsEndsHalfAnHourAfterItsLastSlot() {
        SelectableUIDelegate board = board();
        assertFalse(board.onItemClick(null, 1));
        // Slots 1 to 3 run from 08:30 to 09:30, and the end reported is 10:00 because each slot
        // lasts half an hour.
        assertTrue(board.onItemClick(null, 3));
        assertEquals("08:30", ((MSTimeItem) ranges.get(0)[0]).getTime());
        assertEquals("10:00", ((MSTimeItem) ranges.get(0)[1]).getTime());
        // The final action is anchored at position 1, where the range started.
        assertEquals(1, board.getFinalAction().getAnchroViewPos());
    }

    @Test
    public void pastAndBookedSlotsAreNotPicked() {
        SelectableUIDelegate board = board();
        // The past slot at 0 and the occupied slot at 5 are both refused as starts, so no final
        // action exists.
        assertFalse(board.onItemClick(null, 0));
        assertFalse(board.onItemClick(null, 5));
        assertNull(board.getFinalAction());
        // A tap before the start begins the range again there.
        board.onItemClick(null, 3);
        board.onItemClick(null, 2);
        // After restarting at 2, the tap at 4 closes a range that starts at 09:00.
        assertTrue(board.onItemClick(null, 4));
        assertEquals("09:00", ((MSTimeItem) ranges.get(0)[0]).getTime());
    }

    @Test
    public void aRangeOverABookedSlotIsRefused() {
        SelectableUIDelegate board = board();
        board.onItemClick(null, 4);
        // A range from 10:00 at 4 to 11:00 at 6 crosses the occupied 10:30 at 5, so the tap is
        // refused and reported once as a conflict.
        assertFalse(board.onItemClick(null, 6));
        assertEquals(1, conflicts);
        assertTrue(ranges.isEmpty());
        // The refused range records nothing and leaves no final action.
        assertNull(board.getFinalAction());
    }
}
