/*
 * Initializes the database layer on the test application, then calls silence, save and update on
 * one service instance and reads each result back by conversation id.
 */
package cn.telvobex.feep.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.raizlabs.android.dbflow.config.FlowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Conversation settings are kept in their table: one row per conversation id, found again by id. */
@RunWith(RobolectricTestRunner.class)
public class ConversationSettingServiceImplTest {

    @Test
    public void settingsAreStoredPerConversationAndReadBack() {
        // FlowManager has to be initialized before the service runs, because every call below
        // reads or writes table rows.
        FlowManager.init(RuntimeEnvironment.getApplication());
        ConversationSettingServiceImpl service = new ConversationSettingServiceImpl();

        service.silenceConversation("g1", "Team");
        service.saveConversation("g2", "Other");
        assertTrue(service.isSilenced("g1"));
        assertFalse(service.isSilenced("g2"));

        // After the rename, g1 must still be silenced, so updating changes only the name on the
        // existing row.
        service.updateConversation("g1", "Team A");
        assertEquals("Team A", service.getConversation("g1"));
        assertTrue(service.isSilenced("g1"));
        // An id with no stored row gives the id itself back as the name.
        assertEquals("unknown", service.getConversation("unknown"));
    }
}
