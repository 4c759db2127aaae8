/*
 * Hosts a single WorksFragment in fl_container below a title bar whose back button closes the
 * screen.
 */
package com.brarefen.basics.ui.work;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.brarefen.basics.databinding.ActivityWorksBinding;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.wymental.lizipaper.R;

public class WorksActivity extends BaseActivity<ActivityWorksBinding, BasePresenter> {
    @Override
    public void bindEvent() {
        // The root and the title bar both send clicks to onClickCallback, which reacts only to
        // iv_left_back.
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fl_container, WorksFragment.newInstance());
        // commitAllowingStateLoss commits even after state has been saved, at the cost of the
        // transaction possibly being lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onClickCallback(View v) {

        int i = v.getId();
        if (i == R.id.iv_left_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBindingLayout(R.layout.activity_works);
    }

}
