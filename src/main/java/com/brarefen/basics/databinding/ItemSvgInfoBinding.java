/*
 * Base type for bindings of the item_svg_info layout, holding a bindable SvgInfo that subclasses
 * store through setSvgInfo and callers read with getSvgInfo. It exposes no view fields. The
 * inflate overloads without a component supply DataBindingUtil's default component to the
 * deprecated overloads, which inflate item_svg_info through inflateInternal. bind wraps a view
 * already built from that layout.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.entitys.SvgInfo;
import com.wymental.lizipaper.R;

public abstract class ItemSvgInfoBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass's setSvgInfo stores a model.
     */
    @Bindable
    protected SvgInfo mSvgInfo;

    protected ItemSvgInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The subclass passes the number of observable fields it will register.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public SvgInfo getSvgInfo() {
        return mSvgInfo;
    }

    public abstract void setSvgInfo(@Nullable SvgInfo SvgInfo);

    @NonNull
    public static ItemSvgInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and the view is added to it only when attachToRoot is true.
        return ItemSvgInfoBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSvgInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemSvgInfoBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSvgInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent layout params.
        return (ItemSvgInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_svg_info, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemSvgInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on item_svg_info producing a binding of this type.
        return (ItemSvgInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_svg_info, root, attachToRoot, bindingComponent);
    }

    public static ItemSvgInfoBinding bind(@NonNull View view) {
        return ItemSvgInfoBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSvgInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding class is built for the inflated view.
        return (ItemSvgInfoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_svg_info);
    }
}
