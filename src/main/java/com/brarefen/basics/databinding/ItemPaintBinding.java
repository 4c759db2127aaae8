/*
 * Base type for bindings of the item_paint layout, holding the bindable PaintInfo that a subclass
 * stores through setPaintInfo. The static inflate methods build the layout and its binding, either
 * detached or under a parent. bind wraps a view that is already inflated. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which do the
 * inflating or binding.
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

import com.brarefen.basics.entitys.PaintInfo;
import com.wymental.lizipaper.R;

public abstract class ItemPaintBinding extends ViewDataBinding {

    @Bindable
    protected PaintInfo mPaintInfo;

    protected ItemPaintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount is the number of observable fields the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPaintInfo(@Nullable PaintInfo paintInfo);

    @Nullable
    public PaintInfo getPaintInfo() {
        return mPaintInfo;
    }

    @NonNull
    public static ItemPaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and the new view is added to root only when attachToRoot is
        // true.
        return ItemPaintBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemPaintBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_paint, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPaintBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemPaintBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so no parent layout params are applied.
        return (ItemPaintBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_paint, null, false, bindingComponent);
    }

    public static ItemPaintBinding bind(@NonNull View view) {
        return ItemPaintBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPaintBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This unqualified call resolves to the inherited ViewDataBinding.bind(Object, View, int).
        // It cannot match this class's two-argument bind because it passes three arguments.
        return (ItemPaintBinding)bind(bindingComponent, view, R.layout.item_paint);
    }
}
