/*
 * Shows the mine tab and opens the VIP screen or the works list when one of those two views is
 * tapped. bindEvent hands onClickCallback to the binding as its click listener, so every tap the
 * layout wires up ends in that method.
 */
package com.brarefen.basics.ui.main.fragment;

import android.view.View;

import com.brarefen.basics.databinding.FragmentTabFourBinding;
import com.brarefen.basics.ui.work.WorksActivity;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.modulepay.ui.VipActivity;
import com.wymental.lizipaper.R;

/**
 * The mine page: the VIP screen and my works.
 */
public class TabFourFragment extends BaseFragment<FragmentTabFourBinding, BasePresenter> {

    public static TabFourFragment newInstance() {
        return new TabFourFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_tab_four;
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // Only these two ids lead anywhere; a tap on any other wired view does nothing.
        if (v.getId() == R.id.tv_vip) {
            skipAct(VipActivity.class);
        } else if (v.getId() == R.id.tv_works) {
            skipAct(WorksActivity.class);
        }
    }
}
