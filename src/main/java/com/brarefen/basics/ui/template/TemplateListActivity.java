/*
 * Full-screen list of all templates: it hosts the template list fragment in its container, sets a
 * light status bar text style and closes on back.
 */
package com.brarefen.basics.ui.template;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.brarefen.basics.databinding.ActivityTemplateListBinding;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.wymental.lizipaper.R;

public class TemplateListActivity extends BaseActivity<ActivityTemplateListBinding, BasePresenter> {

    private static final String TAG = TemplateListActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_template_list);
        // statusBarDarkFont(false) keeps status bar text light, which suits a dark header.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // Uses replace rather than add, so a recreated activity does not stack a second list over
        // the first.
        fragmentTransaction.replace(R.id.fl_container, TemplateListFragment.newInstance());
        fragmentTransaction.commit();
    }

    @Override
    public void onClickCallback(View v) {
        // Only the back arrow is handled; other clicks on the bound views do nothing.
        switch (v.getId()) {
            case R.id.iv_left_back:
                finish();
                break;
        }
    }
}
