package app.action.value;

import android.annotation.SuppressLint;
import android.view.View;

import org.json.JSONObject;

import app.action.value.template.widget.ActionTarget;
import sdk.dynamic.template.engine.action.ActionListener;
import sdk.dynamic.template.engine.action.impl.BaseAction;
import sdk.dynamic.template.engine.action.impl.TimerAction;

/**
 * Binds the action a node names to its view: a timer starts at once and pauses while the view is
 * out of its window, other actions read the view's touches. What fires goes to the listener.
 */
public class EventBinder {
    private final ActionListener listener;
    private final JSONObject actionsCache;

    public EventBinder(ActionListener listener, JSONObject actionsCache) {
        this.listener = listener;
        this.actionsCache = actionsCache;
    }

    /** True when the node had an action and it is now bound. */
    @SuppressLint("ClickableViewAccessibility")
    public boolean bind(ActionTarget<View> target) {
        BaseAction action = BaseAction.Factory.create(target.getView().getContext(), target,
                target.getAttributeJson(), actionsCache);
        if (action == null) {
            return false;
        }
        action.setListener(listener);
        if (action instanceof TimerAction) {
            action.trigger();
            target.getView().addOnAttachStateChangeListener((TimerAction) action);
        } else {
            target.getView().setOnTouchListener((v, event) -> action.trigger(event));
        }
        return true;
    }
}
