/*
 * Declares the handle for the mine layout's container and a click-listener variable whose setter
 * is left to a subclass. inflate creates the tree from the layout and bind wraps a view already
 * inflated from it, both through the default binding component.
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
 * Binding for R.layout.activity_mine.
 */
public abstract class ActivityMineBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContainer;

  /**
   * Held here and returned unchanged by the getter; it may be null.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMineBinding>inflateInternal(inflater, R.layout.activity_mine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view inflated from this layout; the result is cast to this type.
   */
  public static ActivityMineBinding bind(@NonNull View view) {
    return (ActivityMineBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_mine);
  }
}
