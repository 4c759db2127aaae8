/*
 * Binds each ClassesModel in the list given to the constructor to one recycler row: Glide loads
 * its url into the cover image, and its classes text goes into tv_name.
 */
package com.brarefen.basics.ui.classroom;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.brarefen.basics.entitys.ClassesModel;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.wymental.lizipaper.R;

import java.util.List;

public class ClassroomAdapter extends BaseRecylerAdapter<ClassesModel> {


    public ClassroomAdapter(Context mContext, List<ClassesModel> mData, int mLayoutId) {
        super(mContext, mData, mLayoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
         ClassesModel data =  mDatas.get(position);
        Glide.with(holder.itemView).load(data.getUrl()).into(holder.getImageView(R.id.iv_cover));
        holder.setText(R.id.tv_name, data.getClasses());
    }
}
