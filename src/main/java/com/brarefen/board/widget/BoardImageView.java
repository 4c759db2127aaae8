package com.brarefen.board.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A picture layer of the board (photo, texture or template), fitted into the canvas.
 */
public class BoardImageView extends AppCompatImageView {
    public BoardImageView(Context context) {
        this(context, null);
    }

    public BoardImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
