package com.brarefen.board.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/**
 * Offers the formats a work can be saved in: 1 PNG, 2 JPG, 3 PNG without the background.
 */
public class FormatPickerDialog {
    public static final int[] TYPES = {1, 2, 3};
    public static final String[] NAMES = {"PNG", "JPG", "透明PNG"};

    private final Context context;
    private final int selectedType;
    private final FormatSelectListener listener;

    public interface FormatSelectListener {
        void onFormatSelected(int type, String id);
    }

    public FormatPickerDialog(Context context, int selectedType, FormatSelectListener listener) {
        this.context = context;
        this.selectedType = selectedType;
        this.listener = listener;
    }

    /** Shows the choices; the anchor is not needed by a dialog and may be null. */
    public void show(View anchor) {
        int checked = 0;
        for (int i = 0; i < TYPES.length; i++) {
            if (TYPES[i] == selectedType) {
                checked = i;
            }
        }
        new AlertDialog.Builder(context)
                .setTitle("选择格式")
                .setSingleChoiceItems(NAMES, checked, (dialog, which) -> {
                    listener.onFormatSelected(TYPES[which], NAMES[which]);
                    dialog.dismiss();
                })
                .show();
    }
}
