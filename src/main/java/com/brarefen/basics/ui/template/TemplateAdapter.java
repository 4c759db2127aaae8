/*
 * Fills each row of a recycler list of templates with the template's name and cover image, both
 * read straight from the model at that position.
 */
package com.brarefen.basics.ui.template;

import android.content.Context;

import com.brarefen.board.model.TemplateModel;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.wymental.lizipaper.R;

import java.util.List;

public class TemplateAdapter extends BaseRecylerAdapter<TemplateModel> {
    public TemplateAdapter(Context context,
                             List<TemplateModel> mDatas,
                             int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
    }

    /**
     * Called for each visible position; it reads the backing list at that index, so the list must
     * hold at least position plus one items.
     */
    @Override
    public void convert(MyRecylerViewHolder helper, int position) {
        helper.setText(R.id.tv_name, mDatas.get(position).getTemplateName());
        helper.setImageResource(R.id.iv_cover, mDatas.get(position).getTemplateResId());
    }
}
