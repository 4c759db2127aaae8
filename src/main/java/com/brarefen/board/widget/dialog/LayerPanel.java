/*
 * Rebuilds the panel's rows on each setLayers call inside a scrolling popup. Rows are added in
 * this order: the add button, then the layers from the last list entry down to the first, then the
 * background row. Only the layer rows carry an Integer tag, and that tag is how a tap's highlight
 * finds them. Visibility boxes and taps report straight to the listener; the panel keeps no layer
 * state apart from the background flag.
 */
package com.brarefen.board.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brarefen.board.model.LayerInfo;

import java.util.List;

/**
 * The layer panel: one row per layer, top layer first, each with its picture and a visibility
 * box; a tap on a row selects that layer. Below them the background row, and on top a button that
 * adds a drawing layer. Rows report the layer's index in the board's layer stack.
 */
public class LayerPanel {
    private static final int SELECTED_COLOR = 0xFFE3E0FA;

    private final Context context;
    private final LayerPanelListener listener;
    private final LinearLayout rows;
    private final PopupWindow popup;
    /**
     * Read by setLayers when it builds the background row, so calling show before setLayers makes
     * that box match the value passed to show.
     */
    private boolean backgroundVisible = true;

    public interface LayerPanelListener {
        void onLayerVisibilityChanged(int index, boolean visible);

        void onBackgroundVisibilityChanged(boolean visible);

        void onAddLayer();

        void onLayerSelected(int position);
    }

    public LayerPanel(Context context, LayerPanelListener listener) {
        this.context = context;
        this.listener = listener;
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        rows.setBackgroundColor(Color.WHITE);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(rows);
        // Focusable popup 200 dp wide whose height follows its rows.
        popup = new PopupWindow(scroll, dp(200), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Together with the background drawable, this lets a touch outside the popup dismiss it.
        popup.setOutsideTouchable(true);
    }

    public void show(View anchor, boolean backgroundVisible) {
        this.backgroundVisible = backgroundVisible;
        popup.showAsDropDown(anchor);
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void dismiss() {
        popup.dismiss();
    }

    /** Shows the layers (bottom first in the list) with the selected one marked. */
    public void setLayers(List<LayerInfo> layers, int selected, int backgroundColor) {
        // Clears all rows, so listeners from the previous call are gone along with their views.
        rows.removeAllViews();
        TextView add = text("+ 添加图层");
        add.setTextColor(0xFF6A5AE0);
        add.setOnClickListener(v -> listener.onAddLayer());
        rows.addView(add);
        // Walks the list backwards so the top layer comes first. With three layers, the rows read
        // 图层 3, 图层 2, 图层 1 and carry indices 2, 1 and 0.
        for (int i = layers.size() - 1; i >= 0; i--) {
            final int index = i;
            LayerInfo layer = layers.get(i);
            ImageView thumb = new ImageView(context);
            thumb.setImageBitmap(layer.getBitmap());
            thumb.setScaleType(ImageView.ScaleType.FIT_CENTER);
            thumb.setBackgroundColor(0xFFEEEEEE);
            LinearLayout row = row(thumb, "图层 " + (i + 1), layer.isVisible(),
                    (box, checked) -> listener.onLayerVisibilityChanged(index, checked));
            // The Integer tag is what marks a row as a layer row for the highlight loop below.
            row.setTag(index);
            row.setBackgroundColor(index == selected ? SELECTED_COLOR : Color.TRANSPARENT);
            // Updates the highlight in place without rebuilding. The add button and background
            // rows have no Integer tag, so they keep their colour.
            row.setOnClickListener(v -> {
                listener.onLayerSelected(index);
                for (int r = 0; r < rows.getChildCount(); r++) {
                    View other = rows.getChildAt(r);
                    if (other.getTag() instanceof Integer) {
                        other.setBackgroundColor(other == v ? SELECTED_COLOR : Color.TRANSPARENT);
                    }
                }
            });
            rows.addView(row);
        }
        View swatch = new View(context);
        swatch.setBackgroundColor(backgroundColor);
        // The background row updates the panel's own flag before telling the listener, so a later
        // rebuild keeps the box state.
        rows.addView(row(swatch, "背景", backgroundVisible, (box, checked) -> {
            backgroundVisible = checked;
            listener.onBackgroundVisibilityChanged(checked);
        }));
    }

    private LinearLayout row(View picture, String label, boolean visible, CheckBox.OnCheckedChangeListener onVisible) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(dp(8), dp(4), dp(8), dp(4));
        row.addView(picture, new LinearLayout.LayoutParams(dp(40), dp(40)));
        row.addView(text(label), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        CheckBox box = new CheckBox(context);
        box.setChecked(visible);
        box.setOnCheckedChangeListener(onVisible);
        row.addView(box);
        return row;
    }

    private TextView text(String label) {
        TextView text = new TextView(context);
        text.setText(label);
        text.setTextColor(0xFF222222);
        text.setPadding(dp(8), dp(8), dp(8), dp(8));
        return text;
    }

    /**
     * Converts to pixels and truncates; for example, at density 2.75, dp(40) gives 110.
     */
    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }
}
