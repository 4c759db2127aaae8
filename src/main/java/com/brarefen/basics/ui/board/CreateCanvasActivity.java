/*
 * Collects a new canvas's settings across three tab fragments that share one container, showing
 * one at a time, and opens BoardActivity with them. initView fills the fragment fields that the
 * tab switches and createCanvas read, so it must run before either. The title-bar right button
 * leads through storage permission and then a VIP check or an SdkManager.useFunction gate to
 * createCanvas. createCanvas reads all three fragments, adds their values to the incoming extras,
 * starts BoardActivity and finishes. newPaint and selectPicture start BoardActivity the same way,
 * from a given size or from a picked gallery image.
 */
package com.brarefen.basics.ui.board;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.brarefen.basecore.SdkManager;
import com.brarefen.basics.databinding.ActivityCreateCanvasBinding;
import com.brarefen.basics.entitys.BgLayerModel;
import com.brarefen.basics.entitys.CanvasSizeModel;
import com.brarefen.basics.utils.GlideEngine;
import com.brarefen.basics.utils.VTBStringUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.wymental.lizipaper.R;

import java.util.ArrayList;

public class CreateCanvasActivity extends BaseActivity<ActivityCreateCanvasBinding, BasePresenter> {

    public static final int SELECT_GALLERY_IMAGE_CODE = 7;
    public static final int ACTION_REQUEST_EDITIMAGE = 9;

    /**
     * Assigned in initView, either restored by tag or newly created; the tab-switch methods and
     * createCanvas dereference them directly.
     */
    CanvasSizeTabFragment canvasSizeTabFragment;//画布尺寸
    CanvasTextureFragment canvasTextureFragment;//背景纹理
    CanvasPhotoFragment canvasPhotoFragment;//照片导入

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_create_canvas);
        // Status-bar text and icons use the light style, since dark font is turned off.
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    public void initView() {
        binding.includeTitleBar.setTitleRight("创建画布");
        binding.includeTitleBar.tvBtRight.setTextColor(Color.parseColor("#1A1A1D"));
        binding.includeTitleBar.tvBtRight.setBackgroundResource(R.drawable.shape_btn_create_canvas);

        // After a recreation the fragment manager has restored the three tabs, so they are reused.
        canvasSizeTabFragment = (CanvasSizeTabFragment) getSupportFragmentManager().findFragmentByTag("size");
        canvasTextureFragment = (CanvasTextureFragment) getSupportFragmentManager().findFragmentByTag("texture");
        canvasPhotoFragment = (CanvasPhotoFragment) getSupportFragmentManager().findFragmentByTag("photo");
        // Only the size fragment is tested. When it is missing, all three are created and added
        // under the tags looked up above, so a later recreation finds them again.
        if (canvasSizeTabFragment == null) {
            canvasSizeTabFragment = CanvasSizeTabFragment.newInstance();
            canvasTextureFragment = CanvasTextureFragment.newInstance();
            canvasPhotoFragment = CanvasPhotoFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_container, canvasSizeTabFragment, "size");
            transaction.add(R.id.fl_container, canvasTextureFragment, "texture");
            transaction.add(R.id.fl_container, canvasPhotoFragment, "photo");
            // Adding the fragments and the show/hide for the starting tab below are two separate
            // transactions. The second is queued after this one, so the fragments exist when it
            // runs.
            transaction.commitAllowingStateLoss();
        }

        // The "type" extra picks the first tab: 0 or a missing extra gives size, 1 gives texture
        // and 2 gives photo. Any other value, such as 5, falls back to size.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            showSizeTab();
        } else if (type == 1) {
            showTextureTab();
        } else if (type == 2) {
            showPhotoTab();
        }else {
            showSizeTab();
        }
        // SdkManager is prepared here only when it reports not ready; the create button's non-VIP
        // branch later calls its useFunction.
        if (!SdkManager.getInstance().isReady()) {
            SdkManager.getInstance().prepare(this);
        }
    }

    @Override
    public void bindEvent() {
        // Clicks from views bound in the main layout and from the included title bar both go to
        // onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_left_back:
                finish();
                break;

            case R.id.tv_bt_right:
                // Create-canvas button: nothing happens if storage permission is refused. When
                // permission is granted and needShowVip is true, createCanvas runs only if
                // useFunctionWithFirstFree returns true. When needShowVip is false, createCanvas
                // runs from SdkManager's onUse callback.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,
                        "", "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途", true,
                        VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean isSuccess) {
                                if (isSuccess) {
                                    if (VTBUserVipUtil.needShowVip()) {
                                        if (VTBUserVipUtil.useFunctionWithFirstFree(mContext, false)) {
                                            createCanvas();
                                        }
                                    } else {
                                        SdkManager.getInstance().useFunction(CreateCanvasActivity.this, new SdkManager.OnUseCallback() {
                                            @Override
                                            public void onUse() {
                                                createCanvas();
                                            }
                                        });
                                    }
                                }
                            }
                        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
                break;

            // Each tab label only switches which fragment is visible. Values already set in a
            // hidden tab stay in place and are still read by createCanvas.
            case R.id.tv_canvas_blank:
                showSizeTab();
                break;
            case R.id.tv_canvas_texture:
                showTextureTab();
                break;
            case R.id.tv_canvas_photo:
                showPhotoTab();
                break;
        }
    }

    /**
     * Asks for storage permission, then starts BoardActivity with the model's width and height on
     * top of the incoming extras and finishes. Unlike createCanvas, it applies no 16-pixel minimum
     * and sends no texture or photo.
     */
    public void newPaint(CanvasSizeModel canvasSizeModel) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,
                "", "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途", true,
                VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isSuccess) {
                        if (isSuccess) {
                            Intent intent = new Intent(mContext, BoardActivity.class);
                            intent.putExtras(getIntent().getExtras());
                            intent.putExtra("extra_width", canvasSizeModel.getWidth());
                            intent.putExtra("extra_height", canvasSizeModel.getHeight());
                            startActivity(intent);
                            finish();
                        }
                    }
                }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * 从相册选择图片
     */
    private void selectPicture() {
        // After storage permission, opens a single-selection EasyPhotos album with the puzzle and
        // clean menus off, using the app's ".fileprovider" authority. A pick starts BoardActivity
        // with the image path, and cancel does nothing. This activity is not finished here.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,
                "", "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途", true,
                VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isSuccess) {
                        if (isSuccess) {
                            EasyPhotos.createAlbum(CreateCanvasActivity.this, false, false, GlideEngine.getInstance())
                                    .setFileProviderAuthority(getPackageName() + ".fileprovider")
                                    .setCount(1)
                                    .setPuzzleMenu(false)
                                    .setCleanMenu(false)
                                    .start(new SelectCallback() {
                                        @Override
                                        public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                            // setCount(1) limits the pick to one photo, so index 0
                                            // holds the chosen image.
                                            String path = photos.get(0).path;
                                            Intent intent = new Intent(mContext, BoardActivity.class);
                                            intent.putExtras(getIntent().getExtras());
                                            intent.putExtra("extra_image_path", path);
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        }
                    }
                }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * 画布尺寸
     */
    private void showSizeTab() {
        // Exactly one tab label is marked selected, matching the fragment that is shown; the other
        // two fragments are hidden, not removed.
        binding.tvCanvasBlank.setSelected(true);
        binding.tvCanvasTexture.setSelected(false);
        binding.tvCanvasPhoto.setSelected(false);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(canvasTextureFragment).hide(canvasPhotoFragment);
        transaction.show(canvasSizeTabFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 背景纹理
     */
    private void showTextureTab() {
        binding.tvCanvasBlank.setSelected(false);
        binding.tvCanvasTexture.setSelected(true);
        binding.tvCanvasPhoto.setSelected(false);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(canvasSizeTabFragment).hide(canvasPhotoFragment);
        transaction.show(canvasTextureFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 照片导入
     */
    private void showPhotoTab() {
        binding.tvCanvasBlank.setSelected(false);
        binding.tvCanvasTexture.setSelected(false);
        binding.tvCanvasPhoto.setSelected(true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(canvasSizeTabFragment).hide(canvasTextureFragment);
        transaction.show(canvasPhotoFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 创建画布
     */
    private void createCanvas() {
        // All three fragments are read whatever tab is visible, so a size, a texture and a photo
        // can be combined in one canvas.
        int[] size = canvasSizeTabFragment.getCanvasSize();
        BgLayerModel bgTexture = canvasTextureFragment.getBgTexture();
        String photoPath = canvasPhotoFragment.getPhotoPath();

        // Clamping leaves zero and negative values alone: a width of 10 becomes 16, while 0 stays
        // 0 and is passed on as it is.
        if (size[0] > 0 && size[0] < 16) {//宽度最小为16
            size[0] = 16;
        }
        if (size[1] > 0 && size[1] < 16) {//高度最小为16
            size[1] = 16;
        }

        // Incoming extras go in first, and extra_width and extra_height then overwrite any
        // same-named keys. extra_board_bg and extra_board_bg_res are written here only when a
        // texture was chosen, and extra_image_path only when the photo path is non-empty.
        Intent intent = new Intent(mContext, BoardActivity.class);
        intent.putExtras(getIntent().getExtras());
        intent.putExtra("extra_width", size[0]);
        intent.putExtra("extra_height", size[1]);
        if (bgTexture != null) {
            intent.putExtra("extra_board_bg", bgTexture.getLayerId());
            intent.putExtra("extra_board_bg_res", bgTexture.getBgResId());
        }
        if (!TextUtils.isEmpty(photoPath)) {
            intent.putExtra("extra_image_path", photoPath);
        }
        startActivity(intent);
        // Finishing removes this screen, so going back from BoardActivity does not return here.
        finish();
    }

}
