/*
 * Concrete binding for the canvas photo form. One mapping pass finds 18 views, and the only
 * binding work is attaching mOnClickListener to the photo frame and the confirm text.
 * setOnClickListener stores the listener, sets dirty bit 0x1, notifies property 3 and requests a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits under the
 * object's lock and reapplies the listener when either bit is set. No observed fields or included
 * layouts exist, so onFieldChange returns false and pending checks look only at this object's
 * bits.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCanvasPhotoBindingImpl extends FragmentCanvasPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 17 hold views found by id alone; slots 0, 1 and 2 (root, photo frame, confirm
        // text) carry binding expressions and are not listed here.
        sViewsWithIds.put(com.wymental.lizipaper.R.id.iv_canvas_photo, 3);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.tv_photo_size, 4);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.tv_add_photo, 5);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.tv_1, 6);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.et_width, 7);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.tv_2, 8);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.iv_center, 9);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.tv_3, 10);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.et_height, 11);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.tv_4, 12);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.tv_px_range, 13);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.tv_5, 14);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.v_line, 15);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.tv_6, 16);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.et_ppi, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCanvasPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus 17 child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCanvasPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing here is observed.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[15]
            );
        // The photo frame and confirm text are bound views, so their tags are reset to null once
        // mapping has found them.
        this.flCanvasPhoto.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass attaches the listener even if none has been set yet, in
        // which case null is applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full invalidation replaces any earlier bits.
                mDirtyFlags = 0x2L;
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
        // Id 3 is the only variable accepted; other ids return false.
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
            // Bit 0x1 marks only the listener as changed, as opposed to 0x2 for a full
            // invalidation.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 3, the same id setVariable accepts, that the listener
        // changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so bits set during binding survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read after the flags are taken; a listener stored meanwhile is applied
        // now, and its own bit causes one more pass with the same value.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Mask 0x3 covers both bits: flags of 0x1 after setOnClickListener, or 0x2 after
        // invalidateAll, give a nonzero result, so both views get the current listener; flags of 0
        // skip the update.
        if ((dirtyFlags & 0x3L) != 0) {
            this.flCanvasPhoto.setOnClickListener(onClickListener);
            this.tvConfirm.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
