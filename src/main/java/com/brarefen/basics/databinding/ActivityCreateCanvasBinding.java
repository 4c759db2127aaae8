/*
 * Declares the public handles for the create-canvas layout: a container, the included title bar's
 * binding and three text views. It also declares the click-listener variable, whose setter a
 * subclass implements. Instances come from inflate, which builds the view tree, or from bind,
 * which wraps a view already inflated from this layout; both use the default binding component.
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
 * Binding for R.layout.activity_create_canvas.
 */
public abstract class ActivityCreateCanvasBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContainer;

  /**
   * The included title bar's binding, through which its own variables are set.
   */
  @NonNull
  public final com.brarefen.basics.databinding.LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final android.widget.TextView tvCanvasBlank;

  @NonNull
  public final android.widget.TextView tvCanvasPhoto;

  @NonNull
  public final android.widget.TextView tvCanvasTexture;

  /**
   * Set by the subclass setter; one listener is shared by all three text views and the title bar.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives views already resolved from the layout, so every field is final and set exactly once
   * here.
   */
  protected ActivityCreateCanvasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flContainer, com.brarefen.basics.databinding.LayoutTitleBarBinding includeTitleBar, android.widget.TextView tvCanvasBlank, android.widget.TextView tvCanvasPhoto, android.widget.TextView tvCanvasTexture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.includeTitleBar = includeTitleBar;
    this.tvCanvasBlank = tvCanvasBlank;
    this.tvCanvasPhoto = tvCanvasPhoto;
    this.tvCanvasTexture = tvCanvasTexture;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityCreateCanvasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCreateCanvasBinding>inflateInternal(inflater, R.layout.activity_create_canvas, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCreateCanvasBinding bind(@NonNull View view) {
    return (ActivityCreateCanvasBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_create_canvas);
  }
}
