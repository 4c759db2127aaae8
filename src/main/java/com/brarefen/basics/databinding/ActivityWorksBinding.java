/*
 * Holds typed references to the views of the works screen layout plus a click-listener variable,
 * and offers static bind and inflate entry points. Each overload without a component argument
 * passes the default binding component to the deprecated overload that takes one. That overload
 * then calls into ViewDataBinding with this layout resource. The concrete subclass supplies
 * setOnClickListener and all of the binding work.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wymental.lizipaper.R;

public abstract class ActivityWorksBinding extends ViewDataBinding {
  /**
   * Backing field for getOnClickListener; only the subclass setter writes it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the subclass passes 1,
   * for the included title bar.
   */
  protected ActivityWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, LayoutTitleBarBinding includeTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.includeTitleBar = includeTitleBar;
  }

  public static ActivityWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public @Nullable View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @Deprecated
  public static ActivityWorksBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the given view using this layout resource, and the
    // cast narrows it to this type.
    return (ActivityWorksBinding)bind(component, view, R.layout.activity_works);
  }

  @Deprecated
  @NonNull
  public static ActivityWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityWorksBinding)ViewDataBinding.<ActivityWorksBinding>inflateInternal(inflater, R.layout.activity_works, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return (ActivityWorksBinding)ViewDataBinding.<ActivityWorksBinding>inflateInternal(inflater, R.layout.activity_works, null, false, component);
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
