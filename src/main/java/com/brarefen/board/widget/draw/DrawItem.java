/*
 * Records one stroke as a flat, growing array of x,y pairs together with its type, colour, width
 * and alpha. toPath and toPaint turn it back into something a Canvas can draw, and every call
 * makes new objects. The eraser type draws with CLEAR, which removes pixels instead of painting
 * them.
 */
package com.brarefen.board.widget.draw;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import java.io.Serializable;

/**
 * One stroke: its points, how it was drawn, and the index of the layer it belongs to.
 */
public class DrawItem implements Serializable {
    /**
     * Stays -1 until a caller assigns a layer; nothing in this class reads it.
     */
    public int layerIndex = -1;

    private final int drawType;
    private final int color;
    private final float width;
    private final int alpha;
    private float[] points = new float[0];
    /**
     * Counts floats, not points, so it is twice the number of points added.
     */
    private int size;

    public DrawItem(int drawType, int color, float width, int alpha) {
        this.drawType = drawType;
        this.color = color;
        this.width = width;
        this.alpha = alpha;
    }

    public void addPoint(float x, float y) {
        // Capacity starts at zero, then grows to 16 floats (8 points) and doubles after that: 16,
        // 32, 64.
        if (size + 2 > points.length) {
            float[] grown = new float[Math.max(16, points.length * 2)];
            System.arraycopy(points, 0, grown, 0, size);
            points = grown;
        }
        points[size++] = x;
        points[size++] = y;
    }

    public int getDrawType() {
        return drawType;
    }

    public int getColor() {
        return color;
    }

    public Path toPath() {
        Path path = new Path();
        if (size >= 2) {
            path.moveTo(points[0], points[1]);
            // The tiny extra segment gives a single tap a length, so the round cap draws it as a
            // dot.
            path.lineTo(points[0] + 0.1f, points[1]);
            for (int i = 2; i < size; i += 2) {
                path.lineTo(points[i], points[i + 1]);
            }
        }
        return path;
    }

    public Paint toPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(width);
        if (drawType == DrawType.ERASER) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else {
            paint.setColor(color);
            paint.setAlpha(alpha);
        }
        return paint;
    }

    /** The ways a stroke is drawn. */
    public static final class DrawType {
        public static final int PEN = 0;
        public static final int ERASER = 1;
    }
}
