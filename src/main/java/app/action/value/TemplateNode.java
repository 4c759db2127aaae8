/*
 * Parses a template JSON object once, in the constructor, into TemplateNodeItem trees: an optional
 * root and a flat list of items. Each item parses its own children recursively. Missing or
 * non-object entries are skipped instead of failing, so the lists are never null. contextData and
 * data are kept as given, alongside the tree.
 */
package app.action.value;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A parsed template: {@code {"root": node, "items": [node, ...], "data": {...}}}, where a node is
 * {@code {"type": name, "style": ..., "attributes": {...}, "children": [node, ...]}}. The items
 * are what a RecyclerLayout without children of its own shows.
 */
public class TemplateNode {
    private final JSONObject json;
    private final JSONObject contextData;
    private final JSONObject data;
    private final TemplateNodeItem root;
    private final List<TemplateNodeItem> children;

    public TemplateNode(JSONObject json, JSONObject contextData) {
        // The two-argument form takes data from the template's own "data" field, which is null
        // when that field is absent.
        this(json, contextData, json.optJSONObject("data"));
    }

    public TemplateNode(JSONObject json, JSONObject contextData, JSONObject data) {
        this.json = json;
        this.contextData = contextData;
        this.data = data;
        JSONObject rootJson = json.optJSONObject("root");
        this.root = rootJson == null ? null : new TemplateNodeItem(rootJson);
        // parse returns an empty list when "items" is missing.
        this.children = TemplateNodeItem.parse(json.optJSONArray("items"));
    }

    public JSONObject getJson() {
        return json;
    }

    public JSONObject getContextData() {
        return contextData;
    }

    public TemplateNodeItem getRoot() {
        return root;
    }

    public List<TemplateNodeItem> getChildren() {
        return children;
    }

    public JSONObject getData() {
        return data;
    }

    /** A node can be built when it names its component. */
    public static boolean isValid(TemplateNodeItem item) {
        // optString gives "" for a missing "type", so a node without a type is rejected here.
        return item != null && !TextUtils.isEmpty(item.getComponentName());
    }

    public static class TemplateNodeItem {
        private final String componentName;
        private final String style;
        private final JSONObject attributes;
        private final List<TemplateNodeItem> children;

        public TemplateNodeItem(JSONObject node) {
            // optString returns "" rather than null for a missing key, so componentName and style
            // are never null.
            componentName = node.optString("type");
            style = node.optString("style");
            JSONObject attrs = node.optJSONObject("attributes");
            // Missing attributes become an empty object, so readers can look up keys without a
            // null check.
            attributes = attrs != null ? attrs : new JSONObject();
            children = parse(node.optJSONArray("children"));
        }

        static List<TemplateNodeItem> parse(JSONArray nodes) {
            List<TemplateNodeItem> items = new ArrayList<>();
            // The null check sits in the loop condition, so a null array gives an empty list. An
            // entry that is not an object, such as a string inside children, is dropped without
            // notice.
            for (int i = 0; nodes != null && i < nodes.length(); i++) {
                JSONObject node = nodes.optJSONObject(i);
                if (node != null) {
                    items.add(new TemplateNodeItem(node));
                }
            }
            return items;
        }

        public String getComponentName() {
            return componentName;
        }

        public String getStyle() {
            return style;
        }

        public JSONObject getAttributes() {
            return attributes;
        }

        public List<TemplateNodeItem> getChildren() {
            return children;
        }
    }
}
