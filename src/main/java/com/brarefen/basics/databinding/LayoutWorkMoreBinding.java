/*
 * Holds typed references to the share, rename and delete entries and a divider view of a
 * more-actions layout, plus a click-listener variable whose setter is abstract. inflate creates
 * the layout through the default binding component and bind wraps an already inflated root;
 * getOnClickListener reads back the stored listener.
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
 * Binding for R.layout.layout_work_more.
 */
public abstract class LayoutWorkMoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView ivDelete;

  @NonNull
  public final android.widget.TextView ivRename;

  @NonNull
  public final android.widget.TextView ivShare;

  @NonNull
  public final android.view.View vLine1;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameter order is alphabetical by field name and differs from the slot order the concrete
   * class uses when passing its views.
   */
  protected LayoutWorkMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView ivDelete, android.widget.TextView ivRename, android.widget.TextView ivShare, android.view.View vLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivRename = ivRename;
    this.ivShare = ivShare;
    this.vLine1 = vLine1;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Returns null until a listener has been set.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static LayoutWorkMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutWorkMoreBinding>inflateInternal(inflater, R.layout.layout_work_more, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a layout_work_more layout.
   */
  public static LayoutWorkMoreBinding bind(@NonNull View view) {
    return (LayoutWorkMoreBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_work_more);
  }
}
