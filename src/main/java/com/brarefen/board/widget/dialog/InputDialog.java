/*
 * Builds one AlertDialog holding a single-line field with a hint and starting text. The positive
 * button trims the entry and passes it to the callback only when something is left, so an answer
 * of spaces alone is dropped. The dialog is created once, so repeated show calls reuse the same
 * field and keep its text.
 */
package com.brarefen.board.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

/**
 * Asks for one line of text; an empty answer is not passed on.
 */
public class InputDialog {
    private final AlertDialog dialog;

    public interface InputCallback {
        void onInput(String inputText);
    }

    public InputDialog(Context context, String title, String hint, String text, InputCallback callback) {
        EditText input = new EditText(context);
        input.setSingleLine(true);
        input.setHint(hint);
        input.setText(text);
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    // Trimmed first, so an entry of only whitespace counts as empty.
                    String value = input.getText().toString().trim();
                    if (!TextUtils.isEmpty(value)) {
                        callback.onInput(value);
                    }
                })
                .create();
    }

    public void show() {
        dialog.show();
    }
}
