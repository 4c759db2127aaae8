package app.action.value;

import app.action.value.template.widget.ActionTarget;

/**
 * Told of each node the engine finishes.
 */
public interface EngineObserver {
    void onFinished(ActionTarget<?> target);
}
