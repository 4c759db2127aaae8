/*
 * Builds the template tab: it embeds a classroom list and a template list as child fragments and
 * shows a banner once. Each "more" link opens the full list screen, and another button opens the
 * personal page. Every time the tab resumes it reports a tab-view analytics event.
 */
package com.brarefen.basics.ui.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brarefen.basecore.AnalyticsEvent;
import com.brarefen.basecore.SdkManager;
import com.brarefen.basics.databinding.FragmentTabTemplateBinding;
import com.brarefen.basics.ui.classroom.ClassroomListActivity;
import com.brarefen.basics.ui.classroom.ClassroomListFragment;
import com.brarefen.basics.ui.main.MineActivity;
import com.brarefen.basics.ui.template.TemplateListActivity;
import com.brarefen.basics.ui.template.TemplateListFragment;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.wymental.lizipaper.R;

/**
 * 模板 Tab：课程列表与模板列表
 */
public class TemplateFragment extends BaseFragment<FragmentTabTemplateBinding, BasePresenter> {

    /**
     * Sets an empty arguments Bundle, so the framework can recreate the fragment with no extra
     * data.
     */
    public static TemplateFragment newInstance() {
        TemplateFragment fragment = new TemplateFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The child fragment manager ties both embedded lists to this fragment's lifecycle rather
        // than to the activity's.
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
        // Both replaces go in one transaction, so the two lists appear together on a single
        // commit; the classroom list is created with 4 as its argument.
        fragmentTransaction.replace(R.id.fl_classroom, ClassroomListFragment.newInstance(4));
        fragmentTransaction.replace(R.id.fl_template, TemplateListFragment.newInstance());
        fragmentTransaction.commit();
        // The shared SdkManager records whether a banner is already shown, so only the first
        // screen that reaches this point places one; later screens skip it.
        if (!SdkManager.getInstance().isBannerShown()){
            SdkManager.getInstance().showBanner(getActivity(), binding.container5);
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.tv_classroom_more:
                skipAct(ClassroomListActivity.class);
                break;
            case R.id.tv_template_more:
                skipAct(TemplateListActivity.class);
                break;
            case R.id.iv_mine:
                skipAct(MineActivity.class);
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_tab_template;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first display, so switching back to this tab counts
        // again.
        SdkManager.getInstance().trackEvent(getActivity(), AnalyticsEvent.TAB_TEMPLATE);
    }
}
