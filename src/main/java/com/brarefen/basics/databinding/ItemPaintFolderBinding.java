/*
 * Base type for bindings of the item_paint_folder layout. It exposes the rounded image and the
 * name and time text views as final fields, set once by the constructor, and holds a bindable
 * PaintInfo that subclasses store through setPaintInfo. The inflate overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which inflate
 * item_paint_folder through inflateInternal. bind attaches a binding to a view already inflated
 * from that layout.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brarefen.basics.entitys.PaintInfo;
import com.wymental.lizipaper.R;

public abstract class ItemPaintFolderBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass setter stores a model. It is read back through getPaintInfo.
     */
    @Bindable
    protected PaintInfo mPaintInfo;
    /**
     * The subclass constructor supplies these views from its bindings array, and they are never
     * reassigned.
     */
    @NonNull
    public final RoundedImageView iv;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;

    /**
     * The three views must be the ones the layout declares under iv, tv_name and tv_time, in that
     * order.
     */
    protected ItemPaintFolderBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView iv, TextView tvName, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Nullable
    public PaintInfo getPaintInfo() {
        return mPaintInfo;
    }

    public abstract void setPaintInfo(@Nullable PaintInfo PaintInfo);

    @NonNull
    public static ItemPaintFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and the view is added to it only when attachToRoot is true.
        return ItemPaintFolderBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPaintFolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is detached and gets no parent layout params.
        return ItemPaintFolderBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPaintFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemPaintFolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_paint_folder, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemPaintFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both public inflate paths end here or in the parentless overload above. The cast relies
        // on item_paint_folder producing a binding of this type.
        return (ItemPaintFolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_paint_folder, root, attachToRoot, bindingComponent);
    }

    public static ItemPaintFolderBinding bind(@NonNull View view) {
        return ItemPaintFolderBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPaintFolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells data binding which binding class to build for the existing view.
        return (ItemPaintFolderBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_paint_folder);
    }
}
