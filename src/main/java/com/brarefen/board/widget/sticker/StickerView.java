/*
 * Shows a bitmap with a margin of HANDLE/2 on each side and a red circle in the top-right corner.
 * Dragging moves the view by changing its translation rather than its layout position. On release
 * inside the corner square, the view tells its delete listener. With no bitmap, it measures 0 by
 * 0, draws nothing and ignores touches.
 */
package com.brarefen.board.widget.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A picture on the board that can be dragged; its top-right corner deletes it.
 */
public class StickerView extends View {
    /** Size of the delete corner, in pixels. */
    public static final int HANDLE = 48;

    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    private boolean handleShown = true;
    private StickerDeleteListener deleteListener;
    private float downX;
    private float downY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handlePaint.setColor(Color.RED);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        requestLayout();
        invalidate();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** Whether the delete corner is drawn; a saved work leaves it out. */
    public void setHandleShown(boolean handleShown) {
        this.handleShown = handleShown;
        invalidate();
    }

    public void setDeleteListener(StickerDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Adds HANDLE to each side's length. A 200 x 100 bitmap asks for 248 x 148, with the
        // bitmap drawn at (24, 24).
        int w = bitmap == null ? 0 : bitmap.getWidth() + HANDLE;
        int h = bitmap == null ? 0 : bitmap.getHeight() + HANDLE;
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, HANDLE / 2f, HANDLE / 2f, null);
        if (handleShown) {
            // The circle's centre is 24 px in from the right and top edges, with a radius of 24.
            canvas.drawCircle(getWidth() - HANDLE / 2f, HANDLE / 2f, HANDLE / 2f, handlePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Event coordinates are local to the view, and the view moves with the
                // translation, so the offset from the down point is the distance still to move;
                // downX is not reset.
                setTranslationX(getTranslationX() + event.getX() - downX);
                setTranslationY(getTranslationY() + event.getY() - downY);
                return true;
            case MotionEvent.ACTION_UP:
                // The corner square is the top-right HANDLE by HANDLE area. In a 248-wide view
                // that means x of at least 200 and y of at most 48.
                boolean onHandle = event.getX() >= getWidth() - HANDLE && event.getY() <= HANDLE;
                // Also requires the release x to be within HANDLE/2 (24 px) of the down x, and a
                // delete listener to be set.
                if (onHandle && Math.abs(event.getX() - downX) < HANDLE / 2f && deleteListener != null) {
                    deleteListener.onDelete();
                }
                return true;
            // Claims every other event too, so the rest of the gesture keeps coming here.
            default:
                return true;
        }
    }
}
