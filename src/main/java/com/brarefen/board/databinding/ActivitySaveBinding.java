/*
 * Holds the views of the save screen: the name field, the included title bar, the preview image
 * and the format text. It also holds the click listener variable they share. inflate and bind
 * create the concrete binding for activity_save, and setOnClickListener is the setter that binding
 * supplies.
 */
package com.brarefen.board.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.board.R;

/**
 * Binding for R.layout.activity_save.
 */
public abstract class ActivitySaveBinding extends ViewDataBinding {
  /**
   * Field where the user types the work's name.
   */
  @NonNull
  public final android.widget.EditText etCanvasName;

  /**
   * Binding of the included title bar, which gets its own title, right-hand text and click
   * listener from this binding.
   */
  @NonNull
  public final com.brarefen.basics.databinding.LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final android.widget.ImageView ivCanvasPhoto;

  /**
   * Shows the chosen format and takes taps through the shared listener.
   */
  @NonNull
  public final android.widget.TextView tvFormat;

  /**
   * Holds the value last given to setOnClickListener; getOnClickListener returns it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views arrive already found in the layout and are kept in final fields for the life of the
   * binding.
   */
  protected ActivitySaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etCanvasName, com.brarefen.basics.databinding.LayoutTitleBarBinding includeTitleBar, android.widget.ImageView ivCanvasPhoto, android.widget.TextView tvFormat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCanvasName = etCanvasName;
    this.includeTitleBar = includeTitleBar;
    this.ivCanvasPhoto = ivCanvasPhoto;
    this.tvFormat = tvFormat;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivitySaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_save and returns its binding, attached to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivitySaveBinding>inflateInternal(inflater, R.layout.activity_save, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySaveBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_save.
    return (ActivitySaveBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_save);
  }
}
