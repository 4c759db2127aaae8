/*
 * Wraps one view built from a template node and carries what the engine attaches to it before
 * finish(). Resolved values collect through setAttribute in an insertion-ordered map, and finish()
 * replays them onto the view through apply, which subclasses extend. It then binds the node's
 * action until a bind succeeds, runs the DataBinder and notifies the observer. The attributes JSON
 * is a separate store of merged raw templates, and only the values map is applied. Calling
 * finish() again reapplies the values.
 */
package app.action.value.template.widget;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.action.value.ComponentSource;
import app.action.value.DataBinder;
import app.action.value.EngineObserver;
import app.action.value.EventBinder;
import app.action.value.RenderLifecycle;
import app.action.value.TemplateNode;
import sdk.dynamic.template.engine.util.ParamUtils;

/**
 * A built node: its view and the state the engine sets on it. getAttributes holds the node's
 * attribute templates (and data merged in by setAttributes); setAttribute takes a resolved value,
 * and finish() applies the resolved values to the view ({@code text}, {@code textColor},
 * {@code background}, {@code visibility}), binds the node's action once and tells the observer.
 */
public class ActionTarget<V extends View> implements sdk.dynamic.template.engine.view.ActionTarget {
    protected final V view;
    private final JSONObject attributes = new JSONObject();
    /**
     * Insertion order sets the order in which finish applies values. Setting a key again replaces
     * its value but keeps its first position.
     */
    private final Map<String, String> values = new LinkedHashMap<>();
    private String style;
    private String typeName;
    private JSONObject attributeJson = new JSONObject();
    private TemplateNode.TemplateNodeItem node;
    private JSONObject data;
    private ComponentSource componentSource;
    private ContainerWidget container;
    private EventBinder eventBinder;
    private boolean eventsBound;
    private EngineObserver observer;
    private DataBinder dataBinder;
    private RenderLifecycle lifecycleListener;

    public ActionTarget(V view) {
        this.view = view;
    }

    @Override
    public V getView() {
        return view;
    }

    @Override
    public String getType() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isValid() {
        // A target whose type name was never set counts as invalid even when it has a view.
        return view != null && typeName != null;
    }

    /** The place among its container's children that the {@code index} attribute asks for, or -1. */
    public int getIndex() {
        // -1 is passed as the fallback, and ContainerWidget.addChild treats -1 as appending at the
        // end.
        return ParamUtils.parseInt(values.get("index"), -1);
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setAttributeJson(JSONObject json) {
        // Keeps the object itself and merges its keys into attributes. Later setAttributes calls
        // therefore change the merged store but not attributeJson.
        this.attributeJson = json;
        setAttributes(json);
    }

    public JSONObject getAttributeJson() {
        return attributeJson;
    }

    public void setNode(TemplateNode.TemplateNodeItem node) {
        this.node = node;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public void setComponentSource(ComponentSource componentSource) {
        this.componentSource = componentSource;
    }

    public void setContainer(ContainerWidget container) {
        this.container = container;
    }

    public ContainerWidget getContainer() {
        return container;
    }

    /** Takes the resolved value of one attribute. */
    public void setAttribute(String key, String value) {
        values.put(key, value);
    }

    public String getValue(String key) {
        return values.get(key);
    }

    /** Merges entries into the attributes; a null object changes nothing. */
    public void setAttributes(JSONObject json) {
        // Keys from json overwrite same-named keys already present, and keys absent from json stay
        // as they are.
        if (json == null) {
            return;
        }
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            String key = it.next();
            try {
                attributes.put(key, json.opt(key));
            } catch (org.json.JSONException e) {
                // A JSONException is rethrown unchecked, leaving the merge part-way done with the
                // earlier keys already written.
                throw new IllegalArgumentException(e);
            }
        }
    }

    public JSONObject getAttributes() {
        return attributes;
    }

    public void setEventBinder(EventBinder eventBinder) {
        this.eventBinder = eventBinder;
    }

    public void setObserver(EngineObserver observer) {
        this.observer = observer;
    }

    public void setDataBinder(DataBinder dataBinder) {
        this.dataBinder = dataBinder;
    }

    public void setLifecycleListener(RenderLifecycle lifecycleListener) {
        this.lifecycleListener = lifecycleListener;
    }

    @SuppressWarnings("unchecked")
    public void finish() {
        for (Map.Entry<String, String> entry : values.entrySet()) {
            apply(entry.getKey(), entry.getValue());
        }
        // eventsBound becomes true only when bind reports a bound action, so a node without an
        // action is tried again on each finish.
        if (eventBinder != null && !eventsBound) {
            eventsBound = eventBinder.bind((ActionTarget<View>) this);
        }
        if (dataBinder != null) {
            dataBinder.bind((ActionTarget<View>) this);
        }
        if (observer != null) {
            observer.onFinished(this);
        }
    }

    /** Applies one resolved attribute to the view; widgets add their own. */
    protected void apply(String key, String value) {
        // A null value is skipped, leaving the view as it was.
        if (value == null) {
            return;
        }
        switch (key) {
            case "text":
                if (view instanceof TextView) {
                    ((TextView) view).setText(value);
                }
                break;
            // Color.parseColor throws IllegalArgumentException on text it cannot read, and that
            // exception escapes finish.
            case "textColor":
                if (view instanceof TextView) {
                    ((TextView) view).setTextColor(Color.parseColor(value));
                }
                break;
            case "background":
                // Uses the same color parsing as textColor, but applies to any view, not only
                // TextView.
                view.setBackgroundColor(Color.parseColor(value));
                break;
            case "visibility":
                // Only "gone" and "invisible" hide the view; any other string, such as "hidden",
                // shows it.
                view.setVisibility("gone".equals(value) ? View.GONE : "invisible".equals(value) ? View.INVISIBLE : View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
