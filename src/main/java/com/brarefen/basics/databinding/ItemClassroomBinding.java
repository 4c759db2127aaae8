/*
 * Holds typed references to the cover, tag and name views of one classroom item and a
 * click-listener variable for that item. inflate builds the views from item_classroom and bind
 * wraps a view already inflated from it; both go through the default binding component.
 * setOnClickListener is abstract, so the concrete binding class decides how the listener reaches
 * the views.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.wymental.lizipaper.R;

/**
 * Binding for R.layout.item_classroom: cover, tag and name of a class.
 */
public abstract class ItemClassroomBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters are in alphabetical order of field name, and each one is stored in the field of the
   * same name.
   */
  protected ItemClassroomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivCover, ImageView ivTag, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivTag = ivTag;
    this.tvName = tvName;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ItemClassroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemClassroomBinding>inflateInternal(inflater, R.layout.item_classroom, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_classroom layout for the lookup to match this type.
   */
  public static ItemClassroomBinding bind(@NonNull View view) {
    return (ItemClassroomBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_classroom);
  }
}
