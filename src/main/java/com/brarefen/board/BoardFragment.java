/*
 * Runs the drawing board: it builds a stack of layers inside flBoardLayer from the fragment
 * arguments and keeps that stack at the canvas's aspect ratio inside its container. Taps on the
 * tools go to the LayerManager. Saving writes a PNG preview to the cache and starts SaveActivity.
 * On its result, the layers are rendered again at the full canvas size in the chosen format and
 * written under the app's files, and the path is passed to the OnSaveListener. Strokes on the
 * drawing views are put into the saved instance state with their layer index and handed back to
 * the LayerManager when the view state is restored.
 */
package com.brarefen.board;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.board.databinding.FragmentBoardBinding;
import com.brarefen.board.layer.LayerManager;
import com.brarefen.board.model.PaintModel;
import com.brarefen.board.model.TemplateModel;
import com.brarefen.board.utils.BitmapUtils;
import com.brarefen.board.widget.BoardView;
import com.brarefen.board.widget.dialog.InputDialog;
import com.brarefen.board.widget.draw.DrawItem;
import com.brarefen.board.widget.sticker.StickerView;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.xinlan.imageeditlibrary.editimage.colorpicker.ColorPickerDialog;

import java.io.File;
import java.util.ArrayList;

/**
 * The drawing board: a stack of layers (pictures, drawing layers, stickers and text) on a canvas
 * of the size the screens before it chose, with the tools that work on them, and saving.
 */
public class BoardFragment extends BaseFragment<FragmentBoardBinding, BasePresenter> {
    /**
     * Request code for SaveActivity; onActivityResult ignores results under any other code.
     */
    public static final int REQUEST_SAVE = 0x5A;
    private static final String STATE_DRAW_ITEMS = "draw_items";

    /**
     * Owns the layers and the drawing state; created in initView, which has to run before any
     * click or state restore uses it.
     */
    protected LayerManager layerManager;
    private OnSaveListener listener;
    /**
     * Pixel size of the saved work, at least 1 each way, so fit never divides by zero and
     * createBitmap always gets a valid size.
     */
    private int canvasWidth;
    private int canvasHeight;
    /**
     * Shared by pen, marker, color swatch and new text layers; it starts black and only the color
     * dialog changes it.
     */
    private int brushColor = Color.BLACK;

    public interface OnSaveListener {
        void onSave(String path, String name);
    }

    public void setListener(OnSaveListener listener) {
        this.listener = listener;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_board;
    }

    @Override
    public void initView() {
        // Missing arguments behave like an empty bundle, giving a 1080 x 1440 canvas, background
        // index 0 and no starting layers.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        canvasWidth = Math.max(1, args.getInt("extra_width", 1080));
        canvasHeight = Math.max(1, args.getInt("extra_height", 1440));
        layerManager = new LayerManager(requireContext(), binding);

        // Index into the board_bg_colors array; an index outside the array leaves LayerManager's
        // own background color in place.
        int bg = args.getInt("extra_board_bg", 0);
        TypedArray colors = getResources().obtainTypedArray(R.array.board_bg_colors);
        if (bg >= 0 && bg < colors.length()) {
            layerManager.backgroundColor = colors.getColor(bg, Color.WHITE);
        }
        colors.recycle();
        binding.flBoardLayer.setBackgroundColor(layerManager.backgroundColor);

        // Starting layers are added in this order: template, then the picked image if its file
        // exists, then the background resource. After that the top layer is selected.
        TemplateModel template = (TemplateModel) args.getSerializable("template");
        if (template != null) {
            layerManager.addResourceLayer(template.getTemplateResId());
        }
        String imagePath = args.getString("extra_image_path");
        if (imagePath != null && new File(imagePath).exists()) {
            layerManager.addImageLayer(imagePath);
        }
        int bgRes = args.getInt("extra_board_bg_res", 0);
        if (bgRes != 0) {
            layerManager.addResourceLayer(bgRes);
        }
        layerManager.selectTopLayer();

        // Called after every layout of the container, so the canvas is refitted whenever the
        // container's size changes.
        binding.flBoardContainer.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> fitCanvas());
        binding.sbSize.setVisibility(View.INVISIBLE);
        binding.sbSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 is raised to 1 so the eraser always has a width.
                layerManager.setEraserWidth(Math.max(1, progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /** Sizes the layer stack to the canvas's aspect ratio, as large as the container allows. */
    private void fitCanvas() {
        // The usable area is the container minus its padding; before the first layout it is 0 and
        // fitCanvas does nothing.
        int w = binding.flBoardContainer.getWidth() - binding.flBoardContainer.getPaddingLeft() - binding.flBoardContainer.getPaddingRight();
        int h = binding.flBoardContainer.getHeight() - binding.flBoardContainer.getPaddingTop() - binding.flBoardContainer.getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        int[] size = fit(canvasWidth, canvasHeight, w, h);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.flBoardLayer.getLayoutParams();
        // Only a changed size is applied, so the relayout that setLayoutParams triggers does not
        // set the same size again and again; the change is posted so it runs after the current
        // layout pass.
        if (params.width != size[0] || params.height != size[1]) {
            params.width = size[0];
            params.height = size[1];
            binding.flBoardLayer.post(() -> binding.flBoardLayer.setLayoutParams(params));
        }
    }

    /** The largest size of the canvas's aspect ratio inside boxWidth x boxHeight. */
    public static int[] fit(int canvasWidth, int canvasHeight, int boxWidth, int boxHeight) {
        // The smaller of the two ratios keeps the whole canvas inside the box. Example: a 1080 x
        // 1440 canvas in a 900 x 1000 box gives scale min(0.833, 0.694) = 0.694, which is 750 x
        // 1000. Both sides are at least 1 after rounding.
        float scale = Math.min(boxWidth / (float) canvasWidth, boxHeight / (float) canvasHeight);
        return new int[]{Math.max(1, Math.round(canvasWidth * scale)), Math.max(1, Math.round(canvasHeight * scale))};
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tv_exit) {
            requireActivity().finish();
        } else if (id == R.id.tv_undo) {
            layerManager.undoLastStroke();
        } else if (id == R.id.iv_layer1) {
            layerManager.initLayerPanel();
        } else if (id == R.id.tv_save) {
            save();
        } else if (id == R.id.tv_pen || id == R.id.tv_marker) {
            // Pen and marker hide the eraser size bar and load the pencil or marker model with the
            // current brush color.
            binding.sbSize.setVisibility(View.INVISIBLE);
            layerManager.setDrawType(DrawItem.DrawType.PEN);
            layerManager.setPaintModel((id == R.id.tv_pen ? PaintModel.PENCIL : PaintModel.MARKER).withColor(brushColor));
        } else if (id == R.id.tv_eraser) {
            // Shows the size bar and applies its current value at once, so the eraser width
            // matches the bar before any drag.
            binding.sbSize.setVisibility(View.VISIBLE);
            layerManager.setDrawType(DrawItem.DrawType.ERASER);
            layerManager.setEraserWidth(Math.max(1, binding.sbSize.getProgress()));
        } else if (id == R.id.v_color) {
            ColorPickerDialog dialog = new ColorPickerDialog(requireActivity(),
                    Color.red(brushColor), Color.green(brushColor), Color.blue(brushColor));
            // The picked color is read when the dialog is dismissed, however it is closed. It is
            // then applied to the swatch and to the LayerManager's brush.
            dialog.setOnDismissListener(d -> {
                brushColor = dialog.getColor();
                binding.vColor.setBackgroundColor(brushColor);
                layerManager.setBrushColor(brushColor);
            });
            dialog.show();
        } else if (id == R.id.tv_text) {
            // The entered text becomes a new text layer in the current brush color.
            new InputDialog(requireContext(), "添加文字", "请输入文字", "",
                    text -> layerManager.addTextLayer(text, brushColor)).show();
        } else if (id == R.id.tv_sticker) {
            Drawable star = ContextCompat.getDrawable(requireContext(), R.drawable.icon_sticker_star);
            // Stickers are the star drawable painted onto a fresh 240 x 240 bitmap.
            Bitmap sticker = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
            star.setBounds(0, 0, 240, 240);
            star.draw(new Canvas(sticker));
            layerManager.addStickerLayer(sticker);
        } else if (id == R.id.tv_clear) {
            layerManager.clearBoardViews();
        }
    }

    /** Writes a preview of the layers and lets SaveActivity ask for the name and format. */
    private void save() {
        // The preview always goes to the same cache file, so each save replaces the last preview;
        // if it cannot be written, SaveActivity is not started.
        layerManager.tagLayers();
        File preview = new File(requireContext().getCacheDir(), "board_preview.png");
        if (!BitmapUtils.saveBitmap(layersBitmap(), preview, Bitmap.CompressFormat.PNG)) {
            ToastUtils.showShort("保存失败");
            return;
        }
        Intent intent = new Intent(requireContext(), SaveActivity.class);
        intent.putExtra("path", preview.getPath());
        startActivityForResult(intent, REQUEST_SAVE);
    }

    /** What the layers show, with the stickers' delete corners left out as in a saved work. */
    private Bitmap layersBitmap() {
        // Handles are hidden only for the capture and shown again straight after, so the user
        // never sees them disappear.
        setStickerHandlesShown(false);
        Bitmap bitmap = BitmapUtils.view2Bitmap(binding.flBoardLayer);
        setStickerHandlesShown(true);
        return bitmap;
    }

    private void setStickerHandlesShown(boolean shown) {
        for (int i = 0; i < binding.flBoardLayer.getChildCount(); i++) {
            View child = binding.flBoardLayer.getChildAt(i);
            if (child instanceof StickerView) {
                ((StickerView) child).setHandleShown(shown);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from SaveActivity with data goes on; a cancel leaves the board as it
        // is.
        if (requestCode != REQUEST_SAVE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        String name = data.getStringExtra("photoName");
        // A missing formatType counts as 1, which is PNG with the background.
        String path = writeWork(name, data.getIntExtra("formatType", 1));
        if (path == null) {
            ToastUtils.showShort("保存失败");
        } else if (listener != null) {
            listener.onSave(path, name);
        }
    }

    /** The image format of a save type: 2 is JPEG, 1 and 3 PNG (3 without the background). */
    public static Bitmap.CompressFormat formatOf(int formatType) {
        // Example: 2 gives JPEG; 1, 3 and any other value give PNG.
        return formatType == 2 ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
    }

    /** Renders the layers at the canvas size and writes them in the format; null on failure. */
    private String writeWork(String name, int formatType) {
        // Type 3 clears the layer stack's background for the capture only. The next lines put back
        // the background the board had, or none when LayerManager hides it.
        boolean withBackground = formatType != 3;
        binding.flBoardLayer.setBackgroundColor(withBackground && layerManager.backgroundVisible ? layerManager.backgroundColor : 0);
        Bitmap layers = layersBitmap();
        binding.flBoardLayer.setBackgroundColor(layerManager.backgroundVisible ? layerManager.backgroundColor : 0);
        Bitmap work = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(work);
        // JPEG keeps no alpha, so for type 2 the work is first filled with white to give
        // transparent areas a set color.
        if (formatType == 2) {
            canvas.drawColor(Color.WHITE);
        }
        // The captured layers have the on-screen size, so they are scaled to the canvas size
        // before being drawn.
        canvas.drawBitmap(Bitmap.createScaledBitmap(layers, canvasWidth, canvasHeight, true), 0, 0, null);
        // The time suffix gives each save its own file name under files/works even when the name
        // is reused.
        File file = new File(new File(requireContext().getFilesDir(), "works"),
                name + "_" + System.currentTimeMillis() + (formatType == 2 ? ".jpg" : ".png"));
        return BitmapUtils.saveBitmap(work, file, formatOf(formatType)) ? file.getPath() : null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Once the view has been destroyed there are no layers left to save.
        if (binding == null) {
            return;
        }
        ArrayList<DrawItem> items = new ArrayList<>();
        for (int i = 0; i < binding.flBoardLayer.getChildCount(); i++) {
            View child = binding.flBoardLayer.getChildAt(i);
            if (child instanceof BoardView) {
                for (DrawItem item : ((BoardView) child).getDrawItems()) {
                    // Each stroke is tagged with the index of its drawing view among
                    // flBoardLayer's children, so it can go back to the same layer. The live items
                    // are changed in place.
                    item.layerIndex = i;
                    items.add(item);
                }
            }
        }
        outState.putSerializable(STATE_DRAW_ITEMS, items);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // getSerializable returns a plain Serializable, hence the unchecked cast back to the
            // list saved above.
            layerManager.setLayerItems((ArrayList<DrawItem>) savedInstanceState.getSerializable(STATE_DRAW_ITEMS));
        }
    }
}
