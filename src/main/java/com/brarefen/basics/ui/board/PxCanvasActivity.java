/*
 * A pixel-canvas setup form with width, height and PPI fields, filled by hand or from a preset
 * popup; nothing is prefilled in initView. Watchers cap width and height at 6000 and PPI at 600.
 * Confirming from the confirm text or the title-bar icon runs newPaint. newPaint starts
 * BoardActivity with the size and the bgLayerView background on top of the incoming extras, then
 * finishes.
 */
package com.brarefen.basics.ui.board;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.brarefen.basics.databinding.ActivityPxCanvasBinding;
import com.brarefen.basics.view.CanvasSizePopup;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.wymental.lizipaper.R;

/**
 * 像素画布
 */
public class PxCanvasActivity extends BaseActivity<ActivityPxCanvasBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_px_canvas);
    }

    @Override
    public void initView() {
        
    }

    @Override
    public void bindEvent() {
        // Clicks from the main layout, the included title bar and the preset row ll_preset all
        // land in onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.ivBtRight.setImageResource(R.mipmap.icon_confirm);

        binding.etWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Over-limit input such as 7000 is rewritten to "6000". The watcher then fires
                // once more on "6000", which passes, and the cursor is moved to the end because
                // setText resets it.
                if (!TextUtils.isEmpty(s) && Integer.parseInt(s.toString()) > 6000) {
                    binding.etWidth.setText("6000");
                    binding.etWidth.setSelection(binding.etWidth.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.etHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s) && Integer.parseInt(s.toString()) > 6000) {
                    binding.etHeight.setText("6000");
                    binding.etHeight.setSelection(binding.etHeight.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.etPpi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same cap for PPI, at 600.
                if (!TextUtils.isEmpty(s) && Integer.parseInt(s.toString()) > 600) {
                    binding.etPpi.setText("600");
                    binding.etPpi.setSelection(binding.etPpi.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_left_back) {
            finish();
        }else if (v.getId() == R.id.tv_confirm) {
            newPaint();
        } else if (v.getId() == R.id.iv_bt_right) {
            newPaint();
        } else if (v.getId() == R.id.ll_preset) {
            showPresetDialog();
        }
    }

    /**
     * 新建画布
     */
    public void newPaint() {
        String widthStr = binding.etWidth.getText().toString();
        String heightStr = binding.etHeight.getText().toString();

        // Empty fields parse as 0, and the size extras are sent only when both values are above 0.
        // Otherwise BoardActivity sees whatever the incoming extras carried.
        int width = 0;
        if (!TextUtils.isEmpty(widthStr)) {
            width = Integer.parseInt(widthStr);
        }
        int height = 0;
        if (!TextUtils.isEmpty(heightStr)) {
            height = Integer.parseInt(heightStr);
        }

        Intent intent = new Intent(mContext, BoardActivity.class);
        intent.putExtras(getIntent().getExtras());
        if (width > 0 && height > 0) {
            intent.putExtra("extra_width", width);
            intent.putExtra("extra_height", height);
        }
        // The background is always sent, read from bgLayerView's current choice.
        intent.putExtra("extra_board_bg", binding.bgLayerView.getBoardBg());
        intent.putExtra("extra_board_bg_res", binding.bgLayerView.getBoardBgModel().getBgResId());
        startActivity(intent);
        finish();
    }

    private void showPresetDialog() {
        // The popup hands back the tapped preset string, which fills both fields.
        CanvasSizePopup presetDialog = new CanvasSizePopup(this, new BaseRecylerAdapter.OnItemClickLitener<String>() {
            @Override
            public void onItemClick(View v, int position, String item) {
                // The label shows the item as given, and the numbers are then split out of it. For
                // an item "64x64 px", removing " px" leaves "64x64", and splitting on "x" gives
                // "64" and "64".
                binding.tvPreset.setText(item);
                item = item.replace(" px", "");
                String[] strings = item.split("x");
                // Setting the fields runs their watchers, so a preset above 6000 is capped like
                // typed input.
                binding.etWidth.setText(strings[0]);
                binding.etHeight.setText(strings[1]);
            }
        });
        // The popup is anchored to the preset row.
        presetDialog.show(binding.llPreset);
    }

}
