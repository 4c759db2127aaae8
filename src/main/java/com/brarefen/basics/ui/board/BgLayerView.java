/*
 * Shows a three-column grid of nine fixed background choices and tracks which one is picked.
 * initViews inflates the layout, sets up the RecyclerView and gives it an adapter over the list
 * from getData. Tapping a cell makes the adapter record that position and redraw every cell.
 * Callers read the choice back through getBoardBg or getBoardBgModel, and the first choice counts
 * as picked until another is tapped.
 */
package com.brarefen.basics.ui.board;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.brarefen.basics.entitys.BgLayerModel;
import com.brarefen.basics.view.GridSpacesItemDecoration;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.wymental.lizipaper.R;

import java.util.ArrayList;
import java.util.List;

public class BgLayerView extends LinearLayout {
    /**
     * Set in initViews during construction, so the getters can use it once any constructor has
     * returned.
     */
    private MyAdapter adapter;
    public BgLayerView(Context context) {
        this(context, null);
    }

    public BgLayerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BgLayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_bg_layer_view, this);
        RecyclerView rv = findViewById(R.id.rv);
        // The column count 3 is repeated in the spacing decoration on the next line, so the two
        // should change together.
        rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rv.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(15), false));
        adapter = new MyAdapter(getContext(), getData(), R.layout.layout_bg_layer_view_item);
        rv.setAdapter(adapter);
    }

    /**
     * Each entry's first argument, 0 through 8, equals its list position, so a selected position
     * also gives the model's id. The first three entries pass one resource and the rest pass two.
     */
    private List<BgLayerModel> getData() {
        List<BgLayerModel> list = new ArrayList<>();
        list.add(new BgLayerModel(0, R.mipmap.icon_layer_bg_preview_01));
        list.add(new BgLayerModel(1, R.mipmap.icon_layer_bg_preview_02));
        list.add(new BgLayerModel(2, R.mipmap.icon_layer_bg_preview_03));
        list.add(new BgLayerModel(3, R.mipmap.icon_layer_bg_preview_04, R.mipmap.icon_layer_bg_04));
        list.add(new BgLayerModel(4, R.mipmap.icon_layer_preview_bg_05, R.mipmap.icon_layer_bg_05));
        list.add(new BgLayerModel(5, R.mipmap.icon_layer_preview_bg_06, R.mipmap.icon_layer_bg_06));
        list.add(new BgLayerModel(6, R.mipmap.icon_layer_preview_bg_07, R.mipmap.icon_layer_bg_07));
        list.add(new BgLayerModel(7, R.mipmap.icon_layer_preview_bg_08, R.mipmap.icon_layer_bg_08));
        list.add(new BgLayerModel(8, R.mipmap.icon_layer_preview_bg_09, R.mipmap.icon_layer_bg_09));
        return list;
    }

    /**
     * Returns the adapter position, 0 to 8, which by getData's ordering is also the chosen model's
     * id.
     */
    public int getBoardBg() {
        return adapter.getSelectedPosition();
    }

    public BgLayerModel getBoardBgModel() {
        return adapter.getItem(adapter.getSelectedPosition());
    }

    private static class MyAdapter extends BaseRecylerAdapter<BgLayerModel> {
        /**
         * Starts at 0, so the first background is highlighted before any tap.
         */
        private int selectedPosition = 0;

        public MyAdapter(Context mContext, List<BgLayerModel> list, int layoutId) {
            super(mContext, list, layoutId);
        }

        @Override
        public void convert(MyRecylerViewHolder holder, int position) {
            holder.getView(R.id.iv).setBackgroundResource(getItem(position).getResId());
            // Both branches set the overlay because holders are reused; without the else branch a
            // recycled cell could keep an old selection mark.
            if (selectedPosition == position)
                holder.getView(R.id.iv_select).setBackgroundResource(R.mipmap.icon_layer_bg_selected);
            else
                holder.getView(R.id.iv_select).setBackground(null);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time; notifyDataSetChanged then rebinds
                    // every cell, clearing the old mark and drawing the new one.
                    selectedPosition = position;
                    notifyDataSetChanged();
                }
            });
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }
    }
}
