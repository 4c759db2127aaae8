/*
 * Declares the public handles for the main layout (two frame layouts, three linear layouts and
 * three text views) plus a click-listener variable with an abstract setter. No included layouts
 * are exposed, so all state lives in these views and the one listener. inflate creates the tree
 * from the layout and bind wraps a view already inflated from it; both use the default binding
 * component.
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
 * Binding for R.layout.activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flMain;

  @NonNull
  public final android.widget.FrameLayout flWallpaper;

  @NonNull
  public final android.widget.LinearLayout llClasses;

  @NonNull
  public final android.widget.LinearLayout llTabs;

  @NonNull
  public final android.widget.LinearLayout llWallpaper;

  @NonNull
  public final android.widget.TextView tvCustomSize;

  @NonNull
  public final android.widget.TextView tvNewFolder;

  @NonNull
  public final android.widget.TextView tvPxCanvas;

  /**
   * Set by the subclass setter and applied there to the three text views; read back by the getter.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Takes eight views already resolved by the subclass and stores each once in a final field.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flMain, android.widget.FrameLayout flWallpaper, android.widget.LinearLayout llClasses, android.widget.LinearLayout llTabs, android.widget.LinearLayout llWallpaper, android.widget.TextView tvCustomSize, android.widget.TextView tvNewFolder, android.widget.TextView tvPxCanvas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMain = flMain;
    this.flWallpaper = flWallpaper;
    this.llClasses = llClasses;
    this.llTabs = llTabs;
    this.llWallpaper = llWallpaper;
    this.tvCustomSize = tvCustomSize;
    this.tvNewFolder = tvNewFolder;
    this.tvPxCanvas = tvPxCanvas;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the new tree is added to root; when false,
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
