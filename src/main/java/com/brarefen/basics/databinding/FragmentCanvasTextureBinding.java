/*
 * Exposes the texture layout's background layer view and switch as public final fields, plus a
 * bindable click listener whose setter a subclass implements. Instances come from inflate or bind,
 * which both look up fragment_canvas_texture through the default binding component.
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
 * Binding for R.layout.fragment_canvas_texture.
 */
public abstract class FragmentCanvasTextureBinding extends ViewDataBinding {
  @NonNull
  public final com.brarefen.basics.ui.board.BgLayerView bgLayerView;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchTexture;

  /**
   * Holds the listener most recently passed to the subclass setter; it is null until then.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The layer view must come first and the switch second, matching the assignments below.
   */
  protected FragmentCanvasTextureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.brarefen.basics.ui.board.BgLayerView bgLayerView, androidx.appcompat.widget.SwitchCompat switchTexture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLayerView = bgLayerView;
    this.switchTexture = switchTexture;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot false, the caller must add the returned root view to a parent itself.
   */
  @NonNull
  public static FragmentCanvasTextureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentCanvasTextureBinding>inflateInternal(inflater, R.layout.fragment_canvas_texture, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCanvasTextureBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_canvas_texture for this cast to hold.
    return (FragmentCanvasTextureBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_canvas_texture);
  }
}
