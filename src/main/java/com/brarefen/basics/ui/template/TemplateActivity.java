/*
 * Shows one template with its image, name and collect state, with the full template list embedded
 * below it. The template comes from the "template" intent extra and is then reloaded from
 * DataManager by its id. Toggling collect writes the record back to the database and refreshes the
 * icon. Importing opens the board with this template, after a VIP or ad gate and then a storage
 * permission prompt.
 */
package com.brarefen.basics.ui.template;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.brarefen.basecore.SdkManager;
import com.brarefen.basics.database.DataManager;
import com.brarefen.basics.databinding.ActivityTemplateBinding;
import com.brarefen.basics.ui.board.BoardActivity;
import com.brarefen.board.model.TemplateModel;
import com.brarefen.basics.utils.VTBStringUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.wymental.lizipaper.R;

public class TemplateActivity extends BaseActivity<ActivityTemplateBinding, BasePresenter> {

    /**
     * Class-name tag; nothing in this class reads it.
     */
    private static final String TAG = TemplateActivity.class.getName();
    /**
     * Null when the screen was opened without a "template" extra; every click path checks it
     * before use.
     */
    TemplateModel templateModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_template);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // If the current intent has extras, the screen restarts itself with the new intent so
        // initView loads the new template. If it has none, the new intent is dropped and the
        // screen stays as it is.
        if (getIntent().getExtras() != null) {
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // The extra is only used for its id; the next step swaps it for the stored record.
        templateModel = (TemplateModel) intent.getSerializableExtra("template");
        if (templateModel != null) {
            // Replaces the passed copy with the object DataManager returns for that id, so the
            // collect flag shown is the stored one. A null result would throw on the next line.
            templateModel = DataManager.getInstance(this)
                    .getTemplateModel(templateModel.getId());
            binding.ivTemplate.setImageResource(templateModel.getTemplateResId());
            binding.tvName.setText(templateModel.getTemplateName());
            setCollectStatus();
        }

        // The embedded list is added whether or not a template was found.
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_container, TemplateListFragment.newInstance());
        fragmentTransaction.commit();
        // Same shared once-only banner check used by the other screens, so a banner already shown
        // elsewhere is not added here.
        if (!SdkManager.getInstance().isBannerShown()) {
            SdkManager.getInstance().showBanner(this, binding.container5);
        }
    }

    private void setCollectStatus() {
        // Picks the filled icon when collected and the outline icon otherwise.
        binding.ivCollect.setImageResource(templateModel.isCollect() ? R.mipmap.icon_template_colleted : R.mipmap.icon_template_collet);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_left_back:
                finish();
                break;
            case R.id.iv_collect:
                if (templateModel != null) {
                    // Flips the flag in memory, saves the whole model, then redraws the icon, so
                    // the screen matches what was written.
                    templateModel.setCollect(!templateModel.isCollect());
                    //数据库 更新收藏
                    DataManager.getInstance(this).updateTemplateModel(templateModel);
                    setCollectStatus();
                }
                break;

            case R.id.tv_template_more:
                skipAct(TemplateListActivity.class);
                break;

            case R.id.import_template:
                //模板导入到画板并开始制作
                if (templateModel != null) {
                    // When needShowVip returns true, the board opens only if
                    // useFunctionWithFirstFree allows it. Otherwise an ad is shown and the board
                    // opens from the ad's onNext callback.
                    if (VTBUserVipUtil.needShowVip()) {//如果不是VIP
                        if (VTBUserVipUtil.useFunctionWithFirstFree(mContext, false))
                            newPaint(templateModel);
                    } else {
                        // The lambda-free callback runs newPaint later, after the ad flow ends.
                        SdkManager.getInstance().showAd(this, new SdkManager.AdCallback() {
                            @Override
                            public void onNext() {
                                newPaint(templateModel);
                            }
                        });
                    }

                } else {
                    // Shown when no template was loaded at startup.
                    ToastUtils.showShort("模板导入失败");
                }

                break;
        }
    }

    /**
     * Asks for read and write external storage through a confirmation popup with the given
     * explanation text. The board starts only when the listener reports that the permissions were
     * granted; a refusal does nothing. The parameter hides the field of the same name, so the
     * passed model is the one sent on.
     */
    public void newPaint(TemplateModel templateModel) {
        //请求存储权限，授权后打开画板
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(TemplateActivity.this,
                true,
                true,
                "",
                "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途",
                true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean allow) {
                        if (allow) {
                            BoardActivity.start(mContext, templateModel);
                        }
                    }
                },
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");

    }
}
