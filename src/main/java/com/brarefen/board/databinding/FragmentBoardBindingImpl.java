/*
 * Connects the fragment_board views to a single click listener through the data binding cycle.
 * setOnClickListener and invalidateAll set bits in mDirtyFlags and ask for a rebind.
 * executeBindings takes and clears those bits and gives the listener to the tool views. There is
 * no included layout and no observed field, so the listener is the only thing this binding
 * updates.
 */
package com.brarefen.board.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBoardBindingImpl extends FragmentBoardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so slot lookup uses only the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 15 hold the views with ids and slot 0 is the root; the fields are filled from
        // these slots, not in this order.
        sViewsWithIds.put(com.wymental.lizipaper.R.id.tv_exit, 1);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.tv_undo, 2);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.iv_layer1, 3);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.tv_save, 4);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.fl_board_container, 5);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.fl_board_layer, 6);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.board_view, 7);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.tv_pen, 8);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.tv_marker, 9);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.tv_eraser, 10);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.v_color, 11);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.tv_text, 12);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.tv_sticker, 13);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.tv_clear, 14);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.sb_size, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots, the root plus the 15 views with ids, filled by one walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, so onFieldChange never has a change to handle. The casts
        // follow the parameter order of the parent constructor, which is not the slot order; for
        // example, slot 7 becomes boardView.
        super(bindingComponent, root, 0
            , (com.brarefen.board.widget.BoardView) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag stores this binding on the root so bind can find
        // it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 on its own makes the next pass give the listener to the views again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no include, only this binding's own bits count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the only variable id accepted; it sets the click listener, and any other id is
        // reported as not set.
        if (3 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 marks the new listener for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no outside change can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared under the lock, so a setter that runs during the pass sets
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Runs on a new listener or a full invalidation. The same listener goes to the eleven tool
        // views, and BoardFragment tells them apart by id. The container, layer stack, drawing
        // view and size bar get no listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvExit.setOnClickListener(onClickListener);
            this.tvUndo.setOnClickListener(onClickListener);
            this.ivLayer1.setOnClickListener(onClickListener);
            this.tvSave.setOnClickListener(onClickListener);
            this.tvPen.setOnClickListener(onClickListener);
            this.tvMarker.setOnClickListener(onClickListener);
            this.tvEraser.setOnClickListener(onClickListener);
            this.vColor.setOnClickListener(onClickListener);
            this.tvText.setOnClickListener(onClickListener);
            this.tvSticker.setOnClickListener(onClickListener);
            this.tvClear.setOnClickListener(onClickListener);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll brings this down to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
