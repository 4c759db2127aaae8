/*
 * Lists string labels in a RecyclerView and writes each row's label into its tv_name view; the
 * list and the item layout are passed to the base adapter.
 */
package com.brarefen.basics.adapter;

import android.content.Context;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.wymental.lizipaper.R;

import java.util.List;

/**
 * The pixel canvas presets, one label a row.
 */
public class CanvasPxAdapter extends BaseRecylerAdapter<String> {
    public CanvasPxAdapter(Context context, List<String> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_name, getItem(position));
    }
}
