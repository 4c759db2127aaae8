/*
 * Declares the typed holder for fragment_template_list. It exposes the layout's single
 * RecyclerView and two bindable variables, a click listener and a cache-size string, whose setters
 * a subclass supplies. The static inflate methods build the views from that layout and bind wraps
 * an existing one, all delegating to ViewDataBinding with the layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.wymental.lizipaper.R;

public abstract class FragmentTemplateListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * Written only by the subclass setter. The getter returns whatever was stored last.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Follows the same pattern as the listener: the abstract setter writes it and the getter reads
   * it.
   */
  @Bindable
  protected String mTotalCacheSize;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observed-field table. The RecyclerView
   * arrives already located.
   */
  protected FragmentTemplateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setTotalCacheSize(@Nullable String totalCacheSize);

  @Nullable
  public String getTotalCacheSize() {
    return mTotalCacheSize;
  }

  @NonNull
  public static FragmentTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTemplateListBinding>inflateInternal(inflater, R.layout.fragment_template_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentTemplateListBinding>inflateInternal(inflater, R.layout.fragment_template_list, null, false, component);
  }

  public static FragmentTemplateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplateListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_template_list.
    return (FragmentTemplateListBinding)bind(component, view, R.layout.fragment_template_list);
  }
}
