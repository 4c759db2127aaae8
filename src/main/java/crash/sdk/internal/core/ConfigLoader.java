package crash.sdk.internal.core;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's configuration, as last stored in its preferences (empty until one is stored).
 */
public class ConfigLoader {
    static final String PREFS = "crash_sdk";
    static final String KEY_CONFIG = "config";

    public static JSONObject load(Context context) throws JSONException {
        String stored = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_CONFIG, "{}");
        return new JSONObject(stored);
    }
}
