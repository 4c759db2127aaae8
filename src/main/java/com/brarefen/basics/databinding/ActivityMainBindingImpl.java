/*
 * Binds the main layout without includes: nine slots hold the root and eight views found by id,
 * and a bit mask tracks pending work. setOnClickListener stores the listener, marks bit 0x2 and
 * requests a rebind. executeBindings copies and clears the mask under the lock and, when the
 * listener bit or the full-refresh bit is set, attaches the listener to the three text views.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes, so mapBindings needs only the id map. The slot numbers below
        // start at 1 because slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wymental.lizipaper.R.id.tv_new_folder, 1);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.tv_custom_size, 2);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.tv_px_canvas, 3);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.fl_main, 4);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.ll_wallpaper, 5);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.ll_classes, 6);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.fl_wallpaper, 7);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.ll_tabs, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields, matching onFieldChange, which ignores every change.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is no title to write here, but the 0x4 bit still makes the first pass
                // attach the listener.
                mDirtyFlags = 0x4L;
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
        // Id 3 is the only variable; any other id returns false and leaves the state unchanged.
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
            mDirtyFlags |= 0x2L;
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
            // Copy and zero under the same lock the setters use, so a change arriving mid-pass
            // sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: mask 0x2 after a new listener gives 0x2 & 0x6 = 0x2, so all three views get the
        // listener; mask 0 skips them.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvNewFolder.setOnClickListener(onClickListener);
            this.tvCustomSize.setOnClickListener(onClickListener);
            this.tvPxCanvas.setOnClickListener(onClickListener);
        }
    }
    /**
     * Bit 0x1 is never set in this class, since no field is watched; 0x2 and 0x4 drive the only
     * block.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
