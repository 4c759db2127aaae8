package com.brarefen.board.widget.sticker;

/**
 * Told when the user deletes a sticker with its delete corner.
 */
public interface StickerDeleteListener {
    void onDelete();
}
