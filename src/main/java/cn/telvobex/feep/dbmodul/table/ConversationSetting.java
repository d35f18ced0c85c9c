package cn.telvobex.feep.dbmodul.table;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Per-conversation setting: its title and whether it is muted (silence 1).
 */
public class ConversationSetting extends BaseModel {
    public long id;
    public String convId;
    public String conversation;
    public int silence;
}
