/*
 * Binds the paint detail layout's views to a PaintDetailViewModel and a click listener through
 * bits in mDirtyFlags. Setters and onFieldChange OR bits in under the instance lock and ask for a
 * rebind. executeBindings then takes and clears the bits and updates only the views whose mask
 * matched. The constructor maps five view slots from the inflated tree, adopts the included title
 * bar as a contained binding and calls invalidateAll, so the first pass fills every view. The
 * lifecycle owner and pending-state checks are forwarded to the title bar so both bindings stay in
 * step.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPaintDetailBindingImpl extends ActivityPaintDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: index 0 is the root LinearLayout, index 1 the included title bar, and
        // indexes 2 to 4 the views whose ids are mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.wymental.lizipaper.R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Each number here is the array index the private constructor casts, so changing one means
        // changing the matching cast.
        sViewsWithIds.put(com.wymental.lizipaper.R.id.iv_paint, 2);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.tv_name, 3);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.iv_share, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPaintDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPaintDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 sets the bit the flag table lists for includeTitleBar, and
        // field 1 is the paintInfoObservableField registered in executeBindings. ivShare takes
        // slot 4 and tvName slot 3, matching the id table rather than the declaration order.
        super(bindingComponent, root, 2
            , (com.brarefen.basics.databinding.LayoutTitleBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.includeTitleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag stores this binding on the root
        // view, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, which every mask in executeBindings contains (0x1c, 0x6 and 0x4), so
        // construction ends with a full pass pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone already selects every branch, so earlier bits
                // carry no extra work.
                mDirtyFlags = 0x4L;
        }
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's bits first, then the title bar's, so a change pending only
            // inside the title bar still counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title bar the same owner, so its observers follow the same lifecycle
        // as this binding.
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 routes to the listener setter and id 10 to the view model setter, the same ids they
        // pass to notifyPropertyChanged; any other id returns false so the caller knows the value
        // was not used.
        if (3 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.brarefen.basics.ui.paint.PaintDetailViewModel) variable);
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
            // Bit 0x2 lies only in mask 0x6, so a new listener rebinds the click targets without
            // rereading the paint info.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.brarefen.basics.ui.paint.PaintDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies in mask 0x1c, so the next pass rereads paintInfoObservableField from
            // the new view model and moves the registration to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 1 is the observable field registered in executeBindings; fieldId 0 means its
        // whole value changed, and bit 0x8 falls in mask 0x1c so name and picture are reread.
        if (localFieldId == 1 && fieldId == 0) {
            // viewModel.paintInfoObservableField changed
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Returning true tells the base class to schedule a rebind; bit 0x1 also makes
        // hasPendingBindings report true until a pass clears it.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs during this pass
            // sets fresh bits and schedules another pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied to locals so the whole pass works from one listener and one
        // view model, even if a setter replaces either meanwhile.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.brarefen.basics.ui.paint.PaintDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.brarefen.basics.entitys.PaintInfo> viewModelPaintInfoObservableField = null;
        com.brarefen.basics.entitys.PaintInfo paintInfo = null;

        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                // read viewModel.paintInfoObservableField
                viewModelPaintInfoObservableField = viewModel.paintInfoObservableField;
            }
            // Called even when the field is null, so a field observed through an earlier view
            // model is dropped; a non-null field then reports changes to onFieldChange as local id
            // 1.
            updateRegistration(1, viewModelPaintInfoObservableField);
            if (viewModelPaintInfoObservableField != null) {
                paintInfo = viewModelPaintInfoObservableField.get();
            }
            // paintInfo.name, and the picture at paintInfo.path
            this.tvName.setText(paintInfo != null ? paintInfo.getName() : null);
            // The path is wrapped in a File and turned into a file-scheme URI; a null paintInfo or
            // a null path passes null, which clears the image.
            this.ivPaint.setImageURI(paintInfo != null && paintInfo.getPath() != null
                    ? android.net.Uri.fromFile(new java.io.File(paintInfo.getPath())) : null);
        }

        // Mask 0x6 matches a new listener (0x2) or a full invalidation (0x4); the same listener
        // goes to the share view and the title bar.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivShare.setOnClickListener(onClickListener);
            this.includeTitleBar.setOnClickListener(onClickListener);
        }
        // After construction only invalidateAll sets 0x4, so the fixed title text is pushed once
        // per full invalidation, not on every listener or data change.
        if ((dirtyFlags & 0x4L) != 0) {
            includeTitleBar.setTitleStr("作品详情");
        }
        // Runs the title bar's own pending bindings in this pass, after its listener and title
        // were set above.
        executeBindingsOn(includeTitleBar);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitleBar
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.paintInfoObservableField
        flag 4 (0x10L): viewModel
    flag mapping end*/
}
