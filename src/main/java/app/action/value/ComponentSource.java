package app.action.value;

import org.json.JSONObject;

/**
 * Where a component's context data comes from.
 */
public interface ComponentSource {
    JSONObject getContextData();
}
