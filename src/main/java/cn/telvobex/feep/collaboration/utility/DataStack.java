package cn.telvobex.feep.collaboration.utility;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide key/value store through which screens hand data (e.g. picked files) to each other.
 */
public class DataStack {

    private static final DataStack INSTANCE = new DataStack();
    private final Map<String, Object> mData = new HashMap<>();

    public static DataStack getInstance() {
        return INSTANCE;
    }

    public boolean containsKey(String key) {
        return mData.containsKey(key);
    }

    public Object get(String key) {
        return mData.get(key);
    }

    public void put(String key, Object value) {
        mData.put(key, value);
    }
}
