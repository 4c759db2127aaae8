/*
 * Keeps the classroom list layout's RecyclerView as a public final field, along with a bindable
 * click listener whose setter is implemented by a subclass. inflate and bind produce instances for
 * fragment_classroom_list through the default binding component.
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
 * Binding for R.layout.fragment_classroom_list.
 */
public abstract class FragmentClassroomListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  /**
   * Set only through the subclass setter; getOnClickListener returns null until then.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The single view argument becomes the rv field.
   */
  protected FragmentClassroomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentClassroomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<FragmentClassroomListBinding>inflateInternal(inflater, R.layout.fragment_classroom_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentClassroomListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_classroom_list for the cast to hold.
    return (FragmentClassroomListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_classroom_list);
  }
}
