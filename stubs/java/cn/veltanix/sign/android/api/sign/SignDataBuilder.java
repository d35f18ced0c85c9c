package cn.veltanix.sign.android.api.sign;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/** Stand-in for the vendor signing SDK (partly vendored; the rest cannot be had): the session's signing data as JSON (document, key digest, slots and their evidence). */
final class SignDataBuilder {

    private SignDataBuilder() {
    }

    static Object build(ConfigStore store) {
        try {
            JSONObject data = new JSONObject();
            if (store.getOriginalConfig() != null) data.put("original", store.getOriginalConfig().getContent());
            data.put("key", store.getEncodedKey());
            JSONArray slots = new JSONArray();
            for (SignConfig c : store.getSignConfigs()) {
                JSONObject slot = new JSONObject().put("index", c.getSignIndex()).put("type", c.getConfigType());
                JSONObject evidence = new JSONObject();
                for (Map.Entry<Integer, String> e : c.mEvidence.entrySet()) evidence.put(String.valueOf(e.getKey()), e.getValue());
                slots.put(slot.put("evidence", evidence));
            }
            return data.put("signs", slots).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
