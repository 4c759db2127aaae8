/*
 * Shows an editable width, height and PPI form, prefilled with the screen size, and turns it into
 * a new BoardActivity canvas. Text watchers cap width and height at 6000 and PPI at 600 as the
 * user types. Confirming from either the confirm text or the title-bar icon runs newPaint.
 * newPaint forwards the incoming extras with the typed size and the background chosen in
 * bgLayerView, then finishes.
 */
package com.brarefen.basics.ui.board;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.brarefen.basics.databinding.ActivityEditCanvasSizeBinding;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.wymental.lizipaper.R;

public class EditCanvasSizeActivity extends BaseActivity<ActivityEditCanvasSizeBinding, BasePresenter> {
    private static final String TAG = EditCanvasSizeActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_edit_canvas_size);
    }

    @Override
    public void initView() {
        // Prefills with the screen width and height in pixels, taken from ScreenUtils.
        binding.etWidth.setText(String.valueOf(ScreenUtils.getScreenWidth()));
        binding.etHeight.setText(String.valueOf(ScreenUtils.getScreenHeight()));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
        // The title-bar right button gets the confirm icon; its click reaches newPaint just like
        // tv_confirm.
        binding.includeTitleBar.ivBtRight.setImageResource(R.mipmap.icon_confirm);

        binding.etWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing 6500 replaces the text with "6000". That setText fires this watcher
                // again, but 6000 is not above the cap, so it stops there. setSelection puts the
                // cursor back at the end, because setText resets it.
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
                // PPI follows the same pattern with a cap of 600.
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
        } else if (v.getId() == R.id.tv_confirm) {
            newPaint();
        } else if (v.getId() == R.id.iv_bt_right) {
            newPaint();
        }
    }

    public void newPaint() {
        String widthStr = binding.etWidth.getText().toString();
        String heightStr = binding.etHeight.getText().toString();

        // An empty field counts as 0.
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
        // Both sizes must be positive to be sent. With width "800" and height empty, neither extra
        // is added, and BoardActivity gets only what the incoming extras held.
        if (width > 0 && height > 0) {
            intent.putExtra("extra_width", width);
            intent.putExtra("extra_height", height);
        }
        // The background layer id and its resource id come from bgLayerView and are sent whether
        // or not a size was.
        intent.putExtra("extra_board_bg", binding.bgLayerView.getBoardBg());
        intent.putExtra("extra_board_bg_res", binding.bgLayerView.getBoardBgModel().getBgResId());
        startActivity(intent);
        finish();
    }

}
