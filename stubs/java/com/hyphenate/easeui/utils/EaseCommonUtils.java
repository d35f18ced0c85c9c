package com.hyphenate.easeui.utils;

import android.content.Context;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import cn.telvobex.feep.dbmodul.table.ConversationSetting;
import cn.telvobex.feep.dbmodul.table.ConversationSetting_Table;

import com.raizlabs.android.dbflow.sql.language.SQLite;

/** Stand-in for the EaseUI chat UI module (source module built on the IM SDK, not published): message digests and the stored conversation titles. */
public final class EaseCommonUtils {

    private EaseCommonUtils() {
    }

    /** The text of a text message, else "[message]". */
    public static String getMessageDigest(EMMessage message, Context context) {
        if (message.getBody() instanceof EMTextMessageBody) return ((EMTextMessageBody) message.getBody()).getMessage();
        return "[message]";
    }

    /** Stores a conversation's title in the conversation settings table (one row per id). */
    public static void saveConversationToDB(String conversationId, String title) {
        ConversationSetting setting = SQLite.select().from(ConversationSetting.class)
                .where(ConversationSetting_Table.convId.eq(conversationId)).querySingle();
        if (setting == null) {
            setting = new ConversationSetting();
            setting.convId = conversationId;
            setting.conversation = title;
            setting.insert();
        } else {
            setting.conversation = title;
            setting.update();
        }
    }
}
