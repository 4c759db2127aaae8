package com.brarefen.basics.adapter;

import android.widget.ImageView;

import com.wymental.lizipaper.R;

/**
 * Shows a work's check box in manage mode.
 */
public class ImageSelectionHelper {
    public static void setChecked(ImageView view, boolean checked) {
        view.setSelected(checked);
        view.setImageResource(checked ? R.mipmap.icon_check_on : R.mipmap.icon_check_off);
    }
}
