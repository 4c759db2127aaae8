/*
 * Turns a stream of MotionEvents into a tap: the listener fires on UP only if the finger stayed
 * within 15 raw pixels of where DOWN landed. Raw screen coordinates keep the test independent of
 * the view's own position. The moved flag carries a MOVE beyond the limit over to the UP.
 */
package sdk.dynamic.template.engine.action.impl;

import sdk.dynamic.template.engine.view.ActionTarget;

import android.content.Context;
import android.view.MotionEvent;

public class TapAction extends BaseAction {

    private float startX, startY;
    private boolean moved;

    public TapAction(Context context) {
        super(context);
    }

    @Override
    public boolean trigger(Object... objects) {
        boolean consumed = false;
        if (objects != null && objects.length > 0) {
            MotionEvent event = (MotionEvent) objects[0];
            consumed = handleTouch(target, event);
        }
        return consumed;
    }

    /**
     * 处理点击事件
     */
    public boolean handleTouch(ActionTarget target, MotionEvent e) {
        int action = e.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startX = e.getRawX();
                startY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = e.getRawX();
                float moveY = e.getRawY();
                // Travel of 15 pixels on either axis counts as movement; for example, start x 100
                // and move x 116 set moved.
                if (Math.abs(moveX - startX) >= 15 || Math.abs(moveY - startY) >= 15) {
                    moved = true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // CANCEL only clears the flag; the start point is reset on the next DOWN.
                moved = false;
                break;
            case MotionEvent.ACTION_UP:
                if (moved) {
                    moved = false;
                    startX = startY = 0f;
                    return false;
                }
                float endX = e.getRawX();
                float endY = e.getRawY();
                // Catches a release far from the start with no MOVE reported in between; it is
                // consumed but does not fire.
                if (Math.abs(endX - startX) >= 15 || Math.abs(endY - startY) >= 15) {
                    moved = false;
                    return true;
                }
                if (listener != null) {
                    listener.onAction(target, actionName, config.getExtra());
                    startX = startY = 0f;
                    return true;
                }
                break;
        }
        return true;
    }
}
