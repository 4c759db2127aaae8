/*
 * Lists articles from ArticleRepository in a two-column grid and opens ArticleDetailActivity for a
 * tapped item. The optional "count" argument chooses between a random subset and the full list.
 * initView reads it, builds the grid and creates the adapter, and bindEvent then attaches the item
 * click handler to that same adapter.
 */
package com.brarefen.basics.ui.classroom;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.brarefen.basics.data.ArticleRepository;
import com.brarefen.basics.databinding.FragmentClassroomListBinding;
import com.brarefen.basics.entitys.ArticleModel;
import com.brarefen.basics.view.GridSpacesItemDecoration;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.wymental.lizipaper.R;

import java.util.List;

public class ClassroomListFragment extends BaseFragment<FragmentClassroomListBinding, BasePresenter> {
    /**
     * A value of -1 means no limit; it stays -1 when no "count" argument was given.
     */
    int count = -1;

    public static ClassroomListFragment newInstance() {
        ClassroomListFragment instance = new ClassroomListFragment();
        instance.setArguments(new Bundle());
        return instance;
    }

    /**
     * For example, newInstance(6) makes initView call getRandomArticles(6). A count of 0 or below
     * falls back to all articles.
     */
    public static ClassroomListFragment newInstance(int count) {
        ClassroomListFragment instance = new ClassroomListFragment();
        Bundle args = new Bundle();
        args.putInt("count",count);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_classroom_list;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // The adapter is only created in initView, so this needs initView to have run first;
        // otherwise the call throws NullPointerException.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ArticleModel>() {
            @Override
            public void onItemClick(View view, int position, ArticleModel item) {
                ArticleDetailActivity.start(requireContext(),item);
            }
        });
    }

    private ArticleAdapter adapter;

    @Override
    public void initView() {
        if (getArguments()!=null){
            count = getArguments().getInt("count",-1);
        }
        binding.rv.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        // The span of 2 matches the GridLayoutManager's two columns, and the spacing is 15dp
        // converted to pixels.
        binding.rv.addItemDecoration(new GridSpacesItemDecoration(2, SizeUtils.dp2px(15), false));
           List<ArticleModel> mDatas;
        // Only a positive count takes the random branch; the default -1 takes getAllArticles.
        if (count>0){
            mDatas=ArticleRepository.getInstance().getRandomArticles(count);
        }else{
            mDatas = ArticleRepository.getInstance().getAllArticles();

        }

         adapter = new ArticleAdapter(requireContext(), mDatas, R.layout.item_article);
        binding.rv.setAdapter(adapter);

    }



    /**
     * No view ids are handled here, so every click falls to the default case.
     */
    @Override
    public void onClickCallback(View v) {

        switch (v.getId()) {

            default:
                break;
        }
    }
}
