/*
 * Holds the views of the drawing board that BoardFragment works with: the board container, the
 * layer stack, a drawing view, the tool texts, the color swatch and the size bar. It also holds
 * one click listener variable. inflate and bind create the concrete binding for fragment_board,
 * and setOnClickListener is the setter that binding supplies.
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
 * Binding for R.layout.fragment_board.
 */
public abstract class FragmentBoardBinding extends ViewDataBinding {
  /**
   * Drawing view placed in the layout.
   */
  @NonNull
  public final com.brarefen.board.widget.BoardView boardView;

  /**
   * Area that BoardFragment measures, minus padding, to fit the canvas into.
   */
  @NonNull
  public final android.widget.FrameLayout flBoardContainer;

  /**
   * Stack whose children are the layers; its size is set to the canvas's aspect ratio, and it is
   * what gets captured and saved.
   */
  @NonNull
  public final android.widget.FrameLayout flBoardLayer;

  @NonNull
  public final android.widget.TextView ivLayer1;

  /**
   * Eraser width control; BoardFragment shows it only while the eraser is chosen.
   */
  @NonNull
  public final android.widget.SeekBar sbSize;

  @NonNull
  public final android.widget.TextView tvClear;

  @NonNull
  public final android.widget.TextView tvEraser;

  @NonNull
  public final android.widget.TextView tvExit;

  @NonNull
  public final android.widget.TextView tvMarker;

  @NonNull
  public final android.widget.TextView tvPen;

  @NonNull
  public final android.widget.TextView tvSave;

  @NonNull
  public final android.widget.TextView tvSticker;

  @NonNull
  public final android.widget.TextView tvText;

  @NonNull
  public final android.widget.TextView tvUndo;

  /**
   * Swatch that shows the brush color and opens the color picker.
   */
  @NonNull
  public final android.view.View vColor;

  /**
   * Holds the value last given to setOnClickListener; getOnClickListener returns it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views arrive already found in the layout and are kept in final fields for the life of the
   * binding.
   */
  protected FragmentBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.brarefen.board.widget.BoardView boardView, android.widget.FrameLayout flBoardContainer, android.widget.FrameLayout flBoardLayer, android.widget.TextView ivLayer1, android.widget.SeekBar sbSize, android.widget.TextView tvClear, android.widget.TextView tvEraser, android.widget.TextView tvExit, android.widget.TextView tvMarker, android.widget.TextView tvPen, android.widget.TextView tvSave, android.widget.TextView tvSticker, android.widget.TextView tvText, android.widget.TextView tvUndo, android.view.View vColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardView = boardView;
    this.flBoardContainer = flBoardContainer;
    this.flBoardLayer = flBoardLayer;
    this.ivLayer1 = ivLayer1;
    this.sbSize = sbSize;
    this.tvClear = tvClear;
    this.tvEraser = tvEraser;
    this.tvExit = tvExit;
    this.tvMarker = tvMarker;
    this.tvPen = tvPen;
    this.tvSave = tvSave;
    this.tvSticker = tvSticker;
    this.tvText = tvText;
    this.tvUndo = tvUndo;
    this.vColor = vColor;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_board and returns its binding, attached to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentBoardBinding>inflateInternal(inflater, R.layout.fragment_board, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBoardBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_board.
    return (FragmentBoardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_board);
  }
}
