/*
 * Hosts ClassroomListFragment in fl_container and handles only the title bar's back button.
 * onCreate sets the data-binding layout and asks ImmersionBar for a non-dark status bar font.
 * initView then places the fragment, and bindEvent routes clicks from the page and the included
 * title bar to onClickCallback.
 */
package com.brarefen.basics.ui.classroom;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.brarefen.basics.databinding.ActivityClassroomListBinding;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.wymental.lizipaper.R;

public class ClassroomListActivity extends BaseActivity<ActivityClassroomListBinding, BasePresenter> {

    private static final String TAG = ClassroomListActivity.class.getName();

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // newInstance() passes no count, so the fragment lists every article rather than a random
        // subset. replace removes any fragment already in fl_container.
        fragmentTransaction.replace(R.id.fl_container, ClassroomListFragment.newInstance());
        fragmentTransaction.commit();
    }

    @Override
    public void onClickCallback(View v) {

        switch (v.getId()) {

            // This is the back arrow of the included title bar; bindEvent wires its listener as
            // well.
            case R.id.iv_left_back:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_classroom_list);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }
}
