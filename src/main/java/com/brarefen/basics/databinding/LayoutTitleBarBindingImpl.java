/*
 * Concrete title-bar binding: the constructor finds the four views once, and one dirty bit per
 * variable plus a full-rebind bit track what changed. Each setter stores its value, sets its bit,
 * notifies observers and requests a rebind; executeBindings then updates only the views whose bits
 * are set.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold these views in this order and slot 0 holds the root, so mapBindings
        // needs 5 slots.
        sViewsWithIds.put(com.wymental.lizipaper.R.id.iv_left_back, 1);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.tv_title, 2);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.tv_bt_right, 3);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.iv_bt_right, 4);
    }
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public LayoutTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the super constructor's parameter order, not slot order: slot 4
        // (iv_bt_right) first, slot 2 (tv_title) last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x8, the full-rebind bit, which every mask in executeBindings
                // includes, so the next pass refreshes all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3, 8 and 7 match those the setters pass to notifyPropertyChanged; unknown ids return
        // false.
        if (3 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setTitleStr((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setTitleRight((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleStr(@Nullable java.lang.String TitleStr) {
        this.mTitleStr = TitleStr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setTitleRight(@Nullable java.lang.String TitleRight) {
        this.mTitleRight = TitleRight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step; a setter running during the pass sets
            // its bit again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleStr = mTitleStr;
        java.lang.String titleRight = mTitleRight;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x9 is the titleStr bit 0x1 plus the full-rebind bit 0x8; after setTitleStr alone the
        // flags are 0x1, so only this branch runs.
        if ((dirtyFlags & 0x9L) != 0) {
            this.tvTitle.setText(titleStr);
        }
        // 0xa covers titleRight (0x2) and full rebind; text and visibility change together, so
        // setting an empty string hides the button.
        if ((dirtyFlags & 0xaL) != 0) {
            // titleRight == null || titleRight.isEmpty() ? View.GONE : View.VISIBLE
            this.tvBtRight.setText(titleRight);
            this.tvBtRight.setVisibility(android.text.TextUtils.isEmpty(titleRight) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // 0xc covers the listener (0x4) and full rebind; all three buttons get the same listener,
        // which can tell them apart only by the clicked view.
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivLeftBack.setOnClickListener(onClickListener);
            this.tvBtRight.setOnClickListener(onClickListener);
            this.ivBtRight.setOnClickListener(onClickListener);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleStr
        flag 1 (0x2L): titleRight
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
