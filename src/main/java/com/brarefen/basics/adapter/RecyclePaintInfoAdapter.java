/*
 * Shows a mixed list of folders and works in one RecyclerView. getItemViewType splits items into
 * folder rows and work rows. onCreateViewHolder picks the manage card layout only for work rows
 * while the viewType field is 2, and uses the folder layout otherwise. onBind then fills folder
 * rows directly, and fills work rows through data binding followed by explicit image and text
 * updates.
 */
package com.brarefen.basics.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.databinding.ItemPaintFolderBinding;
import com.brarefen.basics.databinding.ItemPaintManageBinding;
import com.brarefen.basics.entitys.FolderEntity;
import com.brarefen.basics.entitys.PaintInfo;
import com.bumptech.glide.Glide;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.wymental.lizipaper.R;

import java.io.File;

/**
 * Rows of works (PaintInfo) and folders (FolderEntity). View type 2 shows works as cards that can
 * be checked in manage mode; other view types show them like folders.
 */
public class RecyclePaintInfoAdapter extends BaseRecyclerAdapter<Object> {
    private static final int ROW_FOLDER = 0;
    private static final int ROW_PAINT = 1;
    /**
     * Sets the layout mode, which is read only when holders are created, so holders made before a
     * setViewType call keep the layout they already have.
     */
    private int viewType = 1;

    public RecyclePaintInfoAdapter(Context context) {
        super(context);
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position) instanceof FolderEntity ? ROW_FOLDER : ROW_PAINT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Folder items always get the folder layout, whatever the mode.
        ViewDataBinding binding = type == ROW_PAINT && viewType == 2
                ? ItemPaintManageBinding.inflate(inflater, parent, false)
                : ItemPaintFolderBinding.inflate(inflater, parent, false);
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    protected void onBind(RecyclerView.ViewHolder holder, int position, Object item) {
        // Recovers the binding attached to the row view, which tells onBind which layout this
        // holder holds.
        ViewDataBinding binding = androidx.databinding.DataBindingUtil.getBinding(holder.itemView);
        if (item instanceof FolderEntity) {
            FolderEntity folder = (FolderEntity) item;
            ItemPaintFolderBinding row = (ItemPaintFolderBinding) binding;
            row.iv.setImageResource(R.mipmap.icon_folder);
            row.tvName.setText(folder.getFolderName());
            row.tvTime.setText(DateFormat.format("yyyy-MM-dd HH:mm", folder.getCreateTime()));
            return;
        }
        PaintInfo info = (PaintInfo) item;
        // The binding's class, not the current mode, decides which setter runs, because a recycled
        // holder keeps the layout it was created with.
        if (binding instanceof ItemPaintManageBinding) {
            ((ItemPaintManageBinding) binding).setPaintInfo(info);
        } else {
            ((ItemPaintFolderBinding) binding).setPaintInfo(info);
        }
        // Runs the pending binding now, so it finishes before the image and texts are set directly
        // below.
        binding.executePendingBindings();
        // A null path loads null into the image view instead of building a File.
        Glide.with(mContext).load(info.getPath() == null ? null : new File(info.getPath()))
                .into((android.widget.ImageView) holder.itemView.findViewById(R.id.iv));
        ((android.widget.TextView) holder.itemView.findViewById(R.id.tv_name)).setText(info.getName());
        ((android.widget.TextView) holder.itemView.findViewById(R.id.tv_time)).setText(info.getDate());
    }
}
