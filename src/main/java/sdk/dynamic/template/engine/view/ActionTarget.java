package sdk.dynamic.template.engine.view;

import android.view.View;

/**
 * What an action acts on: a built node and its view.
 */
public interface ActionTarget {
    View getView();

    String getType();
}
