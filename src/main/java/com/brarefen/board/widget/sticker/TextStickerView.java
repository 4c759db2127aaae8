/*
 * Draws its text into a bitmap just large enough for it and hands that bitmap to StickerView, so
 * measuring, dragging and the delete corner work as they do for picture stickers. Each change of
 * text or colour draws the bitmap again. Empty or null text clears the bitmap, which leaves the
 * sticker at zero size and unable to take touches.
 */
package com.brarefen.board.widget.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

/**
 * A text sticker: the text is drawn in its colour and handled like any other sticker.
 */
public class TextStickerView extends StickerView {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";

    public TextStickerView(Context context) {
        super(context);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(64);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        render();
    }

    public String getText() {
        return text;
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        render();
    }

    private void render() {
        if (TextUtils.isEmpty(text)) {
            setBitmap(null);
            return;
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // The extra pixel in each direction covers the rounding of the measured width and height.
        int width = (int) Math.ceil(textPaint.measureText(text)) + 1;
        int height = (int) Math.ceil(metrics.bottom - metrics.top) + 1;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The baseline sits at -top because top is negative, so the tallest glyphs start at row 0.
        new Canvas(bitmap).drawText(text, 0, -metrics.top, textPaint);
        setBitmap(bitmap);
    }
}
