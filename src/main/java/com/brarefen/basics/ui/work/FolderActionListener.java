/*
 * Routes the more-actions popup for a folder back to WorksFragment: rename goes straight to the
 * fragment, delete first shows a confirmation dialog that FolderDeleteCallback completes, and
 * share does nothing.
 */
package com.brarefen.basics.ui.work;

import com.brarefen.basics.entitys.FolderEntity;
import com.brarefen.basics.view.WorkMorePopup;
import com.brarefen.board.widget.dialog.ConfirmDialog;

class FolderActionListener implements WorkMorePopup.WorkMoreActionListener {
    final WorksFragment fragment;
    final FolderEntity folderEntity;

    FolderActionListener(WorksFragment fragment, FolderEntity folderEntity) {
        this.fragment = fragment;
        this.folderEntity = folderEntity;
    }

    @Override
    public void onRename() {
        fragment.renameFolder(folderEntity);
    }

    @Override
    public void onShare() {
        //不支持分享文件夹
    }

    @Override
    public void onDelete() {
        // The callback reads this listener's fragment and folder fields when the user confirms.
        new ConfirmDialog(fragment.requireContext(), "确认删除？", "删除时会删除该文件夹下所有作品，确认删除吗？", new FolderDeleteCallback(this)).show();
    }
}
