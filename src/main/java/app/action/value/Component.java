package app.action.value;

import android.content.Context;
import android.view.View;

import app.action.value.template.widget.ActionTarget;

/**
 * Makes the widget of a component type; the engine's caller registers them.
 */
public interface Component {
    ActionTarget<View> create(Context context);
}
