/*
 * Shows canvas size models as rows with a name and a "width x height px" label, and tracks one
 * selected row, the first by default, which getSelectedData returns.
 */
package com.brarefen.basics.adapter;

import android.content.Context;

import com.brarefen.basics.entitys.CanvasSizeModel;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.wymental.lizipaper.R;

import java.util.List;

/**
 * The canvas size presets; a tap selects a row, and the selected row is marked.
 */
public class CanvasSizeAdapter extends BaseRecylerAdapter<CanvasSizeModel> {
    private int selectedPosition = 0;

    public CanvasSizeAdapter(Context context, List<CanvasSizeModel> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        CanvasSizeModel model = getItem(position);
        holder.setText(R.id.tv_name, model.getName());
        holder.setText(R.id.tv_size, model.getWidth() + " x " + model.getHeight() + " px");
        // The selected state drives the row's look; a tap stores the holder's current adapter
        // position and rebinds every row, so the old row is unmarked and the new one is marked.
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            selectedPosition = holder.getAdapterPosition();
            notifyDataSetChanged();
        });
    }

    public CanvasSizeModel getSelectedData() {
        return getItem(selectedPosition);
    }
}
