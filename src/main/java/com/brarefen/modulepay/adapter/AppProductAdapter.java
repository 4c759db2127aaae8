/*
 * Fills each product row from an AppProductInfo and highlights the row whose vip type matches the
 * stored selection. setSelectType changes that selection and redraws every row, so convert
 * repaints both the old and the new highlighted row.
 */
package com.brarefen.modulepay.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.modulepay.R$drawable;
import com.brarefen.modulepay.R$id;
import com.brarefen.modulepay.entity.AppProductInfo;

import java.util.List;

public class AppProductAdapter extends BaseRecylerAdapter<AppProductInfo> {
    private Context mContext;

    public AppProductAdapter(Context context, List<AppProductInfo> list, int layout) {
        super(context, list, layout);
        mContext = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        AppProductInfo item = mDatas.get(position);
        // The stored value is compared with the item's vip type, not its list position. With the
        // default of 1, the row whose getVipType() is 1 starts highlighted.
        if (current_select_vip_type == item.getVipType()) {
            holder.getView(R$id.llItem).setBackgroundResource(R$drawable.shape_vip_item_se);
        } else {
            holder.getView(R$id.llItem).setBackgroundResource(R$drawable.shape_vip_item_no);
        }
        holder.setText(R$id.tvPayType, item.getProductName());
        holder.setText(R$id.tvOriginal, item.getOriginalPrice() + "");
        holder.getTextView(R$id.tvOriginal).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.setText(R$id.tvPrice, "￥" + item.getPrice());
        // A null or empty text hides tvPingjun with INVISIBLE rather than GONE, so the row keeps
        // its space and its layout does not shift.
        if (item.getContext() != null && !item.getContext().isEmpty()) {
            holder.setText(R$id.tvPingjun, item.getContext());
            holder.getView(R$id.tvPingjun).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R$id.tvPingjun).setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Read by convert during every bind. Changing it without a refresh leaves the old highlight on
     * screen.
     */
    private int current_select_vip_type = 1;

    public void setSelectType(int position) {
        current_select_vip_type = position;
        // A full refresh is needed because the row losing the highlight and the row gaining it
        // both have to rebind.
        notifyDataSetChanged();
    }
}
