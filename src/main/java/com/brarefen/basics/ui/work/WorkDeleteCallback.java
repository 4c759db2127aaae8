/*
 * Runs when the work-delete dialog is confirmed, removing the work at the owner's stored adapter
 * position through the owner's fragment.
 */
package com.brarefen.basics.ui.work;

import com.brarefen.board.widget.dialog.ConfirmDialog;

class WorkDeleteCallback implements ConfirmDialog.ConfirmCallback {
    final WorkItemActionListener owner;

    WorkDeleteCallback(WorkItemActionListener owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        owner.fragment.deleteAdapter(owner.position);
    }
}
