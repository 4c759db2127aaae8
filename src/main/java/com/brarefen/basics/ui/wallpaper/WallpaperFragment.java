/*
 * Shows the wallpapers of one class in a three-column grid and opens a detail screen when one is
 * tapped. The class string is put into the arguments bundle by newInstance and read back in
 * onCreate. initView sets up the grid, its spacing and the adapter. onStart reloads the list from
 * DataManager each time the fragment starts, through the adapter that initView created.
 */
package com.brarefen.basics.ui.wallpaper;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.brarefen.basics.adapter.RecycleWallpaperInfoAdapter;
import com.brarefen.basics.database.DataManager;
import com.brarefen.basics.databinding.FragmentWallpaperBinding;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.wymental.lizipaper.R;

import java.util.List;

public class WallpaperFragment extends BaseFragment<FragmentWallpaperBinding, BasePresenter> implements BaseRecyclerAdapter.OnItemClickListener<WallpaperInfo> {

    /**
     * Bundle key shared by newInstance, which writes the class, and onCreate, which reads it.
     */
    private static final String INTENT_KEY_CLASSES = "INTENT_KEY_CLASSES";

    @Override
    public void bindEvent() {
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_wallpaper;
    }

    @Override
    public void onClickCallback(View v) {

    }

    private String classe;

    /**
     * The class goes into the arguments rather than a field, so the platform restores it when it
     * re-creates the fragment.
     */
    public static WallpaperFragment newInstance(String classe) {
        WallpaperFragment fragment = new WallpaperFragment();
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_KEY_CLASSES, classe);
        fragment.setArguments(bundle);
        return fragment;
    }

    private RecycleWallpaperInfoAdapter recycleWallpaperInfoAdapter;

    @Override
    public void initView() {

        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));

        // Spacing for a three-column grid: wider outer margins, narrower gaps between columns
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int topAndButton = ConvertUtils.dp2px(5);
                int leftToHead = ConvertUtils.dp2px(16);
                int columnSpacing = ConvertUtils.dp2px(8);


                outRect.top = topAndButton;
                outRect.bottom = topAndButton;

                // The adapter position modulo 3 gives the column. For example, position 4 gives 1,
                // a middle item with 8dp on both sides, and position 5 gives 2, which gets 16dp on
                // the right. A view with no adapter position yields -1 here, which matches no
                // case, so only top and bottom are set.
                int index = parent.getChildAdapterPosition(view) % 3;
                switch (index) {
                    case 0:
                        outRect.left = leftToHead;
                        break;
                    case 1:
                        outRect.left = columnSpacing;
                        outRect.right = columnSpacing;
                        break;
                    case 2:
                        outRect.right = leftToHead;
                        break;
                }
            }
        });

        recycleWallpaperInfoAdapter = new RecycleWallpaperInfoAdapter(mContext);
        // Taps are routed to onItemClick on this fragment.
        recycleWallpaperInfoAdapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(recycleWallpaperInfoAdapter);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments (not built through newInstance) the class stays null, and the
        // DataManager query receives null.
        if (getArguments() != null) {
            classe = getArguments().getString(INTENT_KEY_CLASSES);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloading on every start makes data stored while this fragment was hidden appear once it
        // is shown again.
        initData();
    }

    private void initData() {
        List<WallpaperInfo> dataTemp = DataManager.getInstance(mContext).getWallpapersByClass(classe);
        // A null or empty result leaves the adapter's current items in place, because
        // addAllAndClear is not called.
        if (dataTemp != null && dataTemp.size() > 0) {
            recycleWallpaperInfoAdapter.addAllAndClear(dataTemp);
        }
    }

    @Override
    public void onItemClick(View view, int position, WallpaperInfo entry) {
        Bundle bundle = new Bundle();
        // The detail screen reads the tapped entry back under this key as a Serializable.
        bundle.putSerializable("INTENTKEY_WALLPAPERINFO", entry);
        skipAct(WallpaperDetailActivity.class, bundle);
    }
}
