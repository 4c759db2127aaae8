/*
 * Binds the works layout, which contains the title bar layout as a nested binding, to a click
 * listener and to a view model whose showManage LiveData controls whether the manage bar is
 * visible. Setters and onFieldChange set bits in a five-bit dirty mask under the instance lock.
 * executeBindings clears the mask, re-registers the LiveData observer, applies visibility,
 * listeners and the title bar's right-hand text, then runs the nested binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also forward to the title bar binding, so the
 * nested binding stays in step with this one.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentWorksBindingImpl extends FragmentWorksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the ten slots; setIncludes places layout_title_bar at slot 1 inside the root at
        // index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.wymental.lizipaper.R.layout.layout_title_bar});
        // The views with ids take slots 2 to 9, after the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wymental.lizipaper.R.id.recyclerView, 2);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.tv_nodata, 3);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.btn_nodata, 4);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.iv_add, 5);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.ll_manage, 6);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.tv_canll, 7);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.tv_delete, 8);
        sViewsWithIds.put(com.wymental.lizipaper.R.id.iv_mine, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * ivAdd, llManage and ivMine are held privately here and are not exposed by the base class.
     */
    @NonNull
    private final android.widget.TextView ivAdd;
    @NonNull
    private final android.widget.LinearLayout llManage;
    @NonNull
    private final android.widget.TextView ivMine;

    public FragmentWorksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers the root, the included title bar and the eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWorksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the title bar, 1 the view model's showManage.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (com.brarefen.basics.databinding.LayoutTitleBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Registers the title bar binding as contained by this one.
        setContainedBinding(this.includeTitleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivAdd = (android.widget.TextView) bindings[5];
        this.llManage = (android.widget.LinearLayout) bindings[6];
        this.ivMine = (android.widget.TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and it replaces any other bits.
                mDirtyFlags = 0x10L;
        }
        // The nested binding keeps its own mask, so it needs its own invalidation.
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work owed by the title bar also counts as pending for this binding.
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the title bar binding, so its LiveData observation follows the
        // same lifecycle.
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the listener and id 6 the view model; other ids return false.
        if (2 == variableId) {
            setOnCLickListener((android.view.View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setTabOneViewModel((com.brarefen.basics.ui.main.fragment.TabOneFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnCLickListener(@Nullable android.view.View.OnClickListener OnCLickListener) {
        this.mOnCLickListener = OnCLickListener;
        synchronized(this) {
            // 0x4 marks the listener as changed, and it selects only the listener block in
            // executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setTabOneViewModel(@Nullable com.brarefen.basics.ui.main.fragment.TabOneFragmentViewModel TabOneViewModel) {
        this.mTabOneViewModel = TabOneViewModel;
        synchronized(this) {
            // 0x8 marks the view model as replaced, so executeBindings re-reads showManage from
            // the new instance.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // For the title bar, only a change reported with fieldId 0 sets bit 0x1; other
                // field ids are ignored.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // tabOneViewModel.showManage changed
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                // Any change to showManage sets 0x2, whatever fieldId is reported.
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onCLickListener = mOnCLickListener;
        com.brarefen.basics.ui.main.fragment.TabOneFragmentViewModel tabOneViewModel = mTabOneViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> tabOneViewModelShowManage = null;
        boolean showManage = false;

        // 0x1a = 0x2 | 0x8 | 0x10, meaning showManage changed, the view model was replaced, or a
        // full invalidation occurred. After setTabOneViewModel the mask is 0x8, and 0x8 & 0x1a =
        // 0x8, so visibility is recomputed.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (tabOneViewModel != null) {
                // read tabOneViewModel.showManage
                tabOneViewModelShowManage = tabOneViewModel.showManage;
            }
            // Called even with null so observation moves off a previous view model's LiveData;
            // registration on local field 1 routes later value changes into onFieldChange case 1.
            updateLiveDataRegistration(1, tabOneViewModelShowManage);
            if (tabOneViewModelShowManage != null) {
                // A null Boolean unboxes to false here, so an unset LiveData leaves the manage bar
                // hidden.
                showManage = androidx.databinding.ViewDataBinding.safeUnbox(tabOneViewModelShowManage.getValue());
            }
            // tabOneViewModel.showManage ? View.VISIBLE : View.GONE
            this.llManage.setVisibility(showManage ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x14 = 0x4 | 0x10: the listener changed or everything was invalidated.
        if ((dirtyFlags & 0x14L) != 0) {
            this.btnNodata.setOnClickListener(onCLickListener);
            this.ivAdd.setOnClickListener(onCLickListener);
            this.ivMine.setOnClickListener(onCLickListener);
            this.tvCanll.setOnClickListener(onCLickListener);
            this.tvDelete.setOnClickListener(onCLickListener);
            // The title bar receives the same listener through its own setter.
            this.includeTitleBar.setOnClickListener(onCLickListener);
        }
        // The text is constant, so it is set only on full invalidation, such as the one the
        // constructor triggers.
        if ((dirtyFlags & 0x10L) != 0) {
            includeTitleBar.setTitleRight("管理");
        }
        // Runs the title bar's pending bindings after this binding's own, whichever bits were set.
        executeBindingsOn(includeTitleBar);
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitleBar
        flag 1 (0x2L): tabOneViewModel.showManage
        flag 2 (0x4L): onCLickListener
        flag 3 (0x8L): tabOneViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
