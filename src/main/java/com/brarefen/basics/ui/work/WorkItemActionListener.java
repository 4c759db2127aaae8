/*
 * Handles the more-actions popup for one work: rename and share act at once, while delete shows a
 * confirmation dialog and WorkDeleteCallback later removes the row at the stored position.
 */
package com.brarefen.basics.ui.work;

import com.brarefen.basics.entitys.PaintInfo;
import com.brarefen.basics.view.WorkMorePopup;
import com.brarefen.board.utils.BitmapUtils;
import com.brarefen.board.widget.dialog.ConfirmDialog;

class WorkItemActionListener implements WorkMorePopup.WorkMoreActionListener {
    final WorksFragment fragment;
    final PaintInfo paintInfo;
    /**
     * Adapter index captured at long-press time and used only for the confirmed delete;
     * deleteAdapter rechecks that the row holds a PaintInfo.
     */
    final int position;

    WorkItemActionListener(WorksFragment fragment, PaintInfo paintInfo, int position) {
        this.fragment = fragment;
        this.paintInfo = paintInfo;
        this.position = position;
    }

    @Override
    public void onRename() {
        fragment.renameWork(paintInfo);
    }

    @Override
    public void onShare() {
        BitmapUtils.shareImage(fragment.requireContext(), paintInfo.getPath());
    }

    @Override
    public void onDelete() {
        new ConfirmDialog(fragment.requireContext(), new WorkDeleteCallback(this)).show();
    }
}
