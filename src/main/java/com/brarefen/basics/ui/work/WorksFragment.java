/*
 * Shows saved works, optionally preceded by folders, in a three-column grid and handles creating,
 * opening, renaming, sharing and deleting them. initView builds the adapter and view model, and
 * onResume calls initData, which rebuilds the list from DataManager. The delete, rename and
 * create-folder actions write to DataManager and then call initData again, so the grid mirrors the
 * database. Taps open a detail or folder screen, or toggle a check in manage mode; long presses
 * open WorkMorePopup with a listener that calls back into the package-private rename and delete
 * methods.
 */
package com.brarefen.basics.ui.work;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.brarefen.basecore.AnalyticsEvent;
import com.brarefen.basecore.SdkManager;
import com.brarefen.basics.adapter.RecyclePaintInfoAdapter;
import com.brarefen.basics.database.DataManager;
import com.brarefen.basics.databinding.FragmentWorksBinding;
import com.brarefen.basics.entitys.FolderEntity;
import com.brarefen.basics.entitys.PaintInfo;
import com.brarefen.basics.ui.board.CreateCanvasActivity;
import com.brarefen.basics.ui.main.MineActivity;
import com.brarefen.basics.ui.main.fragment.TabOneFragmentViewModel;
import com.brarefen.basics.ui.paint.PaintDetailActivity;
import com.brarefen.basics.utils.FileUtils;
import com.brarefen.basics.view.GridSpacesItemDecoration;
import com.brarefen.basics.view.WorkMorePopup;
import com.brarefen.basics.utils.VTBStringUtils;
import com.brarefen.board.widget.dialog.InputDialog;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.XXPermissionManager;
import com.wymental.lizipaper.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WorksFragment extends BaseFragment<FragmentWorksBinding, BasePresenter> implements BaseRecyclerAdapter.OnItemClickListener<Object>, BaseRecyclerAdapter.OnItemLongClickLitener{
    /**
     * Request code passed to startActivityForResult when newPaint launches CreateCanvasActivity.
     */
    public static final int ACTION_REQUEST_EDITIMAGE = 9;

    /**
     * Created in initView; every method that reads it assumes initView has already run.
     */
    private RecyclePaintInfoAdapter recyclePaintInfoAdapter;
    /**
     * Read from the "showFolder" argument; when true the grid lists folders first and then works
     * from getPaintInfos(true), otherwise it lists all works.
     */
    private boolean showFolder; // 是否显示文件夹

    @Override
    public void bindEvent() {
       // Sends clicks from the layout's bound views to onClickCallback, which dispatches on the
       // view id.
       binding.setOnCLickListener(this::onClickCallback);
    }

    /**
     * Called by WorkDeleteCallback after confirmation; removes the database row and the image
     * file, drops the adapter row, then reloads the whole list. If the position no longer holds a
     * PaintInfo, such as when it now points at a folder, nothing happens.
     */
    final void deleteAdapter(int position){
        if(recyclePaintInfoAdapter.getItem(position)instanceof PaintInfo) {
           PaintInfo pi = (PaintInfo) recyclePaintInfoAdapter.getItem(position);
           DataManager.getInstance(mContext).deletePaintInfo(pi);
           FileUtils.deleteFileNoThrow(pi.getPath());
           recyclePaintInfoAdapter.reMoveItem(position);
           initData();
           ToastUtils.showShort("成功删除一个作品");
       }
    }

    final void deleteFolder(FolderEntity folderEntity){
        // Works in the folder are removed from the database before the folder itself; when the
        // list is null or empty only the folder is deleted.
        List<PaintInfo> list = DataManager.getInstance(mContext).getPaintInfosByFolder(folderEntity.getId());
        if(list!=null&&list.size()>0){
            // 将文件下删除所有作品
            DataManager.getInstance(mContext).deletePaintInfos(list);
        }
        DataManager.getInstance(mContext).deleteFolder(folderEntity);
        initData();
        ToastUtils.showShort("成功删除一个文件夹");
    }
    
    /**
     * Scans every adapter row and deletes each checked work from the database and disk, counting
     * them for the toast, so three checked works give "3". The adapter is reloaded only after the
     * loop, which keeps row indices stable during the scan.
     */
    private void deleteAdapterChecked(){
        int count = 0;
        for (int i = 0; i < recyclePaintInfoAdapter.getItemCount(); i++) {
            Object item = recyclePaintInfoAdapter.getItem(i);
            if (item instanceof PaintInfo && Boolean.TRUE.equals(((PaintInfo) item).checked.get())) {
                DataManager.getInstance(mContext).deletePaintInfo((PaintInfo) item);
                FileUtils.deleteFileNoThrow(((PaintInfo) item).getPath());
                count++;
            }
        }
        // Leaves manage mode and clears the checks on the current rows before initData replaces
        // them.
        setManage(false);
        initData();
        ToastUtils.showShort("成功删除" + count + "个作品");
    }

    /** Enters or leaves manage mode, where taps check works for deletion. */
    private void setManage(boolean manage) {
        // showManage drives the manage-mode UI and is what onItemClick reads to choose between
        // toggling a check and opening a work.
        binding.getTabOneViewModel().showManage.setValue(manage);
        // Each work row gets its manage flag set and its check cleared, so entering or leaving
        // manage mode always starts with nothing selected; folder rows are skipped.
        for (int i = 0; i < recyclePaintInfoAdapter.getItemCount(); i++) {
            Object item = recyclePaintInfoAdapter.getItem(i);
            if (item instanceof PaintInfo) {
                ((PaintInfo) item).showSvgManage.set(manage);
                ((PaintInfo) item).checked.set(false);
            }
        }
    }



    @Override
    public void initView() {
        // Arguments may be absent, in which case showFolder stays false and only works are listed.
        if(getArguments()!=null){
            showFolder = getArguments().getBoolean("showFolder", false);
        }
        // Three columns, matched by the decoration's span count of 3 with 15dp spacing.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(15), false));
        recyclePaintInfoAdapter = new RecyclePaintInfoAdapter(mContext);
        recyclePaintInfoAdapter.setViewType(2);
        recyclePaintInfoAdapter.setOnItemClickListener(this);
        recyclePaintInfoAdapter.setOnItemLongClickLitener(this);
        binding.recyclerView.setAdapter(recyclePaintInfoAdapter);
        // Created after the adapter; it must exist before setManage or onItemClick read
        // showManage.
        binding.setTabOneViewModel(new ViewModelProvider(this).get(TabOneFragmentViewModel.class));
    }

    /**
     * Builds a fresh list on every call. With showFolder, folders come first, so work positions
     * are shifted by the folder count: two folders and three works put the first work at position
     * 2.
     */
    private void initData() {
        List<Object> list = new ArrayList<>();
        if(showFolder){
            List<FolderEntity> folders = DataManager.getInstance(mContext).getAllFolders();
            List<PaintInfo> paintInfos = DataManager.getInstance(mContext).getPaintInfos(true);
            list.addAll(folders);
            list.addAll(paintInfos);
        }else {
            list.addAll(DataManager.getInstance(mContext).getAllPaintInfos());
        }
        // Replaces all adapter contents; the empty-state text and button share one visibility and
        // show only when the list is empty.
        recyclePaintInfoAdapter.addAllAndClear(list);
        binding.tvNodata.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
        binding.btnNodata.setVisibility(binding.tvNodata.getVisibility());
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_works;
    }

    /**
     * Supplies an empty Bundle, so initView finds no "showFolder" key and keeps the default of
     * false.
     */
    public static WorksFragment newInstance(){
        WorksFragment fragment = new WorksFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public static WorksFragment newInstance(boolean showFolder){
        WorksFragment fragment = new WorksFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("showFolder", showFolder);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 创建文件夹
     */
    public void createFolder(){
        // A folder is inserted only when the dialog delivers input; its create time is the current
        // epoch milliseconds, and the list reloads to show it.
        InputDialog dialog = new InputDialog(requireContext(), "创建文件夹", "请输入文件夹名称", "", new InputDialog.InputCallback() {
            @Override
            public void onInput(String inputText) {
                FolderEntity folderEntity = new FolderEntity(inputText);
                folderEntity.setCreateTime(System.currentTimeMillis());
                DataManager.getInstance(requireContext()).insertFolder(folderEntity);
                ToastUtils.showShort("创建成功");
                initData();
            }
        });
        dialog.show();
    }

    public void newPaint(){
        // The blank base image uses a fixed path under external storage; the bundled white bitmap
        // is handed to FileUtils.saveImageToGallery only when that file does not exist.
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator
                + "dearxy"
                + File.separator
                + "white.jpg";
        if (!FileUtils.fileIsExists(filePath)) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_white);
            FileUtils.saveImageToGallery(mContext, bitmap, "white.jpg");
        }
        // Both the base path and the new output path go to CreateCanvasActivity as the "file_path"
        // and "extra_output" extras, launched with ACTION_REQUEST_EDITIMAGE.
        File editFile = FileUtils.genEditFile();
        Intent intent = new Intent(mContext, CreateCanvasActivity.class);
        intent.putExtra("file_path", filePath);
        intent.putExtra("extra_output", editFile.getAbsolutePath());
        startActivityForResult(intent, ACTION_REQUEST_EDITIMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reads the editor's result extras; only when "image_is_edit" is true is a new PaintInfo
     * stored with the output path and the current time formatted as yyyy-MM-dd HH:mm.
     */
    private void handleEditorImage(Intent data) {
        String newFilePath = data.getStringExtra("extra_output");
        boolean isEdit = data.getBooleanExtra("image_is_edit", false);
        if (isEdit) {
            PaintInfo paintInfo = new PaintInfo();
            paintInfo.setPath(newFilePath);
            paintInfo.setDate(TimeUtils.date2String(new Date(), TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")));
            DataManager.getInstance(mContext).insertPaintInfo(paintInfo);
        } else {
            data.getStringExtra("file_path");
        }
        Log.d("image is edit", isEdit + "");
    }

    @Override
    public void onClickCallback(View view) {
        // The add buttons and the empty-state button share one path: storage read and write
        // permissions are requested behind a prompt, and newPaint runs only when they are granted.
        switch (view.getId()){
            case R.id.layout_my_paint:
            case R.id.btn_nodata:
            case R.id.iv_add:
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,
                        "", "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean isSuccess) {
                                if (isSuccess){
                                    newPaint();
                                }
                            }
                        }, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.iv_mine:
                skipAct(MineActivity.class);
                break;

            // tv_delete removes the checked works, tv_bt_right enters manage mode and tv_canll
            // leaves it.
            case R.id.tv_delete:
                deleteAdapterChecked();
                break;
            case R.id.tv_bt_right:
                setManage(true);
                break;
            case R.id.tv_canll:
                setManage(false);
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position, Object data) {
        // In manage mode a tap on a work flips its check, and a null check counts as unchecked, so
        // the first tap checks it. Otherwise a work opens PaintDetailActivity and a folder opens
        // WorksFolderActivity, each passed as a Serializable extra.
        if(data instanceof PaintInfo && Boolean.TRUE.equals(binding.getTabOneViewModel().showManage.getValue())) {
            ((PaintInfo) data).checked.set(!Boolean.TRUE.equals(((PaintInfo) data).checked.get()));
        }else if(data instanceof PaintInfo) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("INTENTKEY_PAINTINFO", (PaintInfo) data);
            skipAct(PaintDetailActivity.class, bundle);
        }else if(data instanceof FolderEntity){
            Bundle bundle = new Bundle();
            bundle.putSerializable("extra_folder", (FolderEntity)data);
            skipAct(WorksFolderActivity.class, bundle);
        }
    }

    @Override
    public void onItemLongClick(View view, int position, Object data) {
       // Each popup gets a listener bound to this fragment and the long-pressed item; works use
       // the plain popup, while folders use the constructor that takes true. Only the work
       // listener keeps the position for a later delete.
       if(data instanceof PaintInfo){
           PaintInfo paintInfo = (PaintInfo)data;
           new WorkMorePopup(requireContext(), new WorkItemActionListener(this, paintInfo, position)).show(view);
       }else if(data instanceof FolderEntity){
           FolderEntity folderEntity = (FolderEntity)data;
           new WorkMorePopup(requireContext(), true, new FolderActionListener(this, folderEntity)).show(view);
       }
    }

    /** 重命名 */ 
    final void renameWork(PaintInfo paintInfo){
        // The dialog is prefilled with the current name; on input the same PaintInfo is renamed,
        // updated in the database, and the list reloaded.
        InputDialog dialog = new InputDialog(requireContext(), "重命名", "请输入画布名称", paintInfo.getName(), new InputDialog.InputCallback() {
            @Override
            public void onInput(String inputText) {
                paintInfo.setName(inputText);
                DataManager.getInstance(requireContext()).updatePaintInfo(paintInfo);
                ToastUtils.showShort("重命名成功");
                initData();
            }
        });
        dialog.show();
    }

    /**
     * 重命名文件夹
     */
    final void renameFolder(FolderEntity folderEntity) {
        // Same flow as renameWork, applied to the folder's name through updateFolder.
        InputDialog dialog = new InputDialog(requireContext(), "重命名", "请输入文件夹名称", folderEntity.getFolderName(), new InputDialog.InputCallback() {
            @Override
            public void onInput(String inputText) {
                folderEntity.setFolderName(inputText);
                DataManager.getInstance(requireContext()).updateFolder(folderEntity);
                ToastUtils.showShort("重命名成功");
                initData();
            }
        });
        dialog.show();
    }

    @Override
    public void onResume() {
        // Reloading here refreshes the grid each time the fragment resumes, such as after
        // returning from the editor, detail or folder screens; a page-view event is then tracked.
        super.onResume();
        initData();
        SdkManager.getInstance().trackEvent(getActivity(), AnalyticsEvent.PAGE_WORKS);
    }
}
