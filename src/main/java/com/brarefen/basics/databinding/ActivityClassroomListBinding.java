/*
 * Declares the public view handles and the click-listener variable for the classroom list layout.
 * The setter is abstract, so a concrete subclass marks the change and schedules a rebind. Callers
 * get an instance from inflate or bind, both of which resolve the layout through the default
 * binding component, and then set one listener that the subclass forwards into the included title
 * bar.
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
 * Binding for R.layout.activity_classroom_list.
 */
public abstract class ActivityClassroomListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContainer;

  /**
   * Holds the included title bar's own binding, not a view, so the title bar's variables are set
   * through it.
   */
  @NonNull
  public final com.brarefen.basics.databinding.LayoutTitleBarBinding includeTitleBar;

  /**
   * Written by the subclass setter and read back unchanged by the getter, null included.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityClassroomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flContainer, com.brarefen.basics.databinding.LayoutTitleBarBinding includeTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.includeTitleBar = includeTitleBar;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityClassroomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityClassroomListBinding>inflateInternal(inflater, R.layout.activity_classroom_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityClassroomListBinding bind(@NonNull View view) {
    return (ActivityClassroomListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_classroom_list);
  }
}
