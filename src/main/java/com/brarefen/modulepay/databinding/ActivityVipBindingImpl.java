/*
 * Builds the activity_vip binding by mapping view ids to slots in a 33-entry array. The
 * constructor calls mapBindings to fill that array from the view tree, then passes the slots to
 * the superclass constructor in its parameter order. Slot 0 holds the root NestedScrollView. The
 * binding declares no variables and observes no fields. mDirtyFlags only records whether a rebind
 * is pending, and executeBindings clears it without updating any view.
 */
package com.brarefen.modulepay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarefen.modulepay.R$id;

public class ActivityVipBindingImpl extends ActivityVipBinding {

    /**
     * Null because no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id statusBarView2 lands in bindings[1], and that slot is
        // later passed as the statusBarView2 argument.
        sViewsWithIds.put(R$id.statusBarView2, 1);
        sViewsWithIds.put(R$id.ivBack, 2);
        sViewsWithIds.put(R$id.textView2, 3);
        sViewsWithIds.put(R$id.cl_vip_top, 4);
        sViewsWithIds.put(R$id.ivTouxiang, 5);
        sViewsWithIds.put(R$id.tvNickName, 6);
        sViewsWithIds.put(R$id.tvVipStatus, 7);
        sViewsWithIds.put(R$id.imageView11, 8);
        sViewsWithIds.put(R$id.tvVipTips, 9);
        sViewsWithIds.put(R$id.imageView13, 10);
        sViewsWithIds.put(R$id.constraintLayout, 11);
        sViewsWithIds.put(R$id.cl_vip_tool, 12);
        sViewsWithIds.put(R$id.cl_vip_tool_head, 13);
        sViewsWithIds.put(R$id.tv_vip_tool_icon, 14);
        sViewsWithIds.put(R$id.constraintLayout2, 15);
        sViewsWithIds.put(R$id.linearLayout2, 16);
        sViewsWithIds.put(R$id.clVip1, 17);
        sViewsWithIds.put(R$id.tvHuitaocan, 18);
        sViewsWithIds.put(R$id.rvPayProduct, 19);
        sViewsWithIds.put(R$id.clzhifu, 20);
        sViewsWithIds.put(R$id.tv_1, 21);
        sViewsWithIds.put(R$id.ll_pay_tool, 22);
        sViewsWithIds.put(R$id.tvAliPay, 23);
        sViewsWithIds.put(R$id.tv_zfb, 24);
        sViewsWithIds.put(R$id.iv_zfb_se, 25);
        sViewsWithIds.put(R$id.tvWxPay, 26);
        sViewsWithIds.put(R$id.tv_wx, 27);
        sViewsWithIds.put(R$id.iv_wx_se, 28);
        sViewsWithIds.put(R$id.clbottom, 29);
        sViewsWithIds.put(R$id.tv_submit, 30);
        sViewsWithIds.put(R$id.linearLayout3, 31);
        sViewsWithIds.put(R$id.tvPayDetail, 32);
    }
    /**
     * The root view taken from bindings[0]. It is kept private and has no public field on the base
     * class.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots are needed: the 32 ids in sViewsWithIds plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing observable is tracked. The argument order follows the
        // base constructor, not the index order. For example, the first argument, clVip1, comes
        // from bindings[17], and cl_vip_tool comes from bindings[12].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.brarefen.common.widget.view.StatusBarView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass. Because executeBindings does
        // nothing beyond clearing the flag, this pass changes no views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only while holding the lock on this, the same lock used
        // by hasPendingBindings and executeBindings.
        synchronized(this) {
                // 0x1L is the only flag bit this class sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Reports success for every id but stores nothing, because this binding has no
            // variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag to 0 makes hasPendingBindings return false until invalidateAll runs
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
