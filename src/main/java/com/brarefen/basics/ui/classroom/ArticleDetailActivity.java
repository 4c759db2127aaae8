/*
 * Shows one article passed in through the launch intent, and offers a practice button that leads
 * to the drawing board. start() packs the article under the "data" extra, and initView reads it
 * back and fills the cover, title, info and content views. Clicks from the page and its included
 * title bar all go to onClickCallback. Both ways past the practice gate, the VIP check and the
 * reward ad, end in newPaint, which asks for storage permission before opening BoardActivity.
 */
package com.brarefen.basics.ui.classroom;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.brarefen.basecore.SdkManager;
import com.brarefen.basics.databinding.ActivityArticleDetailBinding;
import com.brarefen.basics.entitys.ArticleModel;
import com.brarefen.basics.ui.board.BoardActivity;
import com.brarefen.basics.utils.VTBStringUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.wymental.lizipaper.R;

public class ArticleDetailActivity extends BaseActivity<ActivityArticleDetailBinding, BasePresenter> {

    private static final String TAG = ArticleDetailActivity.class.getName();
    ArticleModel article;

    public static void start(Context context, ArticleModel article) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        // The "data" key must match the one initView reads with getSerializableExtra.
        intent.putExtra("data", article);
        context.startActivity(intent);
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

        article = (ArticleModel) getIntent().getSerializableExtra("data");
        // With no extra, the article views keep their layout defaults, but the banner check below
        // still runs.
        if (article != null) {
            binding.includeTitleBar.setTitleStr(article.getTitle().trim());
            Glide.with(this).load(article.getPicture()).into(binding.ivCover);
            binding.tvName.setText(article.getTitle().trim());
            binding.tvWatch.setText(article.getInfo());
            binding.tvDetail.setText(article.getContent());
        }
        // The banner is requested into binding.container only when isAdLoaded returns false.
        if (!SdkManager.getInstance().isAdLoaded()) {
            SdkManager.getInstance().showBanner(this, binding.container);
        }
    }

    public void newPaint() {

        // The prompt tells the user the feature needs storage permission. BoardActivity opens only
        // when allGranted is true for both storage permissions; on refusal nothing happens.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean allGranted) {
                if (allGranted) {
                    Intent intent = new Intent(mContext, BoardActivity.class);
                    startActivity(intent);
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    @Override
    public void onClickCallback(View v) {

        switch (v.getId()) {

            case R.id.v_practice:
                // When needShowVip is true, the board opens only if useFunctionWithFirstFree
                // returns true. Otherwise a reward ad is shown, and newPaint runs from onReward.
                if (VTBUserVipUtil.needShowVip()) {
                    if (VTBUserVipUtil.useFunctionWithFirstFree(mContext, false)) {
                        newPaint();
                    }
                } else {
                    SdkManager.getInstance().showReward(this, new SdkManager.RewardListener() {
                        @Override
                        public void onReward() {
                            newPaint();
                        }
                    });
                }
                break;
            case R.id.tv_more:
                skipAct(ClassroomListActivity.class);
                break;
            // This is the back arrow of the included title bar, whose listener bindEvent also
            // sets.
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
        setDataBindingLayout(R.layout.activity_article_detail);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }
}
