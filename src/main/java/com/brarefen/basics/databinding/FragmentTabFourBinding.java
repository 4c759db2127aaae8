/*
 * Holds the tab four layout's two TextViews, tvVip and tvWorks, as public final fields, plus a
 * bindable click listener whose setter a subclass implements. inflate and bind create instances
 * for fragment_tab_four through the default binding component.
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
 * Binding for R.layout.fragment_tab_four.
 */
public abstract class FragmentTabFourBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvVip;

  @NonNull
  public final android.widget.TextView tvWorks;

  /**
   * Read by getOnClickListener; it stays null until the subclass setter stores a listener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * tvVip must be passed before tvWorks to match the field assignments.
   */
  protected FragmentTabFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvVip, android.widget.TextView tvWorks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVip = tvVip;
    this.tvWorks = tvWorks;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentTabFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentTabFourBinding>inflateInternal(inflater, R.layout.fragment_tab_four, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTabFourBinding bind(@NonNull View view) {
    // Requires the root view of an inflated fragment_tab_four for the cast to hold.
    return (FragmentTabFourBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tab_four);
  }
}
