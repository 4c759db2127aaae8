package com.brarefen.basics.ui.paint;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.brarefen.basics.entitys.PaintInfo;

/**
 * The work that the detail screen shows.
 */
public class PaintDetailViewModel extends ViewModel {
    public final ObservableField<PaintInfo> paintInfoObservableField = new ObservableField<>();
}
