/*
 * Fires the listener when a touch gesture, fed in one MotionEvent per trigger call, ends far
 * enough in the configured direction. DOWN records the start point in fields that persist between
 * calls. UP or CANCEL measures the travel in dp and compares it with the distance parameter.
 */
package sdk.dynamic.template.engine.action.impl;

import sdk.dynamic.template.engine.util.DisplayUtils;
import sdk.dynamic.template.engine.util.ParamUtils;
import sdk.dynamic.template.engine.view.ActionTarget;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;

public class SwipeAction extends BaseAction {

    private int threshold = 0;
    private String direction = "up";
    private float startX, startY;

    public SwipeAction(Context context) {
        super(context);
    }

    @Override
    public boolean trigger(Object... objects) {
        if (objects != null && objects.length > 0) {
            if (params != null) {
                // Params are reread on every call. An empty or missing direction becomes "all",
                // which falls to the straight-line case below.
                direction = TextUtils.isEmpty(params.get("direction"))
                        ? "all"
                        : params.get("direction");
                threshold = ParamUtils.parseInt(params.get("distance"), 0);
            }
            // Only the first object is used; it is cast, so another type throws
            // ClassCastException.
            MotionEvent event = (MotionEvent) objects[0];
            return handleTouch(target, event);
        }
        return false;
    }

    /**
     * 处理滑动事件
     */
    private boolean handleTouch(ActionTarget target, MotionEvent e) {
        int action = e.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startX = e.getX();
                startY = e.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float endX = e.getX();
                float endY = e.getY();
                // A zero threshold fires on any release however short, but only when a listener is
                // set; without one it falls through to the distance check.
                if (threshold == 0) {
                    if (listener != null) {
                        listener.onAction(target, actionName, config.getExtra());
                        return true;
                    }
                }
                int x = DisplayUtils.pxToDp(context, endX - startX);
                int y = DisplayUtils.pxToDp(context, endY - startY);
                int distance;
                switch (direction) {
                    case "up":
                        // Screen y grows downward, so an upward swipe has a negative dy and is
                        // negated here to give a positive distance.
                        distance = -y;
                        break;
                    case "down":
                        distance = y;
                        break;
                    case "left":
                        distance = -x;
                        break;
                    case "right":
                        distance = x;
                        break;
                    default:
                        // Any other direction uses the straight-line length: for example, dx 30 dp
                        // and dy 40 dp give 50.
                        distance = (int) Math.abs(Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2)));
                        break;
                }
                if (distance < threshold) {
                    return false;
                }
                if (listener != null) {
                    startX = startY = 0f;
                    listener.onAction(target, actionName, config.getExtra());
                }
                break;
        }
        return true;
    }
}
