/*
 * Holds final, typed references to the views of the activity_vip layout. A subclass finds the
 * views and passes them to the protected constructor, which stores each one once. The static
 * inflate and bind methods are the entry points. The overloads without a component fill in
 * DataBindingUtil's default component and pass it on. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, with R$layout.activity_vip as the
 * layout.
 */
package com.brarefen.modulepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.widget.view.StatusBarView;
import com.brarefen.modulepay.R$layout;

public abstract class ActivityVipBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clVip1;

    @NonNull
    public final ConstraintLayout clVipTool;

    @NonNull
    public final ConstraintLayout clVipToolHead;

    @NonNull
    public final ConstraintLayout clVipTop;

    @NonNull
    public final ConstraintLayout clbottom;

    @NonNull
    public final ConstraintLayout clzhifu;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ImageView imageView11;

    @NonNull
    public final ImageView imageView13;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivTouxiang;

    @NonNull
    public final ImageView ivWxSe;

    @NonNull
    public final ImageView ivZfbSe;

    /**
     * Typed as a ConstraintLayout, not a LinearLayout, so callers must treat it as a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout llPayTool;

    /**
     * The only list view in this binding. Its adapter and layout manager are not set here.
     */
    @NonNull
    public final RecyclerView rvPayProduct;

    @NonNull
    public final StatusBarView statusBarView2;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView tv1;

    /**
     * Typed as a clickable LinearLayout container rather than a TextView.
     */
    @NonNull
    public final LinearLayout tvAliPay;

    @NonNull
    public final TextView tvHuitaocan;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvPayDetail;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvVipStatus;

    @NonNull
    public final TextView tvVipTips;

    @NonNull
    public final TextView tvVipToolIcon;

    @NonNull
    public final TextView tvWx;

    /**
     * Also a LinearLayout container, like tvAliPay, despite its tv prefix.
     */
    @NonNull
    public final LinearLayout tvWxPay;

    @NonNull
    public final TextView tvZfb;

    /**
     * The arguments arrive in the same order as the fields are declared. A subclass must pass the
     * views in exactly this order, because every parameter is positional and many share a type.
     * For example, swapping two ConstraintLayout arguments would still compile but would bind the
     * wrong views.
     */
    protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clVip1, ConstraintLayout clVipTool, ConstraintLayout clVipToolHead,
        ConstraintLayout clVipTop, ConstraintLayout clbottom, ConstraintLayout clzhifu,
        ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
        ImageView imageView11, ImageView imageView13, ImageView ivBack, ImageView ivTouxiang,
        ImageView ivWxSe, ImageView ivZfbSe, ConstraintLayout linearLayout2,
        LinearLayout linearLayout3, LinearLayout llPayTool, RecyclerView rvPayProduct,
        StatusBarView statusBarView2, TextView textView2, TextView tv1, LinearLayout tvAliPay,
        TextView tvHuitaocan, TextView tvNickName, TextView tvPayDetail, TextView tvSubmit,
        TextView tvVipStatus, TextView tvVipTips, TextView tvVipToolIcon, TextView tvWx,
        LinearLayout tvWxPay, TextView tvZfb) {
        // Java requires the super call to run first. _localFieldCount tells ViewDataBinding how
        // many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.clVip1 = clVip1;
        this.clVipTool = clVipTool;
        this.clVipToolHead = clVipToolHead;
        this.clVipTop = clVipTop;
        this.clbottom = clbottom;
        this.clzhifu = clzhifu;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.imageView11 = imageView11;
        this.imageView13 = imageView13;
        this.ivBack = ivBack;
        this.ivTouxiang = ivTouxiang;
        this.ivWxSe = ivWxSe;
        this.ivZfbSe = ivZfbSe;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.llPayTool = llPayTool;
        this.rvPayProduct = rvPayProduct;
        this.statusBarView2 = statusBarView2;
        this.textView2 = textView2;
        this.tv1 = tv1;
        this.tvAliPay = tvAliPay;
        this.tvHuitaocan = tvHuitaocan;
        this.tvNickName = tvNickName;
        this.tvPayDetail = tvPayDetail;
        this.tvSubmit = tvSubmit;
        this.tvVipStatus = tvVipStatus;
        this.tvVipTips = tvVipTips;
        this.tvVipToolIcon = tvVipToolIcon;
        this.tvWx = tvWx;
        this.tvWxPay = tvWxPay;
        this.tvZfb = tvZfb;
    }

    /**
     * Same as the four-argument overload, with DataBindingUtil's default component filled in.
     */
    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching. It goes through the two-argument overload,
     * which passes a null root and false.
     */
    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated from activity_vip, using the default component,
     * instead of inflating a new one.
     */
    public static ActivityVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root
        // only supplies layout parameters for the top view.
        return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R$layout.activity_vip, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root, the layout parameters on the layout's top element are not resolved
        // against any parent until the caller adds the view somewhere.
        return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R$layout.activity_vip, null, false, component);
    }

    @Deprecated
    public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind returns a ViewDataBinding, so the result is cast to this
        // type.
        return (ActivityVipBinding)bind(component, view, R$layout.activity_vip);
    }
}
