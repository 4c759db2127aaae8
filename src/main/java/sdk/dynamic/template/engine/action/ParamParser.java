package sdk.dynamic.template.engine.action;

import android.content.Context;

import sdk.dynamic.template.engine.action.impl.BaseAction;

/**
 * Makes the action registered under a name.
 */
public interface ParamParser {
    BaseAction create(Context context);
}
