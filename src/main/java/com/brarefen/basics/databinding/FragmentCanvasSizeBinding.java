/*
 * Holds typed references to the views of the canvas size layout plus one bindable click listener,
 * and leaves storing that listener and rebinding to a concrete subclass. Callers get an instance
 * from inflate or bind, which both resolve fragment_canvas_size through the default binding
 * component. The subclass constructor then passes each located view here, where it is kept in a
 * public final field of the same name.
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
 * Binding for R.layout.fragment_canvas_size.
 */
public abstract class FragmentCanvasSizeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etHeight;

  @NonNull
  public final android.widget.EditText etPpi;

  @NonNull
  public final android.widget.EditText etWidth;

  @NonNull
  public final android.widget.FrameLayout flCanvasPreview;

  @NonNull
  public final android.widget.LinearLayout llCanvasSize;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final android.widget.TextView tvCanvasPreview;

  @NonNull
  public final android.widget.TextView tvTab1;

  @NonNull
  public final android.widget.TextView tvTab2;

  @NonNull
  public final android.view.View vCanvasPreview;

  /**
   * Written by the subclass setter and read back by getOnClickListener, so it stays null until a
   * listener has been set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The ten view arguments must arrive in exactly this order, because each one is assigned
   * positionally to the field of the same name. Two EditTexts or two TextViews passed in swapped
   * order would silently land in the wrong fields.
   */
  protected FragmentCanvasSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etHeight, android.widget.EditText etPpi, android.widget.EditText etWidth, android.widget.FrameLayout flCanvasPreview, android.widget.LinearLayout llCanvasSize, androidx.recyclerview.widget.RecyclerView rv, android.widget.TextView tvCanvasPreview, android.widget.TextView tvTab1, android.widget.TextView tvTab2, android.view.View vCanvasPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHeight = etHeight;
    this.etPpi = etPpi;
    this.etWidth = etWidth;
    this.flCanvasPreview = flCanvasPreview;
    this.llCanvasSize = llCanvasSize;
    this.rv = rv;
    this.tvCanvasPreview = tvCanvasPreview;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.vCanvasPreview = vCanvasPreview;
  }

  /**
   * Implementations store the listener, mark it dirty and schedule a rebind instead of touching
   * the views directly.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * attachToRoot keeps its LayoutInflater meaning: when true, the inflated tree is added to root;
   * when false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCanvasSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentCanvasSizeBinding>inflateInternal(inflater, R.layout.fragment_canvas_size, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must be the root of an inflated fragment_canvas_size for the cast to the
   * canvas size binding type to hold.
   */
  public static FragmentCanvasSizeBinding bind(@NonNull View view) {
    return (FragmentCanvasSizeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_canvas_size);
  }
}
