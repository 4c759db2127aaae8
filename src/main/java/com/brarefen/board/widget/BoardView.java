/*
 * Keeps the layer's strokes as a list of DrawItem records and repaints them all into a private
 * bitmap whenever the list or the stroke in progress changes; onDraw only copies that bitmap to
 * the screen. A touch gesture builds one stroke from the brush settings read at ACTION_DOWN, grows
 * it on each move and commits it on ACTION_UP. The bitmap exists only after the first non-empty
 * size change, so nothing is painted before layout. Undo, clear and setDrawItems all go through
 * the same full repaint.
 */
package com.brarefen.board.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brarefen.board.model.PaintModel;
import com.brarefen.board.widget.draw.DrawItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A drawing layer: strokes in the current brush (paint model, with its colour and eraser width)
 * or the eraser, kept so that they can be undone. Only a selected layer takes touches; the others
 * let them through to the layers below.
 */
public class BoardView extends View {
    /**
     * Committed strokes, oldest first; undo drops the last one and every repaint replays the whole
     * list.
     */
    private final List<DrawItem> drawItems = new ArrayList<>();
    /**
     * The stroke under the finger between down and up. It is painted after the committed strokes
     * but kept out of the list, so undo never touches it.
     */
    private DrawItem current;
    /**
     * Strokes are painted into this bitmap rather than onto the screen canvas so that an eraser
     * stroke, which uses CLEAR, only wipes this layer's own pixels and not the layers beneath it.
     */
    private Bitmap layerBitmap;
    private Canvas layerCanvas;

    /**
     * Read only at ACTION_DOWN, so a change takes effect from the next stroke.
     */
    private int drawType = DrawItem.DrawType.PEN;
    private PaintModel paintModel = PaintModel.PENCIL;
    private boolean layerSelected = true;

    public BoardView(Context context) {
        this(context, null);
    }

    public BoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getDrawType() {
        return drawType;
    }

    public void setDrawType(int drawType) {
        this.drawType = drawType;
    }

    public PaintModel getPaintModel() {
        return paintModel;
    }

    public void setPaintModel(PaintModel paintModel) {
        this.paintModel = paintModel;
    }

    /**
     * Each DrawItem copies the colour when it is created, so strokes already drawn keep their old
     * colour.
     */
    public void setBrushColor(int brushColor) {
        paintModel = paintModel.withColor(brushColor);
    }

    public void setEraserWidth(int eraserWidth) {
        paintModel = paintModel.withEraserWidth(eraserWidth);
    }

    public void setLayerSelected(boolean layerSelected) {
        this.layerSelected = layerSelected;
    }

    public boolean isLayerSelected() {
        return layerSelected;
    }

    /** The strokes of this layer, oldest first. */
    public List<DrawItem> getDrawItems() {
        // A new list, so callers can change it without changing the layer; the DrawItem objects
        // inside are the same ones.
        return new ArrayList<>(drawItems);
    }

    /** Replaces the strokes; null leaves the layer empty. */
    public void setDrawItems(List<DrawItem> items) {
        drawItems.clear();
        if (items != null) {
            drawItems.addAll(items);
        }
        redraw();
    }

    public void undo() {
        if (!drawItems.isEmpty()) {
            drawItems.remove(drawItems.size() - 1);
            redraw();
        }
    }

    public void clear() {
        drawItems.clear();
        redraw();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            // The new bitmap starts empty, and redraw rebuilds it from the stroke list. Points are
            // not rescaled, so the strokes keep their pixel positions at the new size.
            layerBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            layerCanvas = new Canvas(layerBitmap);
            redraw();
        }
    }

    /**
     * Clears the whole bitmap and repaints every stroke, so the cost grows with the number of
     * strokes. Before layout, layerCanvas is null and only invalidate runs.
     */
    private void redraw() {
        if (layerCanvas != null) {
            layerCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            for (DrawItem item : drawItems) {
                layerCanvas.drawPath(item.toPath(), item.toPaint());
            }
            if (current != null) {
                layerCanvas.drawPath(current.toPath(), current.toPaint());
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (layerBitmap != null) {
            canvas.drawBitmap(layerBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the gesture pass on to views below this one.
        if (!layerSelected || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // For the eraser the colour 0 and alpha 255 have no effect, because toPaint
                // switches to CLEAR; only the eraser width matters.
                current = drawType == DrawItem.DrawType.ERASER
                        ? new DrawItem(DrawItem.DrawType.ERASER, 0, paintModel.getEraserWidth(), 255)
                        : new DrawItem(DrawItem.DrawType.PEN, paintModel.getColor(), paintModel.getStrokeWidth(), paintModel.getAlpha());
                current.addPoint(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.addPoint(event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
                if (current != null) {
                    current.addPoint(event.getX(), event.getY());
                    drawItems.add(current);
                    current = null;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // The cancelled stroke is dropped without being committed, and the repaint below
                // removes it from the bitmap.
                current = null;
                break;
            default:
                break;
        }
        // Runs on every event, including each move, so the stroke in progress shows as it grows.
        redraw();
        return true;
    }
}
