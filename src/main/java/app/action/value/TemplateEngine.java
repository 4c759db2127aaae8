/*
 * Builds a tree of ActionTarget<View> widgets from a JSON template and keeps it in step with
 * changing context data. A TemplateNode parsed from the JSON is walked recursively. Each node's
 * component name is looked up in ComponentRegistry, its style and attributes are resolved against
 * contextData through TemplateResolver, and each resolved pair is also passed to the parent
 * container's AttributeHandler. The engine keeps the last template, the root view and contextData
 * as shared state, so a create call must parse a template before anything that reads it, such as
 * buildNodeWithData or the RecyclerLayout fallback. An optional RenderLifecycle listener is told
 * of the reset, build, refresh and render steps.
 */
package app.action.value;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import sdk.dynamic.template.engine.expression.TemplateResolver;
import app.action.value.template.widget.ActionTarget;
import app.action.value.template.widget.ContainerWidget;

public class TemplateEngine {
    private Context context;
    private RenderLifecycle lifecycleListener;
    /**
     * Last parsed template. Its data and top-level children are read during building, so it must
     * be set before buildNodeWithData runs or a childless RecyclerLayout is built.
     */
    private TemplateNode template;
    private EventBinder eventBinder;
    /**
     * Values that template expressions are resolved against; replaced by setComponentSource,
     * createViewWithData and refresh.
     */
    private JSONObject contextData;
    private ComponentSource componentSource;
    private String componentName;
    private EngineObserver observer;
    /**
     * The build methods assign it at each node, but the create methods then overwrite it with the
     * returned root.
     */
    private ActionTarget<View> currentView;
    private DataBinder dataBinder;
    private JSONObject templateData;
    /**
     * Copied into the ObserverWrapper when setObserver runs.
     */
    private boolean enabled = true;
    private boolean debugMode = false;

    public TemplateEngine(Context context) {
        this.context = context;
    }

    /**
     * Re-resolves every attribute of action against the current contextData and feeds each pair to
     * the parent container's handler. It then wires the event binder, observer and data binder and
     * recurses into the children. Each node's finish runs only after all its descendants have
     * finished, so finish goes bottom-up: a container with two leaf children finishes leaf one,
     * then leaf two, then itself.
     */
    private void applyProperties(ActionTarget<View> action) {
        if (action == null) {
            return;
        }
        JSONObject json = action.getAttributes();
        Iterator<String> it = json.keys();
        ContainerWidget container = action.getContainer();
        ContainerWidget.AttributeHandler handler = null;
        if (container != null) {
            handler = container.getAttributeHandler();
        }
        while (it.hasNext()) {
            String key = it.next();
            String value = null;
            value = TemplateResolver.resolveTemplate(json.optString(key), contextData);
            action.setAttribute(key, value);
            if (handler != null) {
                handler.apply(context, key, value);
            }
        }
        // Attached here rather than during building, so a tree from createViewFromJson gets its
        // binders only once refresh runs.
        action.setEventBinder(eventBinder);
        action.setObserver(observer);
        action.setDataBinder(dataBinder);

        /**
         * 如果有嵌套，对子项重新应用
         */
        if (action instanceof ContainerWidget) {
            ContainerWidget widget = (ContainerWidget) action;
            List<ActionTarget<View>> children = widget.getChildren();
            if (children != null && children.size() > 0) {
                for (ActionTarget<View> child : children) {
                    applyProperties(child);
                }
            }
        }
        // The handler's collected attributes are applied after the children are processed, and
        // then finish closes this node.
        if (handler != null) {
            action.setAttributes(handler.getAttributes());
        }
        action.finish();
    }

    /**
     * Parses json against the current contextData and builds the tree with buildNode. Unlike
     * createViewWithData it does not run applyProperties, so attributes are resolved once and no
     * binders are attached yet. reset fires before parsing and onBuilt fires after building.
     */
    public ActionTarget<View> createViewFromJson(JSONObject json) {
        if (lifecycleListener != null) {
            lifecycleListener.reset();
        }

        template = new TemplateNode(json, contextData);
        // observer is only ever assigned an ObserverWrapper in setObserver, so when an observer
        // exists this hands it the new template's json.
        if (observer instanceof ObserverWrapper) {
            ObserverWrapper wrapper = (ObserverWrapper) observer;
            wrapper.setJson(template.getJson());
        }
        currentView = this.buildNode(template.getRoot(), null);
        if (lifecycleListener != null) {
            lifecycleListener.onBuilt();
            // The listener is attached to the root only, after the whole tree is complete.
            currentView.setLifecycleListener(lifecycleListener);
        }
        return currentView;
    }

    /**
     * Builds a subtree from a node that is already parsed, without resetting the listener or
     * re-parsing. A childless RecyclerLayout inside it still reads this.template.
     */
    public ActionTarget<View> createView(TemplateNode.TemplateNodeItem node) {
        currentView = buildNode(node, null);
        return currentView;

    }

    /**
     * A null source keeps the previous contextData while still setting componentSource to null.
     */
    public void setComponentSource(String name, ComponentSource source) {
        this.componentSource = source;
        componentName = name;
        if (source != null) {
            contextData = source.getContextData();
        }
    }

    /**
     * Does the same walk as buildNode, with three differences: each view also receives
     * template.getData(), the parent handler's attributes are applied before the children are
     * built, and children are inserted at their own getIndex() position. Returns null for an
     * invalid node, an unknown component or a component that creates nothing.
     */
    public ActionTarget<View> buildNodeWithData(TemplateNode.TemplateNodeItem node, ActionTarget<View> parent) {
        if (!TemplateNode.isValid(node)) {
            return null;
        }
        String typeName = node.getComponentName();

        // create instance and setup
        Component component = ComponentRegistry.lookup(typeName);
        if (component == null) {
            Log.d("UGTemplateEngine", "not found component " + typeName);
            return null;
        }
        ActionTarget<View> result = component.create(context);
        if (result == null) {
            return null;
        }
        JSONObject json = node.getAttributes();

        String style = TemplateResolver.resolveTemplate(node.getStyle(), contextData);
        result.setStyle(style);
        result.setTypeName(typeName);
        result.setAttributeJson(json);
        result.setNode(node);
        // template must be non-null here, so this method only works after a create call has parsed
        // a template.
        result.setData(template.getData());
        result.setComponentSource(componentSource);

        Iterator<String> it = json.keys();
        ContainerWidget.AttributeHandler handler = null;
        if (parent instanceof ContainerWidget) {
            ContainerWidget container = (ContainerWidget) parent;
            handler = container.getAttributeHandler();
            result.setContainer(container);
        }
        // Each resolved pair is stored on the view and also forwarded to the parent's handler.
        // With three keys, the handler receives three apply calls before its attributes are copied
        // back.
        while (it.hasNext()) {
            String key = it.next();
            String value = null;
            value = TemplateResolver.resolveTemplate(json.optString(key), contextData);

            result.setAttribute(key, value);
            final String sKey = key;
            final String sValue = value;
            if (handler != null) {
                handler.apply(context, sKey, sValue);
            }
        }
        if (handler != null) {
            result.setAttributes(handler.getAttributes());
        }

        if (result instanceof ContainerWidget) {
            ContainerWidget widget = (ContainerWidget) result;
            List<TemplateNode.TemplateNodeItem> children = node.getChildren();
            // For a container with no children of its own, a RecyclerLayout takes the template's
            // top-level children as its items, and any other container is returned empty. This
            // early return skips the currentView assignment below.
            if (children == null || children.size() <= 0) {
                if (TextUtils.equals(result.getType(), "RecyclerLayout")) {
                    children = this.template.getChildren();
                    if (children != null && children.size() > 0) {
                        for (TemplateNode.TemplateNodeItem child : children) {
                            ActionTarget<View> childView = buildNodeWithData(child, result);
                            if (childView != null) {
                                // Children that report themselves invalid are built but then
                                // dropped.
                                if (childView.isValid()) {
                                    widget.addChild(childView);
                                }
                            }
                        }
                    }
                }
                return result;
            }
            // A Swiper with, say, two children only logs an error; both children are still built
            // and added.
            if (TextUtils.equals(result.getType(), "Swiper")) {
                if (children.size() != 1) {
                    Log.e("UGTemplateEngine", "Swiper must be only one widget");
                }
            }

            for (TemplateNode.TemplateNodeItem child : children) {
                ActionTarget<View> childView = buildNodeWithData(child, result);
                if (childView != null) {
                    if (childView.isValid()) {
                        // Unlike buildNode, the child is placed at its own index rather than
                        // appended.
                        widget.addChild(childView, childView.getIndex());
                    }
                }
            }
        }
        currentView = result;
        return result;
    }

    /**
     * Re-renders the existing tree with new data without rebuilding it. The raw data is pushed to
     * every node, and then applyProperties re-resolves the template attributes and attaches the
     * binders. onRefresh fires first, and onRender fires last with a holder valued 0 whose
     * listener is the root.
     */
    public void refresh(JSONObject contextData) {
        if (lifecycleListener != null) {
            lifecycleListener.onRefresh();
        }
        this.contextData = contextData;
        bindData(currentView, contextData);

        // Must follow the contextData assignment, since applyProperties resolves against
        // this.contextData.
        applyProperties(currentView);
        if (lifecycleListener != null) {
            ValueHolder holder = new ValueHolder();
            holder.setValue(0);
            holder.setListener(currentView);
            lifecycleListener.onRender(holder);
        }
    }

    /** Drops the template and the views built from it. */
    public void clear() {
        // With currentView null, a later refresh skips binding and properties but still calls
        // onRender, with a null listener.
        currentView = null;
        template = null;
    }

    public void setLifecycleListener(RenderLifecycle lifecycleListener) {
        this.lifecycleListener = lifecycleListener;
    }

    /**
     * Parses json with both contextData and data, then builds the tree through buildNodeWithData.
     * It runs applyProperties at once, so binders are attached and finish is called on every node
     * before returning.
     */
    public ActionTarget<View> createViewWithData(JSONObject json, JSONObject contextData, JSONObject data) {
        // Set before parsing and building so that both resolve against the new values.
        this.contextData = contextData;
        if (lifecycleListener != null) {
            lifecycleListener.reset();
        }
        template = new TemplateNode(json, contextData, data);
        if (observer instanceof ObserverWrapper) {
            ObserverWrapper wrapper = (ObserverWrapper) observer;
            wrapper.setJson(template.getJson());
        }
        currentView = this.buildNodeWithData(template.getRoot(), null);
        if (lifecycleListener != null) {
            lifecycleListener.onBuilt();
            currentView.setLifecycleListener(lifecycleListener);
        }
        applyProperties(currentView);
        return currentView;
    }

    public void setDataBinder(DataBinder dataBinder) {
        this.dataBinder = dataBinder;
    }

    /**
     * Builds one node and its subtree recursively. The parent handler's attributes are applied
     * after the children are built, and children are appended in order. Returns null for an
     * invalid node, an unknown component or a failed create, and the caller skips such children.
     */
    public ActionTarget<View> buildNode(TemplateNode.TemplateNodeItem node, ActionTarget<View> parent) {
        if (!TemplateNode.isValid(node)) {
            return null;
        }
        String typeName = node.getComponentName();

        // create instance and setup
        Component component = ComponentRegistry.lookup(typeName);
        if (component == null) {
            Log.d("UGTemplateEngine", "not found component " + typeName);
            return null;
        }
        ActionTarget<View> result = component.create(context);
        if (result == null) {
            return null;
        }

        String style = TemplateResolver.resolveTemplate(node.getStyle(), contextData);
        result.setStyle(style);
        result.setTypeName(typeName);
        result.setAttributeJson(node.getAttributes());
        result.setNode(node);
        result.setComponentSource(componentSource);
        ContainerWidget.AttributeHandler handler = null;
        if (parent instanceof ContainerWidget) {
            ContainerWidget container = (ContainerWidget) parent;
            result.setContainer(container);
            handler = container.getAttributeHandler();
        }
        // Values are resolved from the node's json on each pass, so the raw template expressions
        // on the node stay unchanged and can be resolved again later.
        Iterator<String> it = node.getAttributes().keys();
        while (it.hasNext()) {
            String key = it.next();
            String value = TemplateResolver.resolveTemplate(node.getAttributes().optString(key), contextData);
            result.setAttribute(key, value);
            final String sKey = key;
            final String sValue = value;
            if (handler != null) {
                handler.apply(context, sKey, sValue);
            }
        }
        if (result instanceof ContainerWidget) {
            ContainerWidget widget = (ContainerWidget) result;
            List<TemplateNode.TemplateNodeItem> children = node.getChildren();
            if (children == null || children.size() <= 0) {
                if (TextUtils.equals(result.getType(), "RecyclerLayout")) {
                    children = this.template.getChildren();
                    if (children != null && children.size() > 0) {
                        for (TemplateNode.TemplateNodeItem child : children) {
                            ActionTarget<View> childView = buildNode(child, result);
                            if (childView != null) {
                                if (childView.isValid()) {
                                    widget.addChild(childView);
                                }
                            }
                        }
                    }
                }
                return result;
            }
            if (TextUtils.equals(result.getType(), "Swiper")) {
                if (children.size() != 1) {
                    Log.e("UGTemplateEngine", "Swiper must be only one widget");
                }
            }

            for (TemplateNode.TemplateNodeItem child : children) {
                ActionTarget<View> childView = buildNode(child, result);
                if (childView != null) {
                    if (childView.isValid()) {
                        widget.addChild(childView);
                    }
                }
            }
        }
        if (handler != null) {
            result.setAttributes(handler.getAttributes());
        }
        currentView = result;
        return result;
    }

    public void setEventBinder(EventBinder eventBinder) {
        this.eventBinder = eventBinder;
    }

    /**
     * Pushes the same raw data object as attributes onto every node in the tree, depth first. A
     * container with no children still receives it.
     */
    public void bindData(ActionTarget action, JSONObject data) {
        if (action == null) {
            return;
        }
        if (action instanceof ContainerWidget) {
            ContainerWidget parent = (ContainerWidget) action;
            parent.setAttributes(data);
            List<ActionTarget<View>> children = parent.getChildren();
            if (children == null || children.size() <= 0) {
                return;
            }
            for (ActionTarget<View> child : children) {
                bindData(child, data);
            }
        } else {
            action.setAttributes(data);
        }
    }

    /**
     * Re-resolves the attributes of each node whose getContainer is non-null and passes each pair
     * through that container's handler. A node without a container is not re-resolved, but its
     * children are still visited. Unlike applyProperties, this attaches no binders and calls no
     * finish.
     */
    public void refreshProperties(ActionTarget action) {
        if (action == null) {
            return;
        }
        ContainerWidget container = action.getContainer();
        ContainerWidget.AttributeHandler handler = null;
        if (container != null) {
            handler = container.getAttributeHandler();
            Iterator<String> it = action.getAttributes().keys();
            while (it.hasNext()) {
                String key = it.next();
                String value = TemplateResolver.resolveTemplate(action.getAttributes().optString(key), contextData);
                action.setAttribute(key, value);
                final String sKey = key;
                final String sValue = value;
                handler.apply(context, sKey, sValue);
            }
            action.setAttributes(handler.getAttributes());
        }
        if (action instanceof ContainerWidget) {
            ContainerWidget widget = (ContainerWidget) action;
            List<ActionTarget<View>> children = widget.getChildren();
            if (children == null || children.size() <= 0) {
                return;
            }

            for (ActionTarget<View> child : children) {
                refreshProperties(child);
            }
        }
    }

    /**
     * Wraps the given observer so it carries templateData and the enabled and debug flags. If a
     * template already exists, its json is passed now; otherwise the next create call supplies it.
     * Each call builds a new wrapper that replaces the previous one, and a null observer is
     * wrapped as well.
     */
    public void setObserver(EngineObserver _observer) {
        ObserverWrapper wrapper = new ObserverWrapper(_observer);
        wrapper.setTemplateData(templateData);
        wrapper.setEnabled(enabled);
        wrapper.setDebugMode(debugMode);
        if (template != null) {
            wrapper.setJson(template.getJson());
        }
        observer = wrapper;
    }
}
