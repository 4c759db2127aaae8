/*
 * Concrete binding for item_paint_manage that drives a check icon from two observable Boolean
 * fields of the bound PaintInfo. mapBindings fills five slots: the root card, the check icon, then
 * the image and two text views by id. Setting a PaintInfo, or a change in either observed field,
 * sets bits in mDirtyFlags and schedules a rebind. executeBindings then takes and clears the mask,
 * re-registers listeners on the fields it reads, and updates only the parts whose bits are set.
 * The bits are 0x1 for a showSvgManage change, 0x2 for a checked change, 0x4 for a new PaintInfo
 * and 0x8 for full invalidation.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wymental.lizipaper.R;

public class ItemPaintManageBindingImpl extends ItemPaintManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids start at slot 2 because slot 0 is the root card and slot 1 is the check icon, which
        // has no entry in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
    }
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView checkIcon;

    public ItemPaintManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root, the check icon and the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPaintManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives slot 0 to paintInfo.showSvgManage and slot 1 to
        // paintInfo.checked, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.checkIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        // The check icon is the only view this binding writes to, for both visibility and checked
        // state.
        this.checkIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks 0xd and 0xe, so the next pass recomputes visibility
                // and the checked state.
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
        if (4 == variableId) {
            setPaintInfo((com.brarefen.basics.entitys.PaintInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaintInfo(@Nullable com.brarefen.basics.entitys.PaintInfo PaintInfo) {
        this.mPaintInfo = PaintInfo;
        synchronized(this) {
            // 0x4 also lies in both masks, so a new PaintInfo makes the next pass re-read both
            // fields and move their listeners.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property id 4, the same id that setVariable accepts, before asking for a
        // rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for showSvgManage and 1 for
        // checked. Returning true reports that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePaintInfoShowSvgManage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePaintInfoChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaintInfoShowSvgManage(androidx.databinding.ObservableField<java.lang.Boolean> PaintInfoShowSvgManage, int fieldId) {
        // Sets bit 0x1 only when fieldId is 0. That bit is inside 0xd but not 0xe, so only
        // visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaintInfoChecked(androidx.databinding.ObservableField<java.lang.Boolean> PaintInfoChecked, int fieldId) {
        // Same rule, but it sets bit 0x2, so only the checked state is reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so changes that arrive during this pass
        // set fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brarefen.basics.entitys.PaintInfo paintInfo = mPaintInfo;
        boolean PaintInfoCheckedValue = false;
        int PaintInfoShowSvgManageViewVISIBLEViewGONE = 0;
        boolean PaintInfoShowSvgManageValue = false;
        java.lang.Boolean PaintInfoShowSvgManageGetValue = null;
        java.lang.Boolean PaintInfoCheckedGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> PaintInfoShowSvgManage = null;
        androidx.databinding.ObservableField<java.lang.Boolean> PaintInfoChecked = null;

        // 0xf covers all four input bits. When none is set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1 combined: full invalidation, a new PaintInfo, or a
            // showSvgManage change.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (paintInfo != null) {
                        // read paintInfo.showSvgManage
                        PaintInfoShowSvgManage = paintInfo.showSvgManage;
                    }
                    // Registers slot 0 on the field read just now, or on null when paintInfo is
                    // null, so the listener follows the current field.
                    updateRegistration(0, PaintInfoShowSvgManage);


                    // A null paintInfo, field or value all unbox to false through safeUnbox, which
                    // makes the icon GONE. A stored true gives VISIBLE.
                    if (PaintInfoShowSvgManage != null) {
                        // read paintInfo.showSvgManage.get()
                        PaintInfoShowSvgManageGetValue = PaintInfoShowSvgManage.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(paintInfo.showSvgManage.get())
                    PaintInfoShowSvgManageValue = androidx.databinding.ViewDataBinding.safeUnbox(PaintInfoShowSvgManageGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(PaintInfoShowSvgManageValue) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(paintInfo.showSvgManage.get()) ? View.VISIBLE : View.GONE
                    PaintInfoShowSvgManageViewVISIBLEViewGONE = ((PaintInfoShowSvgManageValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is 0x8, 0x4 and 0x2 combined: full invalidation, a new PaintInfo, or a checked
            // change.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (paintInfo != null) {
                        // read paintInfo.checked
                        PaintInfoChecked = paintInfo.checked;
                    }
                    // Registers slot 1 on the checked field that paintInfo holds now, or on null
                    // when there is none.
                    updateRegistration(1, PaintInfoChecked);


                    // A missing field or a null value leaves the checked state false after
                    // safeUnbox.
                    if (PaintInfoChecked != null) {
                        // read paintInfo.checked.get()
                        PaintInfoCheckedGetValue = PaintInfoChecked.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(paintInfo.checked.get())
                    PaintInfoCheckedValue = androidx.databinding.ViewDataBinding.safeUnbox(PaintInfoCheckedGetValue);
            }
        }

        // Views are written only after all reads, and only for the masks whose bits are set. For
        // example, a mask of 0x2 from a checked change skips this call and only runs setChecked.
        if ((dirtyFlags & 0xdL) != 0) {

            this.checkIcon.setVisibility(PaintInfoShowSvgManageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes the icon and the unboxed state to ImageSelectionHelper.setChecked.
            com.brarefen.basics.adapter.ImageSelectionHelper.setChecked(this.checkIcon, PaintInfoCheckedValue);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll overwrites it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
