package com.brarefen.board.model;

import java.io.Serializable;

/**
 * A kind of brush: its stroke width and opacity.
 */
public class PaintModel implements Serializable {
    public static final PaintModel PENCIL = new PaintModel("铅笔", 6f, 255);
    public static final PaintModel MARKER = new PaintModel("马克笔", 24f, 128);

    private final String name;
    private final float strokeWidth;
    private final int alpha;

    public PaintModel(String name, float strokeWidth, int alpha) {
        this.name = name;
        this.strokeWidth = strokeWidth;
        this.alpha = alpha;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getAlpha() {
        return alpha;
    }
}
