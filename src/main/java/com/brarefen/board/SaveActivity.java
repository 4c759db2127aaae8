/*
 * Shows a preview of the image file whose path arrives in the launching intent, lets the user pick
 * an output format and enter a canvas name, and hands both back to the caller as an activity
 * result. initView loads the preview. onClickCallback sends the right-hand button to save and the
 * format label to the picker dialog, whose callback updates the chosen format. save checks the
 * file and the name again, then returns the name and numeric format type with RESULT_OK and
 * finishes.
 */
package com.brarefen.board;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.brarefen.board.databinding.ActivitySaveBinding;
import com.brarefen.board.widget.dialog.FormatPickerDialog;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

import java.io.File;

public class SaveActivity extends BaseActivity<ActivitySaveBinding, BasePresenter> {
    private String path;
    /**
     * Starts as PNG with type 1, matching the picker's type 1, so saving without opening the
     * dialog reports type 1.
     */
    private String format = "PNG";
    private int formatType = 1;

    private void save() {
        // The file is checked again at save time because it may be gone since initView. On failure
        // no result is set and the screen stays open.
        if (TextUtils.isEmpty(path) || !(new File(path).exists())) {
            ToastUtils.showShort("保存失败");
            return;
        }
        // Trimming makes a name of only spaces count as empty.
        String photoName = binding.etCanvasName.getText().toString().trim();
        if (TextUtils.isEmpty(photoName)) {
            ToastUtils.showShort("请输入画布名称");
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("photoName", photoName);
        // The caller receives only the name and the numeric formatType, not the format string.
        intent.putExtra("formatType", formatType);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void showFormatDialog() {
        new FormatPickerDialog(
                SaveActivity.this,
                formatType, new FormatPickerDialog.FormatSelectListener() {
            @Override
            public void onFormatSelected(int type, String id) {
                formatType = type;
                // Types 1 and 3 both map to PNG and type 2 maps to JPEG. Any other type leaves
                // format unchanged while formatType still takes the new value.
                if (type == 1 || type == 3) {
                    format = "PNG";
                } else if (type == 2) {
                    // jpg
                    format = "JPEG";
                }
                binding.tvFormat.setText(id);
            }
        }).show(null);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        path = getIntent().getStringExtra("path");
        // The preview is set only for an existing file; otherwise the image stays empty and save
        // later rejects the path.
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            binding.ivCanvasPhoto.setImageURI(Uri.fromFile(new File(path)));
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tv_bt_right) {
            save();
        }else if (view.getId() == R.id.tv_format) {
            showFormatDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_save);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

}
