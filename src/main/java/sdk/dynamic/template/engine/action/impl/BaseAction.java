/*
 * Base for actions driven by a template view's events. The nested Factory parses the view's action
 * config, looks up a ParamParser in ActionRegistry by action name, has it create the concrete
 * action, then sets its target and config and calls load. load copies params, action name and type
 * out of the config's Info so that subclasses can read them in trigger, and subclasses report
 * firing through the listener given to setListener.
 */
package sdk.dynamic.template.engine.action.impl;

import sdk.dynamic.template.engine.action.ActionConfig;
import sdk.dynamic.template.engine.action.ActionListener;
import sdk.dynamic.template.engine.action.ActionRegistry;
import sdk.dynamic.template.engine.action.ParamParser;
import sdk.dynamic.template.engine.view.ActionTarget;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

public abstract class BaseAction {

    protected ActionConfig config;
    protected ActionListener listener;
    protected ActionTarget target;
    protected String actionName, type;
    protected Context context;
    protected ActionConfig.Info info;
    protected Map<String, String> params;

    public BaseAction(Context context) {
        this.context = context;
    }

    public void setTarget(ActionTarget target) {
        this.target = target;
    }

    public void setConfig(ActionConfig config) {
        this.config = config;
    }

    /**
     * Must run after setConfig. When the config has no Info, params, actionName and type keep
     * their earlier values.
     */
    public void load() {
        info = config.getInfo();
        if (config == null) {
            return;
        }
        ActionConfig.Info info = config.getInfo();
        this.info = info;
        if (info == null) {
            return;
        }
        this.params = info.getParams();
        this.actionName = info.getActionName();
        this.type = info.getType();
    }

    public String getActionName() {
        return actionName;
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * Returns whether the input was handled; what the objects mean is up to each subclass.
     */
    public abstract boolean trigger(Object... objects);

    /**
     * 动作工厂。
     */
    public static class Factory {

        public static BaseAction create(Context context, ActionTarget target, JSONObject view, JSONObject actionsCache) {
            if (target == null || view == null) {
                return null;
            }
            ActionConfig config = ActionConfig.parse(view, actionsCache);
            if (config == null) {
                return null;
            }
            ActionConfig.Info info = config.getInfo();
            if (info == null) {
                return null;
            }
            ParamParser paramParser = ActionRegistry.lookup(info.getActionName());
            if (paramParser == null) {
                return null;
            }
            // The order matters: load reads the config, so setConfig has to come before it.
            BaseAction action = paramParser.create(context);
            action.setTarget(target);
            action.setConfig(config);
            action.load();
            return action;
        }
    }
}
