/*
 * Sets up app-wide state when the process starts: onCreate keeps the instance for getInstance,
 * initialises the utility library and MMKV, starts the article repository, and then seeds the
 * template table.
 */
package com.brarefen.common.base;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.brarefen.basics.data.ArticleRepository;
import com.brarefen.basics.database.DataManager;
import com.brarefen.board.model.TemplateModel;
import com.tencent.mmkv.MMKV;
import com.wymental.lizipaper.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Application: keeps the instance and starts what the screens rely on.
 */
public class VTBApplication extends Application {
    private static VTBApplication instance;

    public static VTBApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        MMKV.initialize(this);
        ArticleRepository.getInstance().init();
        storeTemplates();
    }

    /** At first start, the bundled templates are stored. */
    private void storeTemplates() {
        DataManager dataManager = DataManager.getInstance(this);
        // Seeding runs only on an empty table, so if every template is deleted the six bundled
        // ones come back at the next start.
        if (!dataManager.getAllTemplateModels().isEmpty()) {
            return;
        }
        String[] names = {"小猫", "房子", "花朵", "小鱼", "大树", "太阳"};
        // images pairs with names by index; both arrays must keep the same length, or the loop
        // reads past the end of images.
        int[] images = {R.mipmap.template_cat, R.mipmap.template_house, R.mipmap.template_flower,
                R.mipmap.template_fish, R.mipmap.template_tree, R.mipmap.template_sun};
        List<TemplateModel> templates = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            templates.add(new TemplateModel(null, names[i], images[i], false));
        }
        dataManager.insertTemplateModels(templates);
    }
}
