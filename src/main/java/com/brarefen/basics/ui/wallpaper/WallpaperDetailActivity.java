/*
 * Shows one wallpaper passed in through the intent, with its name as the title, and lets the user
 * switch its collect flag. initView reads the WallpaperInfo and draws the image and icon. Each tap
 * on the collect icon flips the flag, writes the record through DataManager and redraws the icon
 * from the new value.
 */
package com.brarefen.basics.ui.wallpaper;

import android.os.Bundle;
import android.view.View;

import com.brarefen.basics.database.DataManager;
import com.brarefen.basics.databinding.ActivityWallpaperDetailBinding;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.bumptech.glide.Glide;
import com.wymental.lizipaper.R;

/**
 * One wallpaper, with its collect flag.
 */
public class WallpaperDetailActivity extends BaseActivity<ActivityWallpaperDetailBinding, BasePresenter> {
    /**
     * Extra key under which callers put the Serializable WallpaperInfo this screen shows.
     */
    public static final String INTENTKEY_WALLPAPERINFO = "INTENTKEY_WALLPAPERINFO";

    /**
     * Null when the intent carried no wallpaper; the collect branch checks this before use.
     */
    private WallpaperInfo wallpaperInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_detail);
    }

    @Override
    public void initView() {
        // With no extra, the title, image and icon are never set and collect taps are ignored.
        wallpaperInfo = (WallpaperInfo) getIntent().getSerializableExtra(INTENTKEY_WALLPAPERINFO);
        if (wallpaperInfo != null) {
            binding.includeTitleBar.setTitleStr(wallpaperInfo.getName());
            Glide.with(this).load(wallpaperInfo.getUrl()).into(binding.ivWallpaper);
            setCollectStatus();
        }
    }

    private void setCollectStatus() {
        // Picks the icon from the current flag, so calling it again after a toggle keeps the icon
        // in step with the stored value.
        binding.ivCollect.setImageResource(wallpaperInfo.getIscollection() ? R.mipmap.icon_template_colleted : R.mipmap.icon_template_collet);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_left_back) {
            finish();
        } else if (v.getId() == R.id.iv_collect && wallpaperInfo != null) {
            // Flip first, then persist, then redraw, so the icon shows what was just written.
            wallpaperInfo.setIscollection(!wallpaperInfo.getIscollection());
            DataManager.getInstance(this).updateWallpaper(wallpaperInfo);
            setCollectStatus();
        }
    }
}
