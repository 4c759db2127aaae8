/*
 * Handles the more-menu for one painting. Rename and share act on the held PaintInfo at once,
 * while delete first shows a ConfirmDialog whose ConfirmDeleteCallback later removes the item.
 */
package com.brarefen.basics.ui.work;

import com.brarefen.basics.entitys.PaintInfo;
import com.brarefen.basics.view.WorkMorePopup;
import com.brarefen.board.utils.BitmapUtils;
import com.brarefen.board.widget.dialog.ConfirmDialog;

 class PaintMenuCallback implements WorkMorePopup.WorkMoreActionListener {

    final WorksFolderActivity activity;
    final PaintInfo info;
    /**
     * Adapter position captured at long-press time, which deleteAdapter uses after the user
     * confirms.
     */
    final int position;

    PaintMenuCallback(WorksFolderActivity activity, PaintInfo info, int position) {
        this.activity = activity;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onRename() {
        activity.renameWork(info);
    }

    @Override
    public void onShare() {
        BitmapUtils.shareImage(activity.mContext, info.getPath());
    }

    @Override
    public void onDelete() {

        new ConfirmDialog(activity.mContext, new ConfirmDeleteCallback(this)).show();
    }

}
