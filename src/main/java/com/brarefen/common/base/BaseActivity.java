/*
 * Base class for screens. onCreate only stores the context, and the layout is bound later, when a
 * subclass calls setDataBindingLayout. That call sets the content view, makes the binding follow
 * the activity's lifecycle, and then runs initView and bindEvent in that order. The presenter
 * field is never assigned here, so it is left to subclasses.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base screen: subclasses call {@link #setDataBindingLayout(int)} after super.onCreate, which
 * binds the layout and then runs initView and bindEvent.
 */
public abstract class BaseActivity<VB extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity {
    protected VB binding;
    protected P presenter;
    public Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    protected void setDataBindingLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        // Lets LiveData used in the layout update the views only while this activity is active.
        binding.setLifecycleOwner(this);
        // Runs before bindEvent, so event setup can rely on the views initView has prepared.
        initView();
        bindEvent();
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    public void skipAct(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void skipAct(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
