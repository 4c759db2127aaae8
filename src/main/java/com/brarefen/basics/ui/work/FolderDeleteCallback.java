/*
 * Runs only after the folder-delete dialog is confirmed, then asks the owner's fragment to delete
 * the owner's folder.
 */
package com.brarefen.basics.ui.work;

import com.brarefen.board.widget.dialog.ConfirmDialog;

class FolderDeleteCallback implements ConfirmDialog.ConfirmCallback {
    final FolderActionListener owner;

    FolderDeleteCallback(FolderActionListener owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        owner.fragment.deleteFolder(owner.folderEntity);
    }
}
