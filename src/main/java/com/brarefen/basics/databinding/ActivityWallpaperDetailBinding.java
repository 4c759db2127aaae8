/*
 * Declares the typed view holder for the activity_wallpaper_detail layout: the included title bar,
 * a collect icon and the wallpaper image. A click listener is its only bindable variable, with an
 * abstract setter the subclass implements. inflate and bind resolve the layout through
 * DataBindingUtil's default component, and bind casts the result to this type.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wymental.lizipaper.R;

/**
 * Binding for R.layout.activity_wallpaper_detail.
 */
public abstract class ActivityWallpaperDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.brarefen.basics.databinding.LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final android.widget.ImageView ivCollect;

  /**
   * Gets no bound value or listener in the subclass; code holding the binding sets the image
   * directly.
   */
  @NonNull
  public final android.widget.ImageView ivWallpaper;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityWallpaperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.brarefen.basics.databinding.LayoutTitleBarBinding includeTitleBar, android.widget.ImageView ivCollect, android.widget.ImageView ivWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.ivCollect = ivCollect;
    this.ivWallpaper = ivWallpaper;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: with true the tree is added to root, with false
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityWallpaperDetailBinding>inflateInternal(inflater, R.layout.activity_wallpaper_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWallpaperDetailBinding bind(@NonNull View view) {
    // The cast only holds for a view inflated from activity_wallpaper_detail.
    return (ActivityWallpaperDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_wallpaper_detail);
  }
}
