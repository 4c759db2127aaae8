/*
 * Shows every stored template in a two-column grid and opens the detail screen for the tapped one.
 * The rows come from DataManager when the view is built and are passed once to the adapter, so
 * later database changes appear only after the view is rebuilt. The tapped model is sent as the
 * "template" extra that the detail screen reads and then reloads by its id.
 */
package com.brarefen.basics.ui.template;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.brarefen.basics.database.DataManager;
import com.brarefen.basics.databinding.FragmentTemplateListBinding;
import com.brarefen.basics.view.GridSpacesItemDecoration;
import com.brarefen.board.model.TemplateModel;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.wymental.lizipaper.R;

import java.util.List;

public class TemplateListFragment extends BaseFragment<FragmentTemplateListBinding, BasePresenter> {

    private TemplateAdapter adapter;

    /**
     * Empty arguments, so the fragment can be recreated without extra data.
     */
    public static TemplateListFragment newInstance() {
        TemplateListFragment fragment = new TemplateListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The span count of 2 must match the first argument of the spacing decoration, which
        // spaces items for that many columns.
        binding.rv.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        // 15dp is converted to pixels for the current screen density before use as the gap.
        binding.rv.addItemDecoration(new GridSpacesItemDecoration(2,
                SizeUtils.dp2px(15), false));
        // Loaded on the calling thread when the view is set up.
        List<TemplateModel> templateModels = DataManager.getInstance(requireContext()).getAllTemplateModels();
        adapter = new TemplateAdapter(requireContext(), templateModels, R.layout.item_template);
        // Click handler receives the tapped model directly, so the position is not needed to look
        // it up.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<TemplateModel>() {
            @Override
            public void onItemClick(View view, int position, TemplateModel data) {
                Intent intent = new Intent(requireContext(), TemplateActivity.class);
                // The model must be Serializable to travel as an extra; the detail screen keeps
                // only its id.
                intent.putExtra("template", data);
                startActivity(intent);
            }
        });
        binding.rv.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View v) {
        // The one listed id has an empty branch, so clicks reaching here do nothing.
        switch (v.getId()) {
            case R.id.iv_mine:
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_template_list;
    }
}
