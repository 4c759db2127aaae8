/*
 * Holds an int value with plain get and set, and keeps an ActionTarget given through setListener.
 */
package app.action.value;

import sdk.dynamic.template.engine.view.ActionTarget;

public class ValueHolder {

    private ActionTarget target;

    private int value;

    public void setListener(ActionTarget target) {
        this.target = target;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
