/*
 * Stand-in for the data-binding runtime: maps a layout id to the binding class that the app's
 * DataBinderMapperImpl knows for it.
 */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The layout id for a root tag such as {@code layout/activity_works_0}, or 0. */
    public abstract int getLayoutId(String tag);
}
