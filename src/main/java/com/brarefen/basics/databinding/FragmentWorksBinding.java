/*
 * Declares the typed holder for fragment_works. It exposes the RecyclerView, three
 * AppCompatTextView fields, a TextView and the binding of an included title bar. It also carries
 * two bindable variables: a click listener and a TabOneFragmentViewModel. Their setters are
 * abstract, so the subclass for this layout decides which views each variable updates. Creation
 * goes through inflate or bind, each delegating to ViewDataBinding with R.layout.fragment_works.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.ui.main.fragment.TabOneFragmentViewModel;
import com.wymental.lizipaper.R;

public abstract class FragmentWorksBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNodata;

  /**
   * This is a nested binding, not a view. Reach the title bar's own views through its fields.
   */
  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvCanll;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvNodata;

  /**
   * The getter and the abstract setter use the same spelling as this field, so callers must match
   * it exactly.
   */
  @Bindable
  protected View.OnClickListener mOnCLickListener;

  /**
   * Returned by getTabOneViewModel. Within this class only the abstract setter writes it.
   */
  @Bindable
  protected TabOneFragmentViewModel mTabOneViewModel;

  /**
   * All six view arguments are stored once. _localFieldCount sizes ViewDataBinding's table of
   * observed fields.
   */
  protected FragmentWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNodata, LayoutTitleBarBinding includeTitleBar, RecyclerView recyclerView,
      AppCompatTextView tvCanll, AppCompatTextView tvDelete, AppCompatTextView tvNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNodata = btnNodata;
    this.includeTitleBar = includeTitleBar;
    this.recyclerView = recyclerView;
    this.tvCanll = tvCanll;
    this.tvDelete = tvDelete;
    this.tvNodata = tvNodata;
  }

  public abstract void setOnCLickListener(@Nullable View.OnClickListener onCLickListener);

  @Nullable
  public View.OnClickListener getOnCLickListener() {
    return mOnCLickListener;
  }

  public abstract void setTabOneViewModel(@Nullable TabOneFragmentViewModel tabOneViewModel);

  @Nullable
  public TabOneFragmentViewModel getTabOneViewModel() {
    return mTabOneViewModel;
  }

  @NonNull
  public static FragmentWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorksBinding>inflateInternal(inflater, R.layout.fragment_works, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentWorksBinding>inflateInternal(inflater, R.layout.fragment_works, null, false, component);
  }

  public static FragmentWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_works.
    return (FragmentWorksBinding)bind(component, view, R.layout.fragment_works);
  }
}
