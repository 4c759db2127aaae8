/*
 * Declares the typed view holder for the activity_template layout. It exposes the included title
 * bar, the template image, a name label, a collect icon, an import text view, a "more" text view
 * and two FrameLayout containers. A click listener is its only bindable variable; the setter is
 * abstract, and the subclass applies the listener during a binding pass. inflate and bind resolve
 * the layout through DataBindingUtil's default component, and bind casts the result, so the view
 * it gets must come from that layout.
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
 * Binding for R.layout.activity_template.
 */
public abstract class ActivityTemplateBinding extends ViewDataBinding {
  /**
   * Neither container gets a bound value or listener in the subclass; code holding the binding
   * manages them directly.
   */
  @NonNull
  public final android.widget.FrameLayout container5;

  @NonNull
  public final android.widget.FrameLayout flContainer;

  @NonNull
  public final android.widget.TextView importTemplate;

  @NonNull
  public final com.brarefen.basics.databinding.LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final android.widget.ImageView ivCollect;

  @NonNull
  public final android.widget.ImageView ivTemplate;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTemplateMore;

  /**
   * Kept here so getOnClickListener can return it; the subclass copies it onto four click targets
   * during a binding pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container5, android.widget.FrameLayout flContainer, android.widget.TextView importTemplate, com.brarefen.basics.databinding.LayoutTitleBarBinding includeTitleBar, android.widget.ImageView ivCollect, android.widget.ImageView ivTemplate, android.widget.TextView tvName, android.widget.TextView tvTemplateMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.flContainer = flContainer;
    this.importTemplate = importTemplate;
    this.includeTitleBar = includeTitleBar;
    this.ivCollect = ivCollect;
    this.ivTemplate = ivTemplate;
    this.tvName = tvName;
    this.tvTemplateMore = tvTemplateMore;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: with true the tree is added to root, with false
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityTemplateBinding>inflateInternal(inflater, R.layout.activity_template, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTemplateBinding bind(@NonNull View view) {
    // The cast only holds for a view inflated from activity_template; the layout id picks the
    // binding class.
    return (ActivityTemplateBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_template);
  }
}
