/*
 * Shows one saved paint record and lets the user share its image file. The record arrives as a
 * Serializable intent extra and is copied into the ViewModel on each onStart, which the data-bound
 * layout reads. A new intent replaces the stored one, so the next onStart shows the new record.
 * Sharing turns the record's file path into a content URI on Android N and above, or a file URI
 * below that.
 */
package com.brarefen.basics.ui.paint;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.brarefen.basics.databinding.ActivityPaintDetailBinding;
import com.brarefen.basics.entitys.PaintInfo;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.wymental.lizipaper.R;

import java.io.File;

public class PaintDetailActivity extends BaseActivity<ActivityPaintDetailBinding, BasePresenter> {
    /**
     * Extra key under which callers must put a Serializable PaintInfo.
     */
    public static final String INTENTKEY_PAINTINFO = "INTENTKEY_PAINTINFO";

    private ViewModelProvider viewModelProvider;
    private PaintDetailViewModel paintDetailViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_paint_detail);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that initData, run from onStart, reads it and not the one the
        // activity was first started with.
        setIntent(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Creates the provider only once, reusing it if initView runs again.
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(this);
        }
        paintDetailViewModel = viewModelProvider.get(PaintDetailViewModel.class);
        binding.setViewModel(paintDetailViewModel);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        Intent intent = getIntent();

        // If the extra is missing the cast yields null, and null is stored in the field.
        PaintInfo paintInfo = (PaintInfo) intent.getSerializableExtra(INTENTKEY_PAINTINFO);
        paintDetailViewModel.paintInfoObservableField.set(paintInfo);
    }

    /**
     * 点击事件
     */
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_left_back:
                onBackPressed();
                break;
            case R.id.iv_share:
                shapeImg();
                break;
        }
    }

    /**
     * Loading in onStart rather than once in onCreate reapplies the current intent each time the
     * screen becomes visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        initData();
    }

    /**
     * 分享图片
     */
    private void shapeImg() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Needs initData to have stored a record with a path; a null record would throw here.
        String path = paintDetailViewModel.paintInfoObservableField.get().getPath();
        Uri imgUri;
        // From Android N on, file URIs cannot be passed to other apps, so the file goes through a
        // FileProvider named "<package>.fileprovider" and the receiver is given read permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imgUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(path));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            imgUri = Uri.fromFile(new File(path));
        }
        intent.putExtra(Intent.EXTRA_STREAM, imgUri);
        intent.setType("image/*");
        // Any failure to start the chooser is printed and otherwise ignored.
        try {
            startActivity(Intent.createChooser(intent, "分享"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
