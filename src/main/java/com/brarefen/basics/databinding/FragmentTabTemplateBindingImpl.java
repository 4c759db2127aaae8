/*
 * Binds fragment_tab_template. The constructor collects the layout's views into slots, hands them
 * to the parent, clears the tags used to find them and requests a first full binding. State lives
 * in mDirtyFlags, guarded by this: setOnClickListener sets bit 0x2 and invalidateAll sets bit 0x4.
 * executeBindings takes and clears the flags, then pushes the listener to three views when either
 * bit is set. setVariable routes the numeric variable ids to the two typed setters.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wymental.lizipaper.R;

public class FragmentTabTemplateBindingImpl extends FragmentTabTemplateBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 4 to 13. Slots 0 to 3 hold the root and the three views
        // whose tags are cleared in the constructor, giving 14 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 4);
        sViewsWithIds.put(R.id.ll_title, 5);
        sViewsWithIds.put(R.id.v_top_bg, 6);
        sViewsWithIds.put(R.id.iv_title, 7);
        sViewsWithIds.put(R.id.tv_title_desc, 8);
        sViewsWithIds.put(R.id.tv_classroom_title, 9);
        sViewsWithIds.put(R.id.fl_classroom, 10);
        sViewsWithIds.put(R.id.container5, 11);
        sViewsWithIds.put(R.id.tv_template_title, 12);
        sViewsWithIds.put(R.id.fl_template, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTabTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-entry array by walking root once. The private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTabTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.brarefen.common.widget.view.StatusBarView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the tags on the views that take the click listener, after mapBindings has used
        // those tags to locate them.
        this.ivMine.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClassroomMore.setTag(null);
        this.tvTemplateMore.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and 0x2 belongs to the listener. executeBindings
                // therefore sees 0x4 & 0x6 = 4 and applies the listener even if none was ever
                // given.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so the caller learns the variable
        // was ignored.
        if (9 == variableId) {
            setTotalCacheSize((String) variable);
        }
        else if (3 == variableId) {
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
            // Bit 0x2 lets executeBindings skip the listener step when only unrelated flags are
            // set.
            mDirtyFlags |= 0x2L;
        }
        // 3 is the binding id of onClickListener
        notifyPropertyChanged(3);
        // Schedules executeBindings instead of updating the views now, so several setter calls
        // fold into one pass.
        super.requestRebind();
    }
    @Override
    public void setTotalCacheSize(@Nullable String TotalCacheSize) {
        // Stores the value for getTotalCacheSize. No dirty bit is set, and executeBindings reads
        // no view from it.
        this.mTotalCacheSize = TotalCacheSize;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter racing with this pass
            // re-marks its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Example: after setOnClickListener alone the flags are 0x2, and 0x2 & 0x6 = 2, so all
        // three views receive the listener. A null listener clears their click handlers.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivMine.setOnClickListener(onClickListener);
            this.tvClassroomMore.setOnClickListener(onClickListener);
            this.tvTemplateMore.setOnClickListener(onClickListener);
        }
    }
    /**
     * Starts as all ones so hasPendingBindings is true until the first pass. The constructor
     * narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
