/*
 * Gives typed access to the works folder layout: the included title bar binding, a RecyclerView
 * and a no-data text view. It also carries a Bindable click listener and static bind and inflate
 * entry points. Overloads without a component argument pass the default binding component to the
 * deprecated overloads. Those call into ViewDataBinding with this layout resource. The subclass
 * implements setOnClickListener.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wymental.lizipaper.R;

public abstract class ActivityWorksFolderBinding extends ViewDataBinding {
  /**
   * Backing field for getOnClickListener, written only by the subclass setter.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvNodata;

  /**
   * Parameter order is title bar, list, no-data text; the subclass passes binding slots 1, 2 and 3
   * in that same order.
   */
  protected ActivityWorksFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding includeTitleBar, RecyclerView recyclerView,
      AppCompatTextView tvNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.recyclerView = recyclerView;
    this.tvNodata = tvNodata;
  }

  public static ActivityWorksFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWorksFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public @Nullable View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @Deprecated
  public static ActivityWorksFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view using this layout resource and narrows it to this
    // type.
    return (ActivityWorksFolderBinding)bind(component, view, R.layout.activity_works_folder);
  }

  @Deprecated
  @NonNull
  public static ActivityWorksFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or root only supplies layout
    // parameters.
    return (ActivityWorksFolderBinding)ViewDataBinding.<ActivityWorksFolderBinding>inflateInternal(inflater, R.layout.activity_works_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorksFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorksFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent until the caller adds it.
    return (ActivityWorksFolderBinding)ViewDataBinding.<ActivityWorksFolderBinding>inflateInternal(inflater, R.layout.activity_works_folder, null, false, component);
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);


}
