/*
 * Declares the typed view references and the click-listener variable of the article detail layout,
 * with static inflate and bind entry points; a concrete subclass fills the fields and implements
 * setOnClickListener. inflate builds the view tree and the binding together, while bind attaches a
 * binding to a view already inflated from that layout.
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
 * Binding for R.layout.activity_article_detail.
 */
public abstract class ActivityArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  /**
   * Holds the binding of the included title bar layout rather than a view, so the title bar's own
   * views are reached through it.
   */
  @NonNull
  public final com.brarefen.basics.databinding.LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.TextView tvDetail;

  @NonNull
  public final android.widget.TextView tvMore;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvWatch;

  @NonNull
  public final android.widget.TextView vPractice;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes in views it has already found in the inflated tree; _localFieldCount sizes
   * the base class's tracking of observed fields.
   */
  protected ActivityArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container, com.brarefen.basics.databinding.LayoutTitleBarBinding includeTitleBar, android.widget.ImageView ivCover, android.widget.TextView tvDetail, android.widget.TextView tvMore, android.widget.TextView tvName, android.widget.TextView tvWatch, android.widget.TextView vPractice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.includeTitleBar = includeTitleBar;
    this.ivCover = ivCover;
    this.tvDetail = tvDetail;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvWatch = tvWatch;
    this.vPractice = vPractice;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has its LayoutInflater meaning: when true, the new views are added to root.
    return ViewDataBinding.<ActivityArticleDetailBinding>inflateInternal(inflater, R.layout.activity_article_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityArticleDetailBinding bind(@NonNull View view) {
    // The view must come from activity_article_detail; the cast assumes a binding of this type
    // comes back.
    return (ActivityArticleDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_article_detail);
  }
}
