package com.brarefen.board.model;

import java.io.Serializable;

/**
 * A kind of brush: its stroke width and opacity, with the colour it draws in and the width of
 * the eraser, so that a layer copying the model draws like the others.
 */
public class PaintModel implements Serializable {
    public static final PaintModel PENCIL = new PaintModel("铅笔", 6f, 255);
    public static final PaintModel MARKER = new PaintModel("马克笔", 24f, 128);

    private final String name;
    private final float strokeWidth;
    private final int alpha;
    private final int color;
    private final int eraserWidth;

    public PaintModel(String name, float strokeWidth, int alpha) {
        this(name, strokeWidth, alpha, 0xFF000000, 30);
    }

    private PaintModel(String name, float strokeWidth, int alpha, int color, int eraserWidth) {
        this.name = name;
        this.strokeWidth = strokeWidth;
        this.alpha = alpha;
        this.color = color;
        this.eraserWidth = eraserWidth;
    }

    /** This brush drawing in the colour. */
    public PaintModel withColor(int color) {
        return new PaintModel(name, strokeWidth, alpha, color, eraserWidth);
    }

    /** This brush with the eraser at the width. */
    public PaintModel withEraserWidth(int eraserWidth) {
        return new PaintModel(name, strokeWidth, alpha, color, eraserWidth);
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getAlpha() {
        return alpha;
    }

    public int getColor() {
        return color;
    }

    public int getEraserWidth() {
        return eraserWidth;
    }
}
