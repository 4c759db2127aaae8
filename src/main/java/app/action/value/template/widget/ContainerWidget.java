package app.action.value.template.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import sdk.dynamic.template.engine.util.ParamUtils;

/**
 * A node whose view holds the views of its children. A child's {@code width} and {@code height}
 * ("match", "wrap" or pixels) are handled by the container's attribute handler and size the
 * child in it.
 */
public class ContainerWidget extends ActionTarget<View> {
    private final List<ActionTarget<View>> children = new ArrayList<>();

    public ContainerWidget(ViewGroup view) {
        super(view);
    }

    public List<ActionTarget<View>> getChildren() {
        return children;
    }

    public void addChild(ActionTarget<View> child) {
        addChild(child, -1);
    }

    /** Adds the child at index, or last when index is out of range. */
    public void addChild(ActionTarget<View> child, int index) {
        int at = index >= 0 && index <= children.size() ? index : children.size();
        children.add(at, child);
        ViewGroup group = (ViewGroup) view;
        group.addView(child.getView(), at, new ViewGroup.LayoutParams(
                size(child.getValue("width")), size(child.getValue("height"))));
    }

    private static int size(String value) {
        if ("match".equals(value)) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return ParamUtils.parseInt(value, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** A new handler for one child's attributes. */
    public AttributeHandler getAttributeHandler() {
        return new AttributeHandler();
    }

    /** Collects the layout attributes of a child. */
    public static class AttributeHandler {
        private final JSONObject attributes = new JSONObject();

        public void apply(Context context, String key, String value) {
            if ("width".equals(key) || "height".equals(key)) {
                try {
                    attributes.put(key, value);
                } catch (JSONException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        }

        public JSONObject getAttributes() {
            return attributes;
        }
    }
}
