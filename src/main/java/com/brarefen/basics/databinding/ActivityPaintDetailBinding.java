/*
 * Declares the typed view holder for the activity_paint_detail layout. It exposes the included
 * title bar binding, the picture view, the share text view and the name text view, and keeps two
 * bindable variables: a click listener and a PaintDetailViewModel. Both setters are abstract, so
 * the concrete subclass decides how a new value marks views for the next binding pass. The static
 * inflate and bind methods resolve the layout through DataBindingUtil's default component and
 * return that subclass typed as this class.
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
 * Binding for R.layout.activity_paint_detail.
 */
public abstract class ActivityPaintDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.brarefen.basics.databinding.LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final android.widget.ImageView ivPaint;

  @NonNull
  public final android.widget.TextView ivShare;

  @NonNull
  public final android.widget.TextView tvName;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * No getter is declared here for the view model; the subclass reads this field directly when it
   * rebinds the name and picture.
   */
  @Bindable
  protected com.brarefen.basics.ui.paint.PaintDetailViewModel mViewModel;

  protected ActivityPaintDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.brarefen.basics.databinding.LayoutTitleBarBinding includeTitleBar, android.widget.ImageView ivPaint, android.widget.TextView ivShare, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.ivPaint = ivPaint;
    this.ivShare = ivShare;
    this.tvName = tvName;
  }

  /**
   * Abstract so the subclass can store the listener and set its dirty bit before the views are
   * touched.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setViewModel(@Nullable com.brarefen.basics.ui.paint.PaintDetailViewModel viewModel);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityPaintDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: with true the inflated tree is added to root at
    // once, with false root only supplies layout parameters.
    return ViewDataBinding.<ActivityPaintDetailBinding>inflateInternal(inflater, R.layout.activity_paint_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPaintDetailBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from activity_paint_detail; the layout id tells the
    // runtime which binding class to build.
    return (ActivityPaintDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_paint_detail);
  }
}
