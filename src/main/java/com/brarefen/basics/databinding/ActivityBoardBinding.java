/*
 * Declares the board layout's container view reference and its click-listener variable, with
 * static inflate and bind entry points; a concrete subclass fills the field and implements
 * setOnClickListener.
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
 * Binding for R.layout.activity_board.
 */
public abstract class ActivityBoardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContainer;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives the container view the subclass has already found in the inflated tree.
   */
  protected ActivityBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivityBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_board and returns its binding; attachToRoot has its LayoutInflater
    // meaning.
    return ViewDataBinding.<ActivityBoardBinding>inflateInternal(inflater, R.layout.activity_board, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBoardBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_board.
    return (ActivityBoardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_board);
  }
}
