/*
 * Shows a message with cancel and confirm buttons, labelled by default "取消" and "确定". The texts
 * are held in fields and written to the views only when onCreate runs initViews. Both buttons
 * dismiss the dialog and then notify the optional ConfirmListener.
 */
package com.lorvadex.module_user.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorvadex.module_user.R;

/**
 * 确认对话框
 */
public class ConfirmDialog extends Dialog {
    private TextView contentView;
    private TextView cancelButton;
    private TextView confirmButton;
    private String message = "";
    private String cancelText = "取消";
    private String confirmText = "确定";
    private boolean showCancel = true;
    private ConfirmListener listener;


    /**
     * Applies R.style.StyleBaseDialog; the message is only stored here and reaches the TextView in
     * onCreate.
     */
    public ConfirmDialog(@NonNull Context context, String message) {
        super(context, R.style.StyleBaseDialog);
        this.message = message;
    }

    /**
     * Depends on the layout that onCreate sets; called before that, findViewById would return
     * null.
     */
    private void initViews() {
        contentView = findViewById(R.id.tvContent);
        cancelButton = findViewById(R.id.tvCancel);
        confirmButton = findViewById(R.id.tvConfirm);
        cancelButton.setText(cancelText);
        confirmButton.setText(confirmText);
        contentView.setText(message);
        cancelButton.setOnClickListener(clickListener);
        confirmButton.setOnClickListener(clickListener);
    }

    /**
     * Can be set at any time before a click; with no listener the buttons only dismiss the dialog.
     */
    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * One listener serves both buttons and branches on the view id; dismiss runs first, so the
     * dialog is already closing when onCancel or onYes is called.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tvCancel) {
                dismiss();
                if (listener != null)
                    listener.onCancel();
            } else if (id == R.id.tvConfirm) {
                dismiss();
                if (listener != null)
                    listener.onYes();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up its views.
        setContentView(R.layout.dialog_user_tips_layout);
        initViews();
    }

    public interface ConfirmListener {
        void onCancel();

        void onYes();
    }
}
