/*
 * Shows wallpaper items as image cells: each holder inflates item_wallpaper, and each bind loads
 * the item's URL into the cell's iv view with Glide.
 */
package com.brarefen.basics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.entitys.WallpaperInfo;
import com.bumptech.glide.Glide;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.wymental.lizipaper.R;

/**
 * Wallpaper pictures, one cell each.
 */
public class RecycleWallpaperInfoAdapter extends BaseRecyclerAdapter<WallpaperInfo> {
    public RecycleWallpaperInfoAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses one layout for every view type, so the viewType argument is not consulted.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_wallpaper, parent, false)) {
        };
    }

    @Override
    protected void onBind(RecyclerView.ViewHolder holder, int position, WallpaperInfo item) {
        // Glide ties the request to mContext and replaces any earlier load on the same view when a
        // holder is reused.
        Glide.with(mContext).load(item.getUrl()).into((ImageView) holder.itemView.findViewById(R.id.iv));
    }
}
