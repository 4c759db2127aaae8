/*
 * Lets the user pick one photo from the device as a canvas, and opens the drawing board at a
 * chosen size. Tapping the photo frame asks for storage permissions, then selectPicture asks again
 * and opens a single-pick album. The chosen path is kept in photoPath and shown with its pixel
 * size. newPaint is called with a size model and checks the same permissions before it starts
 * BoardActivity and finishes the host activity.
 */
package com.brarefen.basics.ui.board;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.brarefen.basics.databinding.FragmentCanvasPhotoBinding;
import com.brarefen.basics.entitys.CanvasSizeModel;
import com.brarefen.basics.utils.GlideEngine;
import com.brarefen.board.utils.BitmapUtils;
import com.brarefen.basics.utils.VTBStringUtils;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.XXPermissionManager;
import com.wymental.lizipaper.R;

import java.text.MessageFormat;
import java.util.ArrayList;

public class CanvasPhotoFragment extends BaseFragment<FragmentCanvasPhotoBinding, BasePresenter> {
    /**
     * Null until a photo is chosen, so getPhotoPath returns null before that.
     */
    private String photoPath;

    public static CanvasPhotoFragment newInstance() {
        CanvasPhotoFragment fragment = new CanvasPhotoFragment();
        // The empty Bundle gives newPaint's getArguments() a bundle to copy into the intent.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void bindEvent() {
        // Sends the binding's clicks to onClickCallback, where fl_canvas_photo is the only id
        // handled.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.fl_canvas_photo:
                // The prompt says storage permission is needed and that confirming shows the
                // details; a denied request does nothing further.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,
                        true,
                        true,
                        "",
                        "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途",
                        true,
                        VTBStringUtils.getPersmissionsPrompt(mContext),
                        new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean success) {
                                if (success) selectPicture();
                            }
                        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
                break;
        }
    }

    private void selectPicture() {
        // Requests the same read and write storage permissions again and opens the album picker
        // only if they are granted.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,
                true,
                true,
                "",
                "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途",
                true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean success) {
                        if (success)
                            com.huantansheng.easyphotos.EasyPhotos.createAlbum(requireActivity(), false, false, GlideEngine.getInstance())
                                    .setFileProviderAuthority(requireContext().getPackageName() + ".fileprovider")//设置FileProvider的authority
                                    .setCount(1)
                                    .setPuzzleMenu(false)
                                    .setCleanMenu(false)
                                    .start(new SelectCallback() {
                                        @Override
                                        public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                                            final String path = resultPhotos.get(0).path;
                                            setImagePath(path);
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                    }
                }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    private void setImagePath(String path) {
        photoPath = path;
        binding.ivCanvasPhoto.setImageURI(Uri.parse(photoPath));
        // MessageFormat uses the locale's number format, so wh = {1080, 1920} shows as "1,080 x
        // 1,920 px" in an English locale.
        int[] wh = BitmapUtils.getImageWidthHeight(path);
        binding.tvPhotoSize.setText(MessageFormat.format("{0} x {1} px", wh[0], wh[1]));
        // Swaps the add-photo hint for the size label once a photo is set.
        binding.tvPhotoSize.setVisibility(View.VISIBLE);
        binding.tvAddPhoto.setVisibility(View.GONE);
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void newPaint(CanvasSizeModel sizeModel) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,
                true,
                true,
                "",
                "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途",
                true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean success) {
                        if (success) {
                            Intent intent = new Intent(mContext, BoardActivity.class);
                            // The fragment's arguments are copied first, then sizeModel's width
                            // and height go under extra_width and extra_height.
                            intent.putExtras(getArguments());
                            intent.putExtra("extra_width", sizeModel.getWidth());
                            intent.putExtra("extra_height", sizeModel.getHeight());
                            startActivity(intent);
                            // Finishing the host activity means that leaving the board does not
                            // return to this picker.
                            getActivity().finish();
                        }
                    }
                }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_canvas_photo;
    }
}
