package sdk.dynamic.template.engine.action;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The action of a node: its {@code action} attribute, either an object
 * {@code {"name": "tap", "type": ..., "params": {...}, "extra": {...}}} or the key of such an
 * object in the template's actions.
 */
public class ActionConfig {
    private final Info info;
    private final JSONObject extra;

    private ActionConfig(Info info, JSONObject extra) {
        this.info = info;
        this.extra = extra;
    }

    /** Null when the node names no action, or names one that the actions do not hold. */
    public static ActionConfig parse(JSONObject view, JSONObject actionsCache) {
        Object action = view.opt("action");
        if (action instanceof String && actionsCache != null) {
            action = actionsCache.optJSONObject((String) action);
        }
        if (!(action instanceof JSONObject)) {
            return null;
        }
        JSONObject json = (JSONObject) action;
        Info info = null;
        if (json.optString("name").length() > 0) {
            Map<String, String> params = new HashMap<>();
            JSONObject p = json.optJSONObject("params");
            if (p != null) {
                for (Iterator<String> it = p.keys(); it.hasNext(); ) {
                    String key = it.next();
                    params.put(key, p.optString(key));
                }
            }
            info = new Info(json.optString("name"), json.optString("type"), params);
        }
        JSONObject extra = json.optJSONObject("extra");
        return new ActionConfig(info, extra != null ? extra : new JSONObject());
    }

    public Info getInfo() {
        return info;
    }

    public JSONObject getExtra() {
        return extra;
    }

    public static class Info {
        private final String actionName;
        private final String type;
        private final Map<String, String> params;

        Info(String actionName, String type, Map<String, String> params) {
            this.actionName = actionName;
            this.type = type;
            this.params = params;
        }

        public Map<String, String> getParams() {
            return params;
        }

        public String getActionName() {
            return actionName;
        }

        public String getType() {
            return type;
        }
    }
}
