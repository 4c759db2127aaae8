/*
 * Lists the paintings of one folder in a three-column grid and lets the user open, rename, share
 * or delete them, or start a new canvas. The folder is read from the launching intent in initView,
 * and onResume reloads the list from DataManager, so changes made on other screens show on return.
 * A long press opens a WorkMorePopup, and its PaintMenuCallback calls renameWork and deleteAdapter
 * back here. The title bar's right button requests storage permission and then runs newPaint.
 */
package com.brarefen.basics.ui.work;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.brarefen.basics.adapter.RecyclePaintInfoAdapter;
import com.brarefen.basics.database.DataManager;
import com.brarefen.basics.databinding.ActivityWorksFolderBinding;
import com.brarefen.basics.entitys.FolderEntity;
import com.brarefen.basics.entitys.PaintInfo;
import com.brarefen.basics.ui.board.CreateCanvasActivity;
import com.brarefen.basics.ui.paint.PaintDetailActivity;
import com.brarefen.basics.utils.FileUtils;
import com.brarefen.basics.view.GridSpacesItemDecoration;
import com.brarefen.basics.view.WorkMorePopup;
import com.brarefen.basics.utils.VTBStringUtils;
import com.brarefen.board.widget.dialog.InputDialog;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.XXPermissionManager;
import com.wymental.lizipaper.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WorksFolderActivity extends BaseActivity<ActivityWorksFolderBinding, BasePresenter> implements BaseRecyclerAdapter.OnItemClickListener<Object>
        , BaseRecyclerAdapter.OnItemLongClickLitener
{

    /**
     * Intent extra that must carry a Serializable FolderEntity.
     */
    public static final String EXTRA_FOLDER = "extra_folder";
    private FolderEntity folder;

    /**
     * Requires a non-null folder, because folder.getId() is read unconditionally; the permission
     * callback checks this before calling.
     */
    public void newPaint() {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath()
         + File.separator + "dearxy" + File.separator + "white.jpg";


        // Make sure a blank white background image exists to start the canvas from
        if (!FileUtils.fileIsExists(path)) {
            // The white image is decoded from bg_white only when the file is missing, so later
            // calls reuse the existing file.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_white);
            FileUtils.saveImageToGallery(mContext, bitmap, "white.jpg");
        }

        File saveFile = FileUtils.genEditFile();

        // The three extras give CreateCanvasActivity the folder id, the background image path and
        // the path of the freshly generated output file.
        Intent intent = new Intent(mContext, CreateCanvasActivity.class);
        intent.putExtra("extra_folder_id", folder.getId());
        intent.putExtra("file_path", path);
        intent.putExtra("extra_output", saveFile.getAbsolutePath());
        startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // If the extra is absent, the folder stays null: the title keeps its default, initData
        // returns early, and newPaint is never reached.
        folder = (FolderEntity) getIntent().getSerializableExtra(EXTRA_FOLDER);

        if (folder != null) {
            binding.includeTitleBar.setTitleStr(folder.getFolderName());
            binding.includeTitleBar.ivBtRight.setImageResource(R.mipmap.icon_create_canvas);
        }

        GridLayoutManager manager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(15), false));

        adapter = new RecyclePaintInfoAdapter(mContext);
        adapter.setViewType(2);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickLitener(this);
        binding.recyclerView.setAdapter(adapter);

    }

    @Override
    public void onClickCallback(View v) {

        int i = v.getId();
        if (i == R.id.iv_left_back) {
            finish();
        }
        else if (i == R.id.iv_bt_right) {

                // newPaint runs only when both permissions are granted and a folder is present. A
                // refusal does nothing further here.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this
                                    ,true,true, "", "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途",
                        true, VTBStringUtils.getPersmissionsPrompt(mContext),
                        new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean isSuccessful) {
                                if (isSuccessful) {
                                    if (folder != null) {
                                        newPaint();
                                    }
                                }
                            }
                        },
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }


    private RecyclePaintInfoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBindingLayout(R.layout.activity_works_folder);

        // statusBarDarkFont(false) sets light status-bar text.
        ImmersionBar
                .with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void onItemClick(View v, int position, Object entry) {


        // Items are typed as Object, so only PaintInfo entries open the detail screen.
        if (entry instanceof PaintInfo) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("INTENTKEY_PAINTINFO", (PaintInfo) entry);
            skipAct(PaintDetailActivity.class, bundle);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up canvases created, or works changed, while this screen
        // was in the background.
        initData();
    }

    private void initData() {

        if (folder == null) {
            return;
        }

        List<Object> dataTemp = new ArrayList<>();
        // The list is filled only with this folder's paintings, looked up by the unboxed folder
        // id.
        List<PaintInfo> paintInfos = DataManager.getInstance(mContext).getPaintInfosByFolder(folder.getId().longValue());

        dataTemp.addAll(paintInfos);
        adapter.addAllAndClear(dataTemp);

        // An empty result hides the grid and shows tvNodata instead, and any items present swap
        // the two back.
        binding.recyclerView.setVisibility(dataTemp.size() > 0 ? View.VISIBLE : View.GONE);
        binding.tvNodata.setVisibility(dataTemp.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemLongClick(View v, int position, Object entry) {

        if (entry instanceof PaintInfo) {

            PaintInfo paintInfo = (PaintInfo) entry;
            // The callback captures this activity, the item and its position, so rename and delete
            // act on exactly this entry.
            WorkMorePopup morePopup = new WorkMorePopup(mContext, new PaintMenuCallback(this, paintInfo, position));
            morePopup.show(v);
        }
    }

    final void renameWork(PaintInfo paintInfo) {
        // The entered value is saved as typed, then the row is updated and the list reloaded, so
        // the new name shows at once.
        new InputDialog(mContext, "重命名", "请输入画布名称", paintInfo.getName(), new InputDialog.InputCallback() {

            @Override
            public void onInput(String value) {
                paintInfo.setName(value);
                DataManager.getInstance(mContext).updatePaintInfo(paintInfo);
                ToastUtils.showShort("重命名成功");
                initData();
            }
        }).show();
    }

    /**
     * The position comes from the long press. The instanceof check skips a slot that is not a
     * PaintInfo.
     */
    final void deleteAdapter(int position) {
        if (adapter.getItem(position) instanceof PaintInfo) {
            PaintInfo paintInfo = (PaintInfo) adapter.getItem(position);
            DataManager.getInstance(mContext).deletePaintInfo(paintInfo);

            // The database row is deleted before the image file, and the no-throw delete keeps a
            // missing file from stopping the rest of the steps.
            FileUtils.deleteFileNoThrow(paintInfo.getPath());

            adapter.reMoveItem(position);

            // initData rebuilds the whole list from the database after the single removal, so the
            // adapter ends up matching the stored data.
            initData();

            ToastUtils.showShort("成功删除一个作品");
        }
    }


}
