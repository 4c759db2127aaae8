/*
 * Binds each ArticleModel in the adapter's list to one grid row: Glide loads the picture into the
 * cover image, and the trimmed title and the info text go into their text views.
 */
package com.brarefen.basics.ui.classroom;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.brarefen.basics.entitys.ArticleModel;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.wymental.lizipaper.R;

import java.util.List;

public class ArticleAdapter extends BaseRecylerAdapter<ArticleModel> {


    public ArticleAdapter(Context mContext, List<ArticleModel> mData, int mLayoutId) {
        super(mContext, mData, mLayoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
         // mDatas is the list given to the constructor; an item with a null title would throw on
         // trim.
         ArticleModel data =  mDatas.get(position);
        Glide.with(holder.itemView).load(data.getPicture()).into(holder.getImageView(R.id.iv_cover));
        holder.setText(R.id.tv_name, data.getTitle().trim());
        holder.setText(R.id.tv_watch, data.getInfo());
    }
}
