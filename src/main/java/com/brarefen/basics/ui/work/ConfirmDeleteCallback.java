/*
 * Deletes a long-pressed work after the user confirms, by passing the position saved in the
 * PaintMenuCallback to the folder activity's deleteAdapter.
 */
package com.brarefen.basics.ui.work;

import com.brarefen.board.widget.dialog.ConfirmDialog;

 class ConfirmDeleteCallback implements ConfirmDialog.ConfirmCallback {

    final PaintMenuCallback menuCallback;


    ConfirmDeleteCallback(PaintMenuCallback menuCallback) {
        this.menuCallback = menuCallback;
    }

    @Override
    public void onConfirm() {
        menuCallback.activity.deleteAdapter(menuCallback.position);
    }
}
