/*
 * Shows a drop-down list of fixed canvas sizes in a PopupWindow and passes the chosen entry to the
 * caller's item listener. show inflates the layout and builds the window on the first call and
 * reuses it later, but rebuilds the list and adapter on every call. Choosing an item forwards it
 * and then dismisses the popup. getPopupWidth depends on show having created the window.
 */
package com.brarefen.basics.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarefen.basics.adapter.CanvasPxAdapter;
import com.brarefen.basics.databinding.LayoutCanvasPxBinding;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.wymental.lizipaper.R;

import java.util.ArrayList;
import java.util.List;

public class CanvasSizePopup {
    private LayoutCanvasPxBinding binding;

    private PopupWindow popupWindow;
    private Context context;
    private BaseRecylerAdapter.OnItemClickLitener<String> itemClickListener;

    public CanvasSizePopup(Context context, BaseRecylerAdapter.OnItemClickLitener<String> litener) {
        this.context = context;
        this.itemClickListener = litener;
    }

    /**
     * Each entry is the size text plus " px", so callers receive strings like "512x512 px" and
     * must parse the dimensions themselves.
     */
    private void setupList() {
        List<String> items = new ArrayList<>();
        items.add("64x64" + " px");
        items.add("128x128" + " px");
        items.add("256x256" + " px");
        items.add("512x512" + " px");
        items.add("720x1080" + " px");
        items.add("1080x1920" + " px");

        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        BaseRecylerAdapter<String> adapter = new CanvasPxAdapter(context, items, R.layout.item_canvas_px);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<String>() {
            @Override
            public void onItemClick(View view, int position, String item) {
                // The caller is notified before the popup closes. A null listener still closes the
                // popup on click.
                if(itemClickListener != null) {
                    itemClickListener.onItemClick(view, position, item);
                }
                dismiss();
            }
        });
        binding.rv.setAdapter(adapter);
    }

    public int getPopupWidth() {
        // The content view is measured unconstrained so its natural width is known before it is
        // first laid out. This throws if show has not created the window yet.
        popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return popupWindow.getContentView().getMeasuredWidth();
    }

    public void dismiss() {
        if(popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void show(View anchorView) {
        if(context == null) {
            return;
        }

        if(popupWindow == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_canvas_px, null, false);
            popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setupList();

        // With no anchor, the popup's own content view serves as the anchor.
        if(anchorView == null) {
            anchorView = popupWindow.getContentView();
        }
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);

        // The x offset lines the popup's right edge up with the anchor's right edge. For example,
        // an anchor 300 wide and a popup 200 wide give an offset of 100.
        popupWindow.showAsDropDown(anchorView, anchorView.getMeasuredWidth() - getPopupWidth(), 0, Gravity.NO_GRAVITY);
    }
}
