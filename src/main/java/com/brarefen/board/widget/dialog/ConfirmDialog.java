/*
 * Wraps the user module's confirm dialog and passes it a single text: the message alone when the
 * title is empty, otherwise the title and message on separate lines. Only the yes choice reaches
 * the callback, which must be non-null when the user confirms; cancel does nothing.
 */
package com.brarefen.board.widget.dialog;

import android.content.Context;
import android.text.TextUtils;

/**
 * Asks the user to confirm; on the user module's confirm dialog.
 */
public class ConfirmDialog extends com.lorvadex.module_user.weight.dialog.ConfirmDialog {

    public interface ConfirmCallback {
        void onConfirm();
    }

    public ConfirmDialog(Context context, ConfirmCallback callback) {
        this(context, null, "确认删除吗？", callback);
    }

    public ConfirmDialog(Context context, String title, String message, ConfirmCallback callback) {
        super(context, TextUtils.isEmpty(title) ? message : title + "\n" + message);
        setListener(new ConfirmListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onYes() {
                callback.onConfirm();
            }
        });
    }
}
