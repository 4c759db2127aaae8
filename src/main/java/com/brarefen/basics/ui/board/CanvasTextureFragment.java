/*
 * Holds the canvas background-texture choice: a switch decides whether bgLayerView's background is
 * reported, and getBgTexture and getBoardBg return null and -1 while it is off. newPaint and
 * selectPicture each request storage permission first and then start BoardActivity with the
 * fragment arguments, carrying either a width and height or a picked image path.
 */
package com.brarefen.basics.ui.board;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.brarefen.basics.databinding.FragmentCanvasTextureBinding;
import com.brarefen.basics.entitys.BgLayerModel;
import com.brarefen.basics.entitys.CanvasSizeModel;
import com.brarefen.basics.utils.GlideEngine;
import com.brarefen.basics.utils.VTBStringUtils;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.XXPermissionManager;
import com.wymental.lizipaper.R;

import java.util.ArrayList;

public class CanvasTextureFragment extends BaseFragment<FragmentCanvasTextureBinding, BasePresenter> {

    /**
     * The empty argument Bundle gives getArguments() something to copy into the BoardActivity
     * intents.
     */
    public static CanvasTextureFragment newInstance() {
        CanvasTextureFragment fragment = new CanvasTextureFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void initView() {
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_canvas_texture;
    }



    /**
     * Opens a single-pick album once permission is granted and passes the first result's path to
     * BoardActivity as extra_image_path; cancelling the picker starts nothing.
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


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

    }

    /**
     * Returns the model from bgLayerView only while the texture switch is on; null tells the
     * caller that no texture was chosen.
     */
    public BgLayerModel getBgTexture() {
        if (binding.switchTexture.isChecked()) {
            return binding.bgLayerView.getBoardBgModel();
        }
        return null;
    }

    /**
     * -1 stands for no background while the switch is off; otherwise the value comes from
     * bgLayerView.
     */
    public int getBoardBg() {
        if (binding.switchTexture.isChecked()) {
            return binding.bgLayerView.getBoardBg();
        }
        return -1;
    }

    /**
     * Unlike selectPicture, this also finishes the host activity after starting BoardActivity, so
     * that activity leaves the back stack.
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

    @Override
    public void onClickCallback(View v) {
        v.getId();
    }
}
