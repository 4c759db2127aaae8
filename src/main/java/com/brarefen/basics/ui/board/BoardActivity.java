/*
 * Hosts the drawing board fragment and stores the saved picture as a PaintInfo record. initView
 * places a DrawboardFragment built from the launching intent's extras and listens for its save
 * event. A save first passes the SDK unlock check, then saveImage writes the record and closes the
 * screen.
 */
package com.brarefen.basics.ui.board;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.brarefen.basecore.SdkManager;
import com.brarefen.basics.database.DataManager;
import com.brarefen.basics.databinding.ActivityBoardBinding;
import com.brarefen.basics.entitys.PaintInfo;
import com.brarefen.board.BoardFragment;
import com.brarefen.board.model.TemplateModel;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.wymental.lizipaper.R;

import java.util.Date;

public class BoardActivity extends BaseActivity<ActivityBoardBinding, BasePresenter> {
    @Override
    public void bindEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_board);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void initView() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The launching intent's whole extras bundle is handed to the fragment factory, including
        // "template" when started through start.
        BoardFragment fragment = DrawboardFragment.newInstance(getIntent().getExtras());
        transaction.replace(R.id.fl_container, fragment);
        transaction.commitAllowingStateLoss();
        fragment.setListener(new BoardFragment.OnSaveListener() {
            @Override
            public void onSave(final String path, final String name) {
              // When locked, saving waits for onUnlocked; if that callback never runs, nothing is
              // stored and the screen stays open.
              if (!SdkManager.getInstance().isUnlocked()) {
                SdkManager.getInstance().unlock(BoardActivity.this, new SdkManager.UnlockCallback() {
                  @Override
                  public void onUnlocked() {
                    saveImage(path, name);
                  }
                });
              } else {
                saveImage(path, name);
              }
            }
        });
    }

    private void saveImage(String path, String name) {
        // -1 marks a missing folder id, and in that case setFolderId is skipped and the record's
        // folder stays unset.
        long folderId = getIntent().getLongExtra("extra_folder_id", -1L);
        final PaintInfo paintInfo = new PaintInfo();
        paintInfo.setPath(path);
        paintInfo.setName(name);
        if (folderId != -1)
            paintInfo.setFolderId(folderId);
        // The timestamp is precise to the minute, in year-month-day hour:minute form.
        paintInfo.setDate(TimeUtils.date2String(new Date(), TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")));
        DataManager.getInstance(mContext).insertPaintInfo(paintInfo);
        finish();
    }

    /**
     * Back presses do nothing here, so leaving this screen goes through saving or other
     * navigation.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClickCallback(View v) {
    }

    /**
     * Puts just the template in the intent; no folder id or size extras are added here.
     */
    public static void start(Context context, TemplateModel model) {
        Intent intent = new Intent(context, BoardActivity.class);
        intent.putExtra("template", model);
        context.startActivity(intent);
    }
}
