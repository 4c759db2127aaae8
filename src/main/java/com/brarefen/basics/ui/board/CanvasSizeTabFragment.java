/*
 * Lets the user pick a canvas size either from a preset list or by typing width, height and PPI,
 * and draws a scaled preview rectangle of the typed size. The two tab handlers show either the
 * list or the custom panel, and getCanvasSize reads that visibility to decide which source to
 * return. Text watchers cap each field and redraw the preview, which relies on preview bounds
 * captured once from the first layout pass. newPaint and selectPicture ask for storage permission
 * before starting BoardActivity with the fragment arguments plus size or image extras.
 */
package com.brarefen.basics.ui.board;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.brarefen.basics.adapter.CanvasSizeAdapter;
import com.brarefen.basics.databinding.FragmentCanvasSizeBinding;
import com.brarefen.basics.entitys.CanvasSizeModel;
import com.brarefen.basics.utils.GlideEngine;
import com.brarefen.basics.utils.VTBStringUtils;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.XXPermissionManager;
import com.wymental.lizipaper.R;

import java.text.MessageFormat;
import java.util.ArrayList;

public class CanvasSizeTabFragment extends BaseFragment<FragmentCanvasSizeBinding, BasePresenter> {

    /**
     * Created in initView; getCanvasSize reads its selected item while the preset list is showing.
     */
    CanvasSizeAdapter canvasSizeAdapter;

    //画布预览区域最大宽度
    int previewMaxWidth = 0;

    /**
     * Stays 0, like previewMaxWidth, until the first global layout of flCanvasPreview;
     * setCanvasPreview leaves the preview box alone while either is 0.
     */
    int previewMaxHeight = 0;


    /**
     * Shows the preset list. checkCustomTab is its mirror, and these two methods are the only place
     * that changes rv's visibility.
     */
    private void checkPresetTab() {
        binding.tvTab1.setBackgroundResource(R.drawable.shape_canvas_size_tab_bg);
        binding.tvTab2.setBackground(null);
        binding.rv.setVisibility(View.VISIBLE);
        binding.llCanvasSize.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the custom-size panel and hides the preset list; from then on getCanvasSize parses the
     * typed fields instead of asking the adapter.
     */
    private void checkCustomTab() {
        binding.tvTab1.setBackground(null);
        binding.tvTab2.setBackgroundResource(R.drawable.shape_canvas_size_tab_bg);
        binding.rv.setVisibility(View.INVISIBLE);
        binding.llCanvasSize.setVisibility(View.VISIBLE);

    }

    /**
     * Arguments start as an empty Bundle so getArguments() has a bundle to copy into each
     * BoardActivity intent.
     */
    public static CanvasSizeTabFragment newInstance() {
        CanvasSizeTabFragment fragment = new CanvasSizeTabFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }



    /**
     * After storage permission is granted, opens a single-pick album and starts BoardActivity with
     * the chosen file path; a denial or a cancelled pick starts nothing.
     */
    private void selectPicture() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isGrant) {
                if (isGrant) {
                    com.huantansheng.easyphotos.EasyPhotos.createAlbum(requireActivity(), false, false, GlideEngine.getInstance())
                            .setFileProviderAuthority(requireContext().getPackageName() + ".fileprovider")
                            .setCount(1)
                            .setPuzzleMenu(false)
                            .setCleanMenu(false).start(new SelectCallback() {
                                @Override
                                public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                                    // Index 0 is the one photo that setCount(1) lets the user
                                    // pick.
                                    String path = resultPhotos.get(0).path;
                                    Intent intent = new Intent(mContext, BoardActivity.class);
                                    intent.putExtras(getArguments());
                                    intent.putExtra("extra_image_path", path);
                                    startActivity(intent);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    /**
     * Scales the typed width and height to fit inside previewMaxWidth x previewMaxHeight while
     * keeping the aspect ratio. Example with a 600 x 400 box and input 1000 x 900: height is not
     * greater than width, so width becomes 600 and height 900*0.6 = 540; 540 exceeds 400, so
     * height becomes 400 and width 600*(400/540) = 444.
     */
    private void setCanvasPreview() {
        // 获取输入值
        String width = binding.etWidth.getText().toString().trim();
        String height = binding.etHeight.getText().toString().trim();
        if (TextUtils.isEmpty(width) || TextUtils.isEmpty(height)) return;

        // The label updates for any non-empty pair, even when the box below is not resized.
        binding.tvCanvasPreview.setText(MessageFormat.format("{0} x {1} px", width, height));

        int w = Integer.parseInt(width);
        int h = Integer.parseInt(height);

        // Sizes under 100 and a not-yet-measured box leave the previous preview size in place.
        if (w < 100 || h < 100) return;
        if (previewMaxWidth == 0 || previewMaxHeight == 0) return;

        ViewGroup.LayoutParams params = binding.vCanvasPreview.getLayoutParams();
        //预览区域

        params.width = w;
        params.height = h;

        // The longer side is fitted first; for example 1920 x 1080 in a 600 x 400 box gives 600 x
        // 337, which passes both later checks unchanged.
        if (params.height > params.width) {
            //假定长是高
            params.height = previewMaxHeight;
            params.width = (int) (w * (previewMaxHeight * 1.0f / h));
        } else {
            //假定长是宽
            params.width = previewMaxWidth;
            params.height = (int) (h * (previewMaxWidth * 1.0f / w));
        }

        // The first fit can overflow the other side when the box's ratio differs from the input's,
        // so each side is checked again against its own limit.
        int oldWidth = params.width;
        if (oldWidth > previewMaxWidth) {
            params.width = previewMaxWidth;
            params.height = (int) (params.height * (previewMaxWidth * 1.0f / oldWidth));
        }
        int oldHeight = params.height;
        if (oldHeight > previewMaxHeight) {
            params.height = previewMaxHeight;
            params.width = (int) (params.width * (previewMaxHeight * 1.0f / oldHeight));
        }

        binding.vCanvasPreview.setLayoutParams(params);
    }

    @Override
    public void bindEvent() {
        // Tab clicks are routed to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
        // 建议使用 TextWatcher 监听文本变换
        binding.etWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing past 6000 rewrites the field to 6000; setText re-enters this listener,
                // which sees 6000, skips the clamp and redraws, and then the outer call redraws
                // again. The selection is moved to the end so the cursor stays after the digits.
                if (!TextUtils.isEmpty(s)) {
                    int value = Integer.parseInt(s.toString());
                    if (value > 6000) {
                        binding.etWidth.setText("6000");
                        binding.etWidth.setSelection(binding.etWidth.getText().length());
                    }
                }
                setCanvasPreview();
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
                // Same 6000 cap and re-entry as the width field.
                if (!TextUtils.isEmpty(s)) {
                    int value = Integer.parseInt(s.toString());
                    if (value > 6000) {
                        binding.etHeight.setText("6000");
                        binding.etHeight.setSelection(binding.etHeight.getText().length());
                    }
                }
                setCanvasPreview();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // PPI is capped at 600 and does not affect the preview.
        binding.etPpi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    int value = Integer.parseInt(s.toString());
                    if (value > 600) {
                        binding.etPpi.setText("600");
                        binding.etPpi.setSelection(binding.etPpi.getText().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //获取最大可展示为大小
        binding.flCanvasPreview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //预览区域尺寸，有6dp边距
                int width = SizeUtils.dp2px(6 * 2);
                // 12 dp (6 dp per side) is taken off the container's measured size so the preview
                // keeps its margin.
                previewMaxWidth = binding.flCanvasPreview.getMeasuredWidth() - width;
                previewMaxHeight = binding.flCanvasPreview.getMeasuredHeight() - width;
                // Removed after the first pass, so the bounds are captured once and do not follow
                // later layout changes.
                binding.flCanvasPreview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }

    /**
     * Returns {width, height}: from the adapter's selected preset while the preset list is
     * visible, otherwise parsed from the typed fields, which must then both hold integers or
     * parseInt throws.
     */
    public int[] getCanvasSize() {
        if (binding.rv.getVisibility() == View.VISIBLE) {
            CanvasSizeModel canvasSizeModel = canvasSizeAdapter.getSelectedData();
            return new int[]{canvasSizeModel.getWidth(), canvasSizeModel.getHeight()};
        } else {
            // 获取输入值
            String width = binding.etWidth.getText().toString().trim();
            String height = binding.etHeight.getText().toString().trim();
            return new int[]{Integer.parseInt(width), Integer.parseInt(height)};
        }
    }

    @Override
    public void initView() {
        // 初始化 RecyclerView 设置加载模式
        binding.rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        ConvertUtils.dp2px(10.0f);
        ConvertUtils.dp2px(29.0f);
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(rect, view, parent, state);
                parent.getChildAdapterPosition(view);
            }
        });


        // 设置数据源
        canvasSizeAdapter = new CanvasSizeAdapter(requireContext(), CanvasSizeModel.getSizeList(), R.layout.item_canvas_szie);
        binding.rv.setAdapter(canvasSizeAdapter);
        // The preset tab is the starting state, so getCanvasSize uses the adapter until the custom
        // tab is chosen.
        checkPresetTab();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_canvas_size;
    }

    /**
     * After storage permission is granted, starts BoardActivity with the fragment arguments and
     * the model's width and height, then finishes the host activity; on denial nothing happens.
     */
    public void newPaint(CanvasSizeModel canvasSizeModel) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isGrant) {
                if (isGrant) {
                    Intent intent = new Intent(mContext, BoardActivity.class);
                    intent.putExtras(getArguments());
                    intent.putExtra("extra_width", canvasSizeModel.getWidth());
                    intent.putExtra("extra_height", canvasSizeModel.getHeight());
                    startActivity(intent);
                    getActivity().finish();
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Only the two tab ids are handled; other clicks fall through the switch.
     */
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_tab1:
                checkPresetTab();
                break;
            case R.id.tv_tab2:
                checkCustomTab();
                break;
        }
    }
}
