package app.action.value;

import android.view.View;

import app.action.value.template.widget.ActionTarget;

/**
 * The caller's own binding of a finished node to its data.
 */
public interface DataBinder {
    void bind(ActionTarget<View> target);
}
