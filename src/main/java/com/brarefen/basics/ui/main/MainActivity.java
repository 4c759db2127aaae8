/*
 * Builds the main screen from three parts: a row of title tabs made from the marked tabTitles
 * array, two fragments stacked in one container, and a wallpaper area. selectTab shows the
 * fragment or area for the chosen index and hides the rest. Wallpaper class tabs come from a
 * WallpaperViewModel. While its showLoadingDialog value is true a progress dialog is shown; on
 * false the dialog is dismissed and the class strip is rebuilt, each class tab loading a
 * WallpaperFragment for its name. initView must add both fragments before the first selectTab,
 * since selection only shows and hides fragments that are already added.
 */
package com.brarefen.basics.ui.main;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.brarefen.basics.databinding.ActivityMainBinding;
import com.brarefen.basics.ui.board.EditCanvasSizeActivity;
import com.brarefen.basics.ui.board.PxCanvasActivity;
import com.brarefen.basics.ui.main.fragment.TemplateFragment;
import com.brarefen.basics.ui.wallpaper.WallpaperFragment;
import com.brarefen.basics.ui.wallpaper.WallpaperViewModel;
import com.brarefen.basics.ui.work.WorksFragment;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.jpeng.jptabbar.anno.Titles;
import com.wymental.lizipaper.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: the works, templates and wallpapers tabs, and the entries to the custom size
 * and pixel canvases. Its tab titles are the fields marked for the tab bar.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {
    /**
     * Tab indexes. Each equals the position of its title in tabTitles and of its title view in
     * llTabs, since the views are added in that order.
     */
    public static final int TAB_WORKS = 0;
    public static final int TAB_TEMPLATES = 1;
    public static final int TAB_WALLPAPERS = 2;

    /**
     * Read by markedTabTitles through reflection, so this array's order is the tab order and must
     * match the TAB_ constants.
     */
    @Titles
    private final String[] tabTitles = {"作品", "模板", "壁纸"};

    private WorksFragment worksFragment;
    private TemplateFragment templateFragment;
    private WallpaperViewModel wallpaperViewModel;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        worksFragment = WorksFragment.newInstance(true);
        templateFragment = TemplateFragment.newInstance();
        // commitNow adds both fragments synchronously, so selectTab below can show or hide them in
        // its own transaction.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_main, worksFragment)
                .add(R.id.fl_main, templateFragment)
                .commitNow();
        List<String> titles = markedTabTitles();
        for (int i = 0; i < titles.size(); i++) {
            final int tab = i;
            TextView title = new TextView(this);
            title.setText(titles.get(i));
            title.setGravity(Gravity.CENTER);
            title.setTextColor(getResources().getColorStateList(R.color.tab_text, getTheme()));
            title.setOnClickListener(v -> selectTab(tab));
            // Width 0 with weight 1 splits the row evenly; with three titles, each takes a third.
            binding.llTabs.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        selectTab(TAB_WORKS);

        wallpaperViewModel = new ViewModelProvider(this).get(WallpaperViewModel.class);
        // Boolean.TRUE.equals treats null like false, so a null value also dismisses the dialog
        // and rebuilds the class tabs.
        wallpaperViewModel.showLoadingDialog.observe(this, loading -> {
            if (Boolean.TRUE.equals(loading)) {
                loadingDialog = ProgressDialog.show(this, null, "加载中…");
            } else {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                showWallpaperClasses();
            }
        });
        // Builds the strip from whatever names the view model already holds before loading starts;
        // the observer rebuilds it once loading reports false.
        showWallpaperClasses();
        wallpaperViewModel.initWallpaperAll();
    }

    /** The titles of the String[] fields marked for the tab bar. */
    private List<String> markedTabTitles() {
        List<String> titles = new ArrayList<>();
        // Only tabTitles carries @Titles in this class, so the order in which getDeclaredFields
        // returns fields does not change the tab order.
        for (Field field : MainActivity.class.getDeclaredFields()) {
            if (field.isAnnotationPresent(Titles.class) && field.getType() == String[].class) {
                try {
                    // Needed because the field is private. An access failure is rethrown
                    // unchecked, since the tabs cannot be built without the titles.
                    field.setAccessible(true);
                    for (String title : (String[]) field.get(this)) {
                        titles.add(title);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return titles;
    }

    public void selectTab(int tab) {
        for (int i = 0; i < binding.llTabs.getChildCount(); i++) {
            binding.llTabs.getChildAt(i).setSelected(i == tab);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The wallpapers tab has no fragment in fl_main; both fragments are hidden and llWallpaper
        // is shown instead.
        show(transaction, worksFragment, tab == TAB_WORKS);
        show(transaction, templateFragment, tab == TAB_TEMPLATES);
        // Applies the show and hide at once, even if the activity's state has already been saved.
        transaction.commitNowAllowingStateLoss();
        binding.llWallpaper.setVisibility(tab == TAB_WALLPAPERS ? View.VISIBLE : View.GONE);
        // The new-folder action works on the works list only, so it is hidden on the other tabs.
        binding.tvNewFolder.setVisibility(tab == TAB_WORKS ? View.VISIBLE : View.GONE);
    }

    private static void show(FragmentTransaction transaction, Fragment fragment, boolean shown) {
        if (shown) {
            transaction.show(fragment);
        } else {
            transaction.hide(fragment);
        }
    }

    /** One class tab for each wallpaper class; the first is shown. */
    private void showWallpaperClasses() {
        // Cleared first because this runs again after each load, which would otherwise append
        // duplicate class tabs.
        binding.llClasses.removeAllViews();
        for (String classes : wallpaperViewModel.getFragmentTabNames()) {
            TextView tab = new TextView(this);
            tab.setText(classes);
            // Padding values are in pixels.
            tab.setPadding(32, 16, 32, 16);
            tab.setTextColor(getResources().getColorStateList(R.color.tab_text, getTheme()));
            tab.setOnClickListener(v -> showWallpapers(tab));
            binding.llClasses.addView(tab);
        }
        // With no class names nothing is selected, and fl_wallpaper keeps what it showed before.
        if (binding.llClasses.getChildCount() > 0) {
            showWallpapers((TextView) binding.llClasses.getChildAt(0));
        }
    }

    private void showWallpapers(TextView classTab) {
        for (int i = 0; i < binding.llClasses.getChildCount(); i++) {
            // Selection is by view identity, so two classes with the same name still select only
            // the clicked tab.
            binding.llClasses.getChildAt(i).setSelected(binding.llClasses.getChildAt(i) == classTab);
        }
        // A new WallpaperFragment replaces the current one on each click, even on the tab already
        // selected, and is given the class name as its only input.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_wallpaper, WallpaperFragment.newInstance(classTab.getText().toString()))
                .commitAllowingStateLoss();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Views with other ids are ignored.
        if (id == R.id.tv_new_folder) {
            worksFragment.createFolder();
        } else if (id == R.id.tv_custom_size) {
            skipAct(EditCanvasSizeActivity.class, new Bundle());
        } else if (id == R.id.tv_px_canvas) {
            skipAct(PxCanvasActivity.class, new Bundle());
        }
    }
}
