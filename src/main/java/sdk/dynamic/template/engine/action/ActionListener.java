package sdk.dynamic.template.engine.action;

import org.json.JSONObject;

import sdk.dynamic.template.engine.view.ActionTarget;

/**
 * Hears the actions that fire on built views.
 */
public interface ActionListener {
    void onAction(ActionTarget target, String actionName, JSONObject extra);
}
