/*
 * Wraps TabFourFragment in a standalone screen. onCreate sets the data-binding layout and a
 * non-dark status bar font. initView then places a fresh fragment instance into fl_container, and
 * bindEvent routes clicks from the binding to onClickCallback.
 */
package com.brarefen.basics.ui.main;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.brarefen.basics.databinding.ActivityMineBinding;
import com.brarefen.basics.ui.main.fragment.TabFourFragment;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.wymental.lizipaper.R;

public class MineActivity extends BaseActivity<ActivityMineBinding, BasePresenter> {

    private static final String TAG = MineActivity.class.getName();

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in fl_container, so the container holds only this
        // new instance.
        fragmentTransaction.replace(
                R.id.fl_container, TabFourFragment.newInstance());

        fragmentTransaction.commit();
    }

    @Override
    public void onClickCallback(View v) {

        // Every id falls to the default case, so no click has an effect here.
        switch (v.getId()) {

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_mine);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }
}
