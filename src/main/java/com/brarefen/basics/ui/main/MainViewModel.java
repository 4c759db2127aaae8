/*
 * AndroidViewModel that holds the Application and keeps no other state besides a log tag built
 * from MainActivity's class name.
 */
package com.brarefen.basics.ui.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * MainActivity ViewModel
 *
 */
public class MainViewModel extends AndroidViewModel {

    private static final String TAG = MainActivity.class.getName();
    

    public MainViewModel(@NonNull Application application) {
        super(application);
    }
}
