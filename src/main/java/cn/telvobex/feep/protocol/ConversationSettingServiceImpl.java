/*
 * Stores a title and a silence flag for each conversation in a DBFlow table keyed by convId, where
 * silence 1 means muted and 0 means not. Each write method first looks up the row by id, then
 * inserts a new row or updates the existing one. Reads fall back to defaults when no row exists.
 */
package cn.telvobex.feep.protocol;

import android.text.TextUtils;

import cn.telvobex.feep.core.callback.ConversationSettingService;
import cn.telvobex.feep.dbmodul.table.ConversationSetting;
import cn.telvobex.feep.dbmodul.table.ConversationSetting_Table;

import com.raizlabs.android.dbflow.sql.language.SQLite;

public class ConversationSettingServiceImpl implements ConversationSettingService {
    @Override
    public void saveConversation(String conversationId, String conversationTitle) {
        // Saving also resets silence to 0, so re-saving a muted conversation unmutes it.
        ConversationSetting temp = findSetting(conversationId);
        if (null == temp) {
            insertSetting(conversationId, conversationTitle, 0);
        } else {
            temp.conversation = conversationTitle;
            temp.silence = 0;
            temp.update();
        }
    }

    @Override
    public boolean isSilenced(String conversationId) {
        ConversationSetting temp = findSetting(conversationId);
        // A missing row counts as not silenced; only the value 1 counts as silenced.
        return null != temp && temp.silence == 1;
    }

    @Override
    public void silenceConversation(String conversationId, String conversationTitle) {
        ConversationSetting setting = findSetting(conversationId);
        if (null == setting) {
            insertSetting(conversationId, conversationTitle, 1);
        } else {
            setting.silence = 1;
            setting.update();
        }
    }

    @Override
    public void updateConversation(String conversationId, String conversationTitle) {
        ConversationSetting setting = findSetting(conversationId);
        if (null == setting) {
            insertSetting(conversationId, conversationTitle, 0);
        } else {
            // Only the title changes here; the stored silence flag is kept.
            setting.conversation = conversationTitle;
            setting.update();
        }
    }

    private ConversationSetting findSetting(String conversationId) {
        // Returns the matching row, or null when none exists.
        return SQLite.select().from(ConversationSetting.class)
                .where(ConversationSetting_Table.convId.eq(conversationId))
                .querySingle();
    }

    @Override
    public String getConversation(String conversationId) {
        ConversationSetting setting = findSetting(conversationId);
        // With no row or an empty stored title, the id itself is shown as the title.
        return null != setting && !TextUtils.isEmpty(setting.conversation) ? setting.conversation : conversationId;
    }

    private void insertSetting(String conversationId, String conversationTitle, int silence) {
        ConversationSetting setting = new ConversationSetting();
        setting.silence = silence;
        setting.convId = conversationId;
        setting.conversation = conversationTitle;
        setting.insert();
    }
}
