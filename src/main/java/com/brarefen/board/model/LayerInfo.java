package com.brarefen.board.model;

import android.graphics.Bitmap;

/**
 * A layer as the layer panel shows it: its picture and whether it is visible.
 */
public class LayerInfo {
    private final Bitmap bitmap;
    private final boolean visible;

    public LayerInfo(Bitmap bitmap, boolean visible) {
        this.bitmap = bitmap;
        this.visible = visible;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public boolean isVisible() {
        return visible;
    }
}
