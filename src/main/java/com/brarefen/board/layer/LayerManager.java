/*
 * Manages a stack of layer views inside binding.flBoardLayer: drawable BoardView layers appended
 * on top, image layers inserted at the bottom, and sticker and text layers inserted just above the
 * selected layer. selectedIndex is a child index of flBoardLayer, so every insertion and removal
 * has to keep it in step with the child order. Brush settings are broadcast to every BoardView
 * child. initLayerPanel opens a LayerPanel fed with bitmap snapshots of each child and routes its
 * callbacks back into visibility, background, add and selection changes. Several steps wait for a
 * global layout pass so that new views have real sizes.
 */
package com.brarefen.board.layer;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.brarefen.board.R;
import com.brarefen.board.databinding.FragmentBoardBinding;
import com.brarefen.board.model.LayerInfo;
import com.brarefen.board.model.PaintModel;
import com.brarefen.board.utils.BitmapUtils;
import com.brarefen.board.widget.BoardImageView;
import com.brarefen.board.widget.BoardView;
import com.brarefen.board.widget.dialog.LayerPanel;
import com.brarefen.board.widget.draw.DrawItem;
import com.brarefen.board.widget.sticker.StickerDeleteListener;
import com.brarefen.board.widget.sticker.StickerView;
import com.brarefen.board.widget.sticker.TextStickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Layer management manager
 */
public class LayerManager {

    /**
     * flBoardLayer holds the layers. binding.boardView is a separate BoardView that supplies draw
     * type and paint model to new layers and receives undo when no layer is selected.
     */
    private FragmentBoardBinding binding;
    private Context context;
    private LayerPanel layerPanel;
    public boolean backgroundVisible = true;
    /**
     * Opaque white. The background is set to 0 (transparent) when hidden, and this value is kept
     * for when it is shown again.
     */
    public int backgroundColor = 0xFFFFFFFF;

    /**
     * Holds -1 while no layer has been selected.
     */
    private int selectedIndex = -1;

    public LayerManager(Context context, FragmentBoardBinding binding) {
        this.context = context;
        this.binding = binding;
    }

    /**
     * The layout listener is registered before addView so it fires on the pass that lays out the
     * new view, then removes itself so it runs once.
     */
    private void addBoardLayer() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        BoardView boardView = new BoardView(context);
        // 在子布局成功渲染之后再拿,拿不到则是0
        binding.flBoardLayer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                boardView.setDrawType(binding.boardView.getDrawType());
                boardView.setPaintModel(binding.boardView.getPaintModel());
                binding.flBoardLayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        binding.flBoardLayer.addView(boardView, layoutParams);
        // With three children after the add, the new layer is index 2. selectLayer is not called
        // here, so selection flags stay as they were until the next selection.
        selectedIndex = binding.flBoardLayer.getChildCount() - 1;
    }

    /**
     * The parameter shadows the field. Only BoardView children get a flag, so when the index is -1
     * or points at a sticker or image, no layer shows as selected.
     */
    private void selectLayer(int selectedIndex) {
        int count = binding.flBoardLayer.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = binding.flBoardLayer.getChildAt(i);
            if (view instanceof BoardView) {
                ((BoardView) view).setLayerSelected(selectedIndex == i);
            }
        }
    }

    /**
     * Snapshots every child as a bitmap together with its visibility, in child order, which is the
     * order the panel uses for indexes.
     */
    private List<LayerInfo> collectLayerInfos() {
        List<LayerInfo> layerInfos = new ArrayList<>();
        int count = binding.flBoardLayer.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = binding.flBoardLayer.getChildAt(i);
            LayerInfo layerInfo = new LayerInfo(BitmapUtils.view2Bitmap(view), view.getVisibility() == View.VISIBLE);
            layerInfos.add(layerInfo);
        }
        // With nothing selected the top layer becomes the default. With zero children this gives
        // -1.
        if (selectedIndex < 0) {
            selectedIndex = count - 1;
        }
        return layerInfos;
    }

    public void setPaintModel(PaintModel paintModel) {
        int count = binding.flBoardLayer.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = binding.flBoardLayer.getChildAt(i);
            if (child instanceof BoardView) {
                ((BoardView) child).setPaintModel(paintModel);
            }
        }
    }

    public void setDrawType(int drawType) {
        int count = binding.flBoardLayer.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = binding.flBoardLayer.getChildAt(i);
            if (child instanceof BoardView) {
                ((BoardView) child).setDrawType(drawType);
            }
        }
    }


    /**
     * Image layers are inserted at index 0, below every existing layer, so a chosen layer's index
     * moves up by one.
     */
    public void addImageLayer(String path) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        BoardImageView imageView = new BoardImageView(context);
        // Glide loads the image asynchronously, so the view may still be empty right after
        // insertion.
        Glide.with(context).load(path).into(imageView);
        binding.flBoardLayer.addView(imageView, 0, layoutParams);
        // The selected layer moved up one slot, e.g. 2 becomes 3. A value of -1 stays -1.
        if (selectedIndex >= 0) selectedIndex++;
    }

    public void setBrushColor(int color) {
        int count = binding.flBoardLayer.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = binding.flBoardLayer.getChildAt(i);
            if (view instanceof BoardView) {
                ((BoardView) view).setBrushColor(color);
            }
        }
    }

    /**
     * The sticker goes directly above the selected layer and becomes selected. With selectedIndex
     * 1 it lands at 2, shifting higher layers up; with -1 it lands at 0.
     */
    public void addStickerLayer(Bitmap bitmap) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        StickerView stickerView = new StickerView(context);
        stickerView.setDeleteListener(new StickerDeleteListener() {
            @Override
            public void onDelete() {
                binding.flBoardLayer.removeView(stickerView);
                // The removed sticker need not have been on top, so selection jumps to whatever
                // child is now last.
                selectTopLayer();
                selectLayer(selectedIndex);
            }
        });
        binding.flBoardLayer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The bitmap is handed over only after layout, and the following selectLayer
                // clears all BoardView flags because the sticker is the selected child.
                stickerView.setBitmap(bitmap);
                selectLayer(selectedIndex);
                binding.flBoardLayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // The pre-increment updates selectedIndex before insertion, so the layout callback already
        // sees the sticker's index.
        binding.flBoardLayer.addView(stickerView, ++selectedIndex, layoutParams);
    }

    /**
     * A selected sticker or image layer makes undo do nothing. Only an out-of-range index falls
     * back to binding.boardView.
     */
    public void undoLastStroke() {
        int count = binding.flBoardLayer.getChildCount();
        if (selectedIndex >= 0 && selectedIndex < count) {
            View view = binding.flBoardLayer.getChildAt(selectedIndex);
            if (view instanceof BoardView) {
                ((BoardView) view).undo();
            }
        } else {
            binding.boardView.undo();
        }
    }

    public void setLayerItems(ArrayList<DrawItem> itemList) {
        if (itemList == null) {
            return;
        }
        // Groups items by layerIndex and skips negative ones. For items with layerIndex 0, 2, 2,
        // child 0 gets one item, child 2 gets two, and child 1 gets null.
        ArrayMap<Integer, ArrayList<DrawItem>> lMap = new ArrayMap<>();
        for (DrawItem item : itemList) {
            if (item.layerIndex < 0) {
                continue;
            }
            if (lMap.get(item.layerIndex) == null) {
                lMap.put(item.layerIndex, new ArrayList<>());
            }
            lMap.get(item.layerIndex).add(item);
        }

        int count = binding.flBoardLayer.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = binding.flBoardLayer.getChildAt(i);
            if (child instanceof BoardView) {
                ((BoardView) child).setDrawItems(lMap.get(i));

            }
        }
    }

    /**
     * Same insertion and selection rules as addStickerLayer, with text and color applied after
     * layout.
     */
    public void addTextLayer(final String text, final int color) {
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        final TextStickerView textSticker = new TextStickerView(context);
        textSticker.setDeleteListener(new StickerDeleteListener() {
            @Override
            public void onDelete() {
                binding.flBoardLayer.removeView(textSticker);
                selectTopLayer();
                selectLayer(selectedIndex);
            }
        });
        binding.flBoardLayer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                textSticker.setTextColor(color);
                textSticker.setText(text);
                selectLayer(selectedIndex);
                binding.flBoardLayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        binding.flBoardLayer.addView(textSticker, ++selectedIndex, layoutParams);
    }

    /**
     * Gives -1 when there are no children. Selection flags are not refreshed here, so callers
     * follow it with selectLayer.
     */
    public void selectTopLayer() {
        selectedIndex = binding.flBoardLayer.getChildCount() - 1;
    }

    public void clearBoardViews() {
        int count = binding.flBoardLayer.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = binding.flBoardLayer.getChildAt(i);
            if (child instanceof BoardView) {
                ((BoardView) child).clear();
            }
        }
    }

    public void tagLayers() {
        int count = binding.flBoardLayer.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = binding.flBoardLayer.getChildAt(i);
            // The plain tag holds the view's string form and tag_first holds its current index.
            // The index goes stale after any later insertion below it.
            child.setTag(child.toString());
            child.setTag(R.id.tag_first, i);
        }
    }

    public void initLayerPanel() {
        // A new panel is built on each call, capturing this manager's state in its listener.
        layerPanel = new LayerPanel(context, new LayerPanel.LayerPanelListener() {
            @Override
            public void onLayerVisibilityChanged(int index, boolean visible) {
                View target = binding.flBoardLayer.getChildAt(index);
                // The panel index is used directly as a child index. INVISIBLE keeps the layer's
                // space in the layout.
                target.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onBackgroundVisibilityChanged(boolean visible) {
                backgroundVisible = visible;
                binding.flBoardLayer.setBackgroundColor(backgroundVisible ? backgroundColor : 0);
            }

            @Override
            public void onAddLayer() {
                // Registered before addBoardLayer so the panel refreshes after the new layer is
                // laid out, when snapshots have real sizes and selectedIndex already points at the
                // new layer.
                binding.flBoardLayer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        layerPanel.setLayers(collectLayerInfos(), selectedIndex, backgroundColor);
                        binding.flBoardLayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
                addBoardLayer();
            }

            @Override
            public void onLayerSelected(int position) {
                selectedIndex = position;
                selectLayer(selectedIndex);
            }
        });
        layerPanel.show(binding.ivLayer1, backgroundVisible);
        // Java evaluates arguments left to right, so collectLayerInfos defaults selectedIndex
        // before that field is passed.
        layerPanel.setLayers(collectLayerInfos(), selectedIndex, backgroundColor);
    }

    /**
     * Same bottom insertion and index shift as addImageLayer, but the resource is set
     * synchronously.
     */
    public void addResourceLayer(int resId) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        AppCompatImageView imageView = new BoardImageView(context);
        imageView.setImageResource(resId);
        binding.flBoardLayer.addView(imageView, 0, layoutParams);
        if (selectedIndex >= 0) selectedIndex++;
    }

    public void setEraserWidth(int eraserWidth) {
        int count = binding.flBoardLayer.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = binding.flBoardLayer.getChildAt(i);
            if (child instanceof BoardView) {
                ((BoardView) child).setEraserWidth(eraserWidth);
            }
        }
    }

}
