/*
 * Gives typed access to the canvas photo form: three edit fields, a framed rounded image, a centre
 * image, a group of labels, a divider and a confirm text. It also carries a Bindable click
 * listener and static bind and inflate entry points. Overloads without a component argument pass
 * the default binding component to the deprecated overloads. Those call into ViewDataBinding with
 * this layout resource. The subclass attaches the listener to views and implements
 * setOnClickListener.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.wymental.lizipaper.R;

public abstract class FragmentCanvasPhotoBinding extends ViewDataBinding {
  /**
   * The subclass attaches this single listener to both flCanvasPhoto and tvConfirm, so its onClick
   * must tell them apart by the view it receives.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etPpi;

  @NonNull
  public final EditText etWidth;

  /**
   * Receives mOnClickListener in the subclass, together with tvConfirm.
   */
  @NonNull
  public final FrameLayout flCanvasPhoto;

  @NonNull
  public final RoundedImageView ivCanvasPhoto;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvAddPhoto;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPhotoSize;

  @NonNull
  public final TextView tvPxRange;

  @NonNull
  public final View vLine;

  /**
   * Views arrive in alphabetical field order, not layout order; the subclass maps each from its
   * own slot, such as etHeight from slot 11, etPpi from 17 and etWidth from 7.
   */
  protected FragmentCanvasPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etHeight, EditText etPpi, EditText etWidth, FrameLayout flCanvasPhoto,
      RoundedImageView ivCanvasPhoto, ImageView ivCenter, TextView tv1, TextView tv2, TextView tv3,
      TextView tv4, TextView tv5, TextView tv6, TextView tvAddPhoto, TextView tvConfirm,
      TextView tvPhotoSize, TextView tvPxRange, View vLine) {
    // The subclass passes 0 local fields, because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.etHeight = etHeight;
    this.etPpi = etPpi;
    this.etWidth = etWidth;
    this.flCanvasPhoto = flCanvasPhoto;
    this.ivCanvasPhoto = ivCanvasPhoto;
    this.ivCenter = ivCenter;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvAddPhoto = tvAddPhoto;
    this.tvConfirm = tvConfirm;
    this.tvPhotoSize = tvPhotoSize;
    this.tvPxRange = tvPxRange;
    this.vLine = vLine;
  }

  public static FragmentCanvasPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCanvasPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public @Nullable View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @Deprecated
  public static FragmentCanvasPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view using this layout resource and narrows it to this
    // type.
    return (FragmentCanvasPhotoBinding)bind(component, view, R.layout.fragment_canvas_photo);
  }

  @Deprecated
  @NonNull
  public static FragmentCanvasPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or root only supplies layout
    // parameters.
    return (FragmentCanvasPhotoBinding)ViewDataBinding.<FragmentCanvasPhotoBinding>inflateInternal(inflater, R.layout.fragment_canvas_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCanvasPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCanvasPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent until the caller adds it.
    return (FragmentCanvasPhotoBinding)ViewDataBinding.<FragmentCanvasPhotoBinding>inflateInternal(inflater, R.layout.fragment_canvas_photo, null, false, component);
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);


}
