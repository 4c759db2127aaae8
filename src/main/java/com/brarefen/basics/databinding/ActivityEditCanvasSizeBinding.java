/*
 * Declares the public handles for the edit-canvas-size layout: three edit fields, a background
 * layer view, a confirm text view and the included title bar's binding. It also declares a
 * click-listener variable set through an abstract setter. inflate builds the tree from the layout
 * and bind wraps a view already inflated from it, both with the default binding component; the
 * subclass then wires the listener.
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
 * Binding for R.layout.activity_edit_canvas_size.
 */
public abstract class ActivityEditCanvasSizeBinding extends ViewDataBinding {
  /**
   * A custom view type from the board package, handed over already cast from the layout.
   */
  @NonNull
  public final com.brarefen.basics.ui.board.BgLayerView bgLayerView;

  @NonNull
  public final android.widget.EditText etHeight;

  @NonNull
  public final android.widget.EditText etPpi;

  @NonNull
  public final android.widget.EditText etWidth;

  /**
   * Binding of the included title bar rather than a view; the title and listener are pushed into
   * it.
   */
  @NonNull
  public final com.brarefen.basics.databinding.LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * Null until the setter runs; the getter returns whatever was last set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityEditCanvasSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.brarefen.basics.ui.board.BgLayerView bgLayerView, android.widget.EditText etHeight, android.widget.EditText etPpi, android.widget.EditText etWidth, com.brarefen.basics.databinding.LayoutTitleBarBinding includeTitleBar, android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLayerView = bgLayerView;
    this.etHeight = etHeight;
    this.etPpi = etPpi;
    this.etWidth = etWidth;
    this.includeTitleBar = includeTitleBar;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityEditCanvasSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityEditCanvasSizeBinding>inflateInternal(inflater, R.layout.activity_edit_canvas_size, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditCanvasSizeBinding bind(@NonNull View view) {
    return (ActivityEditCanvasSizeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_edit_canvas_size);
  }
}
