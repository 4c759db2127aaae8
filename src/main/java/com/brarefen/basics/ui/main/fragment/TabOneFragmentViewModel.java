/*
 * Holds two observable values for a tab screen, a flag for whether manage items are shown and a
 * list of paint records; both stay unset until some caller posts a value.
 */
package com.brarefen.basics.ui.main.fragment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.brarefen.basics.entitys.PaintInfo;

import java.util.List;

public class TabOneFragmentViewModel extends AndroidViewModel {

    //是否显示管理条目
    public MutableLiveData<Boolean> showManage = new MutableLiveData<>();
    /**
     * Paint records for the tab, kept in the ViewModel so they outlive view recreation.
     */
    public MutableLiveData<List<PaintInfo>> paintInfos = new MutableLiveData<>();
    public TabOneFragmentViewModel(@NonNull Application application) {
        super(application);
    }

}
