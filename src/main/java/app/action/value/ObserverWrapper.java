/*
 * Sits between the engine and the caller's EngineObserver. It drops finished-node callbacks while
 * disabled and can log each one with the template json and data given through the setters.
 * onFinished reads whatever values the setters last stored.
 */
package app.action.value;

import android.util.Log;

import org.json.JSONObject;

import app.action.value.template.widget.ActionTarget;

/**
 * Wraps the caller's observer: passes on what it observes while enabled, and in debug mode logs
 * each finished node with its template.
 */
public class ObserverWrapper implements EngineObserver {
    private final EngineObserver observer;
    private JSONObject json;
    private JSONObject templateData;
    private boolean enabled = true;
    private boolean debugMode;

    public ObserverWrapper(EngineObserver observer) {
        this.observer = observer;
    }

    public void setJson(JSONObject json) {
        this.json = json;
    }

    public void setTemplateData(JSONObject templateData) {
        this.templateData = templateData;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    @Override
    public void onFinished(ActionTarget<?> target) {
        // While disabled, the event is dropped entirely, including the debug log.
        if (!enabled) {
            return;
        }
        if (debugMode) {
            Log.d("UGTemplateEngine", "finished " + target.getType() + " of " + json + " data " + templateData);
        }
        // The wrapped observer may be null, in which case only the logging happens.
        if (observer != null) {
            observer.onFinished(target);
        }
    }
}
