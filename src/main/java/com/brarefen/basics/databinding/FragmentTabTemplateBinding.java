/*
 * Declares the typed view holder for the fragment_tab_template layout. It exposes thirteen views
 * from that layout as final fields, plus two bindable variables: a click listener and a cache-size
 * string, whose setters a subclass must supply. The static inflate methods create the views from
 * the layout, and the bind methods wrap a view that was already inflated. All of them delegate to
 * ViewDataBinding, which looks up the binding class registered for the layout id. The views are
 * handed in once through the constructor, so callers can read them but never reassign them.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.widget.view.StatusBarView;
import com.wymental.lizipaper.R;

public abstract class FragmentTabTemplateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final FrameLayout flClassroom;

  @NonNull
  public final FrameLayout flTemplate;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView tvClassroomMore;

  @NonNull
  public final TextView tvClassroomTitle;

  @NonNull
  public final TextView tvTemplateMore;

  @NonNull
  public final TextView tvTemplateTitle;

  @NonNull
  public final ImageView tvTitleDesc;

  @NonNull
  public final ImageView vTopBg;

  /**
   * Written only through the abstract setter, so a subclass can mark the change and rebind. The
   * getter just returns the last stored value.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Read back by getTotalCacheSize. Whether setting it updates any view depends on the subclass
   * setter.
   */
  @Bindable
  protected String mTotalCacheSize;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sizes its table of observed fields.
   * The views arrive already located, in the order of the parameters.
   */
  protected FragmentTabTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5, FrameLayout flClassroom, FrameLayout flTemplate, ImageView ivMine,
      ImageView ivTitle, LinearLayout llTitle, StatusBarView statusBar, TextView tvClassroomMore,
      TextView tvClassroomTitle, TextView tvTemplateMore, TextView tvTemplateTitle,
      ImageView tvTitleDesc, ImageView vTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.flClassroom = flClassroom;
    this.flTemplate = flTemplate;
    this.ivMine = ivMine;
    this.ivTitle = ivTitle;
    this.llTitle = llTitle;
    this.statusBar = statusBar;
    this.tvClassroomMore = tvClassroomMore;
    this.tvClassroomTitle = tvClassroomTitle;
    this.tvTemplateMore = tvTemplateMore;
    this.tvTemplateTitle = tvTemplateTitle;
    this.tvTitleDesc = tvTitleDesc;
    this.vTopBg = vTopBg;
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

  /**
   * Uses the app-wide default component, which is null unless DataBindingUtil.setDefaultComponent
   * was called.
   */
  @NonNull
  public static FragmentTabTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned root view is not
    // added to it.
    return ViewDataBinding.<FragmentTabTemplateBinding>inflateInternal(inflater, R.layout.fragment_tab_template, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view's layout params come from the layout file
    // alone and the caller must attach the view.
    return ViewDataBinding.<FragmentTabTemplateBinding>inflateInternal(inflater, R.layout.fragment_tab_template, null, false, component);
  }

  /**
   * Unlike inflate, this wraps a view that was already inflated from fragment_tab_template. It is
   * not marked NonNull.
   */
  public static FragmentTabTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_tab_template, since ViewDataBinding.bind uses
    // that layout id to choose the binding class.
    return (FragmentTabTemplateBinding)bind(component, view, R.layout.fragment_tab_template);
  }
}
