/*
 * Maps the action names tap, swipe and timer to constructors, filled once in a static block.
 * lookup returns the ParamParser for a name, or null for a null or unknown name.
 */
package sdk.dynamic.template.engine.action;

import java.util.HashMap;
import java.util.Map;

import sdk.dynamic.template.engine.action.impl.SwipeAction;
import sdk.dynamic.template.engine.action.impl.TapAction;
import sdk.dynamic.template.engine.action.impl.TimerAction;

/**
 * The actions a template may name: tap, swipe and timer.
 */
public class ActionRegistry {
    private static final Map<String, ParamParser> ACTIONS = new HashMap<>();

    static {
        ACTIONS.put("tap", TapAction::new);
        ACTIONS.put("swipe", SwipeAction::new);
        ACTIONS.put("timer", TimerAction::new);
    }

    public static ParamParser lookup(String name) {
        return name == null ? null : ACTIONS.get(name);
    }
}
