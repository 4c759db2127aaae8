/*
 * Shows a small action menu with share, rename and delete beside an anchor view and routes each
 * tap to a WorkMoreActionListener. show creates the PopupWindow once, then on every call rebinds
 * visibility and the click handler and chooses the vertical placement from the anchor's screen
 * position. Every tap closes the popup before the matching callback runs.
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

import com.blankj.utilcode.util.ScreenUtils;
import com.brarefen.basics.databinding.LayoutWorkMoreBinding;
import com.wymental.lizipaper.R;

public class WorkMorePopup {
    private LayoutWorkMoreBinding binding;

    private PopupWindow popupWindow;
    private Context context;
    private WorkMoreActionListener actionListener;

    /**
     * When true, the share icon is removed from the menu. Its divider becomes invisible but keeps
     * its space.
     */
    private boolean hideShare = false;

    public WorkMorePopup(Context context, WorkMoreActionListener listener) {
        this.context = context;
        this.actionListener = listener;
    }

    public WorkMorePopup(Context context, boolean hideShare, WorkMoreActionListener listener) {
        this.context = context;
        this.hideShare = hideShare;
        this.actionListener = listener;
    }

    private void bindViews() {
        binding.ivShare.setVisibility(hideShare ? View.GONE : View.VISIBLE);
        binding.vLine1.setVisibility(hideShare ? View.INVISIBLE : View.VISIBLE);

        // Hands onClick to the layout's binding variable, so the layout's click wiring reaches
        // this class.
        binding.setOnClickListener(this::onClick);
    }

    public void dismiss() {
        if(popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public int getPopupHeight() {
        // The popup is measured unconstrained to find its natural height, so show must have
        // created the window first.
        popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return popupWindow.getContentView().getMeasuredHeight();
    }

    public void show(View anchorView) {
        if(context == null) {
            return;
        }

        if(popupWindow == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_work_more, null, false);
            popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        bindViews();
        if(anchorView == null) {
            anchorView = popupWindow.getContentView();
        }
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        // The popup starts half its height above the anchor's bottom edge, which vertically
        // centres its top half on that edge.
        int offset = - getPopupHeight()/ 2;

        // If that position would push the popup past the screen bottom, it moves up by a further
        // full height. With a height of 200, an anchor top of 1750, an anchor height of 100 and a
        // screen of 1920, the sum is 1950, so yoff becomes -300. At an anchor top of 1700 the sum
        // is 1900 and yoff stays -100. Either way the popup starts at the anchor's horizontal
        // centre.
        if(location[1] + anchorView.getMeasuredHeight() + offset + getPopupHeight() > ScreenUtils.getScreenHeight()) {
            //展示顶部
            popupWindow.showAsDropDown(anchorView, anchorView.getMeasuredWidth()/2, - getPopupHeight() - getPopupHeight()/2, Gravity.NO_GRAVITY);
        } else {
            //展示里面
            popupWindow.showAsDropDown(anchorView, anchorView.getMeasuredWidth()/2, - getPopupHeight()/2, Gravity.NO_GRAVITY);
        }
    }

    public void onClick(View view) {
        // Dismissing comes first, so the popup is closed even for ids that match none of the three
        // actions.
        dismiss();
        if(view.getId() == R.id.iv_share) {
            if(actionListener != null) {
                actionListener.onShare();
            }
        } else if(view.getId() == R.id.iv_rename) {
            if(actionListener != null) {
                actionListener.onRename();
            }
        } else if(view.getId() == R.id.iv_delete) {
            if(actionListener != null) {
                actionListener.onDelete();
            }
        }
    }

    /**
     * The popup holds these callbacks; each is called only after the popup has been dismissed.
     */
    public interface WorkMoreActionListener {
        void onRename();
        void onShare();
        void onDelete();
    }
}
