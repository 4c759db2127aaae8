/*
 * Runs the drawing board under Robolectric with native graphics, so bitmaps hold real pixels that
 * can be decoded and counted. Each test opens BoardActivity through open, which stores the
 * controller and the fl_board_layer container in fields that the click, stroke and base helpers
 * rely on, so open must run first. Tests then drive the board through clicks, synthetic strokes,
 * dialogs and the layer popup, and check the layer views, their draw items and the files the save
 * path writes. The last test calls BoardFragment's static fit and formatOf directly.
 */
package com.brarefen.board;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.SeekBar;

import com.brarefen.basics.database.DataManager;
import com.brarefen.basics.entitys.PaintInfo;
import com.brarefen.basics.ui.board.BoardActivity;
import com.brarefen.board.model.TemplateModel;
import com.brarefen.board.widget.BoardImageView;
import com.brarefen.board.widget.BoardView;
import com.brarefen.board.widget.draw.DrawItem;
import com.brarefen.board.widget.sticker.StickerView;
import com.brarefen.board.widget.sticker.TextStickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BoardTest {
    private ActivityController<BoardActivity> controller;
    /**
     * The container stacking the board layers; as in any FrameLayout, later children are drawn on
     * top.
     */
    private FrameLayout layers;


    private BoardActivity open(Intent intent) {
        controller = Robolectric.buildActivity(BoardActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        layers = controller.get().findViewById(R.id.fl_board_layer);
        return controller.get();
    }

    private BoardActivity open() {
        // The default board is 600 by 800, the size the save test later expects in the written
        // file.
        return open(new Intent(RuntimeEnvironment.getApplication(), BoardActivity.class)
                .putExtra("extra_width", 600).putExtra("extra_height", 800));
    }

    private void click(int id) {
        controller.get().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void stroke(View view, float x0, float y0, float x1, float y1) {
        // One stroke is a down, a single move to the midpoint and an up, sharing downTime t and 10
        // ms apart; it yields exactly one draw item on the layer that takes it.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    private BoardView base() {
        return controller.get().findViewById(R.id.board_view);
    }

    @Test
    public void opensWithTextureBackgroundPhotoAndTemplateUnderTheDrawingLayer() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // With a background option, a photo and a template, three image layers sit under the
        // drawing layer, which is the fourth and topmost child.
        open(new Intent(RuntimeEnvironment.getApplication(), BoardActivity.class)
                .putExtra("extra_width", 300).putExtra("extra_height", 600)
                .putExtra("extra_board_bg", 1)
                .putExtra("extra_board_bg_res", R.drawable.shape_avatar)
                .putExtra("extra_image_path", photo.getPath())
                .putExtra("template", new TemplateModel(1L, "cat", R.drawable.icon_sticker_star, false)));
        assertEquals(4, layers.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertTrue(layers.getChildAt(i) instanceof BoardImageView);
        }
        assertTrue(layers.getChildAt(3) instanceof BoardView);
        assertEquals(0xFFFFF6E0, ((ColorDrawable) layers.getBackground()).getColor());
        // the canvas keeps its 1:2 aspect inside the board area
        assertEquals(layers.getWidth() * 2, layers.getHeight(), 2);
        // getImageWidthHeight reads the size back from the file, width first: 40 by 30.
        assertArrayEquals(new int[]{40, 30}, com.brarefen.board.utils.BitmapUtils.getImageWidthHeight(photo.getPath()));
    }

    @Test
    public void drawsInThePickedColourErasesAndUndoes() {
        open();
        stroke(base(), 10, 10, 100, 100);
        assertEquals(1, base().getDrawItems().size());
        assertEquals(Color.BLACK, base().getDrawItems().get(0).getColor());

        click(R.id.v_color);
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        ((SeekBar) picker.findViewById(R.id.redSeekBar)).setProgress(255);
        picker.dismiss();
        ShadowLooper.idleMainLooper();
        stroke(base(), 20, 20, 120, 50);
        assertEquals(Color.RED, base().getDrawItems().get(1).getColor());

        int width = layers.getWidth();
        click(R.id.tv_eraser);
        ShadowLooper.idleMainLooper();
        assertEquals(width, layers.getWidth()); // the eraser's size bar keeps the canvas size
        stroke(base(), 10, 10, 100, 100);
        assertEquals(DrawItem.DrawType.ERASER, base().getDrawItems().get(2).getDrawType());

        // Two undos remove the eraser stroke and the red stroke, leaving the first black one;
        // clear then empties the list.
        click(R.id.tv_undo);
        click(R.id.tv_undo);
        assertEquals(1, base().getDrawItems().size());

        click(R.id.tv_clear);
        assertTrue(base().getDrawItems().isEmpty());
    }

    private ViewGroup panelRows() {
        // The layer panel is the latest popup and must be showing; its ScrollView holds one child
        // with the add row first, one row per layer, and the background row last.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return (ViewGroup) ((ScrollView) popup.getContentView()).getChildAt(0);
    }

    private View row(ViewGroup rows, int layerIndex) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Rows carry their layer index as an Integer tag; Integer.equals fails for any other
            // value or type, so such rows are skipped.
            if (Integer.valueOf(layerIndex).equals(rows.getChildAt(i).getTag())) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row for layer " + layerIndex);
    }

    @Test
    public void layersAreAddedSelectedAndHiddenThroughThePanelAndUndoStaysOnItsLayer() {
        open();
        stroke(base(), 10, 10, 100, 100);
        click(R.id.v_color);
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        ((SeekBar) picker.findViewById(R.id.blueSeekBar)).setProgress(255);
        picker.dismiss();
        click(R.id.tv_eraser);
        ((SeekBar) controller.get().findViewById(R.id.sb_size)).setProgress(70);
        click(R.id.iv_layer1);
        ViewGroup rows = panelRows();
        rows.getChildAt(0).performClick(); // add a layer
        ShadowLooper.idleMainLooper();
        assertEquals(2, layers.getChildCount());
        BoardView top = (BoardView) layers.getChildAt(1);

        // the new top layer takes the touches, with the board's eraser and colour
        stroke(layers, 30, 30, 90, 90);
        // The eraser's stroke width equals the size bar's 70, so progress maps to pixels one to
        // one here.
        assertEquals(70, top.getDrawItems().get(0).toPaint().getStrokeWidth(), 0);
        click(R.id.tv_pen);
        stroke(layers, 30, 30, 90, 90);
        assertEquals(Color.BLUE, top.getDrawItems().get(1).getColor());
        // undo works on the selected layer only
        click(R.id.tv_undo);
        click(R.id.tv_undo);
        assertTrue(top.getDrawItems().isEmpty());
        assertEquals(1, base().getDrawItems().size());

        click(R.id.iv_layer1);
        rows = panelRows();
        // Rows are found by tag rather than position; tapping row 0 moves the selection from the
        // top layer to the base one.
        row(rows, 0).performClick(); // select the base layer
        assertFalse(top.isLayerSelected());
        assertTrue(base().isLayerSelected());
        ((CheckBox) ((ViewGroup) row(rows, 1)).getChildAt(2)).setChecked(false);
        assertEquals(View.INVISIBLE, top.getVisibility());
        ViewGroup background = (ViewGroup) rows.getChildAt(rows.getChildCount() - 1);
        ((CheckBox) background.getChildAt(2)).setChecked(false);
        assertEquals(0, ((ColorDrawable) layers.getBackground()).getColor());
    }

    @Test
    public void textAndStickerLayersGoAboveTheSelectedLayerAndCanBeDeleted() {
        open();
        click(R.id.tv_text);
        AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(input).getView()).setText("你好");
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, layers.getChildCount());
        // Confirming the text dialog adds a TextStickerView as child 1, above the only drawing
        // layer.
        TextStickerView text = (TextStickerView) layers.getChildAt(1);
        assertEquals("你好", text.getText());

        click(R.id.tv_sticker);
        assertEquals(3, layers.getChildCount());
        // The sticker becomes child 2, above the text; a tap 10 pixels from its right edge and 10
        // from the top hits its delete corner and removes it.
        StickerView sticker = (StickerView) layers.getChildAt(2);
        assertTrue(sticker.getBitmap() != null);
        long t = SystemClock.uptimeMillis();
        float x = sticker.getWidth() - 10;
        sticker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(t, t + 5, MotionEvent.ACTION_UP, x, 10, 0));
        assertEquals(2, layers.getChildCount());
    }

    @Test
    public void savingWritesTheWorkInTheChosenFormatAndStoresIt() {
        BoardActivity activity = open();
        stroke(base(), 10, 10, 100, 100);
        click(R.id.tv_sticker);
        assertTrue(((StickerView) layers.getChildAt(1)).getBitmap() != null);
        click(R.id.tv_save);
        Intent save = shadowOf(activity).getNextStartedActivity();
        assertEquals(SaveActivity.class.getName(), save.getComponent().getClassName());
        // The preview handed to SaveActivity has no red delete-corner pixels, so the sticker's
        // editing corner stays out of the export.
        assertEquals(0, redPixels(BitmapFactory.decodeFile(save.getStringExtra("path"))));

        // receiveResult delivers the save screen's answer as if it had returned: the name and
        // formatType 2, which formatOf maps to JPEG.
        shadowOf(activity).receiveResult(save, Activity.RESULT_OK,
                new Intent().putExtra("photoName", "sunset").putExtra("formatType", 2));
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        List<PaintInfo> works = DataManager.getInstance(activity).getAllPaintInfos();
        assertEquals(1, works.size());
        assertEquals("sunset", works.get(0).getName());
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the header, enough for the MIME type and size; the file
        // keeps the board's 600 by 800 rather than the on-screen size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(works.get(0).getPath(), options);
        assertEquals("image/jpeg", options.outMimeType);
        assertEquals(600, options.outWidth);
        assertEquals(800, options.outHeight);
        assertEquals(0, redPixels(BitmapFactory.decodeFile(works.get(0).getPath())));
    }

    /** Pixels of the stickers' red delete corner. */
    private static int redPixels(Bitmap bitmap) {
        int count = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int c = bitmap.getPixel(x, y);
                // A pixel counts when red is above 200 and green and blue are both below 60; the
                // stroke in the save test is black, so it never matches.
                count += Color.red(c) > 200 && Color.green(c) < 60 && Color.blue(c) < 60 ? 1 : 0;
            }
        }
        return count;
    }

    @Test
    public void saveScreenRefusesAnEmptyNameAndReturnsTheChosenFormat() throws Exception {
        File preview = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p.png");
        try (FileOutputStream out = new FileOutputStream(preview)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SaveActivity save = Robolectric.buildActivity(SaveActivity.class,
                new Intent().putExtra("path", preview.getPath())).setup().get();
        ShadowLooper.idleMainLooper();
        // With the name field still empty, confirming does nothing and the screen stays open.
        save.findViewById(R.id.tv_bt_right).performClick();
        assertFalse(save.isFinishing());

        save.findViewById(R.id.tv_format).performClick();
        AlertDialog formats = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(formats).clickOnItem(1);
        ((EditText) save.findViewById(R.id.et_canvas_name)).setText(" 小猫 ");
        save.findViewById(R.id.tv_bt_right).performClick();
        assertTrue(save.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(save).getResultCode());
        assertEquals("小猫", shadowOf(save).getResultIntent().getStringExtra("photoName"));
        assertEquals(2, shadowOf(save).getResultIntent().getIntExtra("formatType", 0));
        assertEquals("JPG", ((android.widget.TextView) save.findViewById(R.id.tv_format)).getText().toString());
    }

    @Test
    public void canvasFitsItsBoxAndSaveTypesMapToFormats() {
        // fit scales a size into a box, keeping its aspect: 600 by 1200 into 800 by 1000 uses the
        // smaller ratio, 1000/1200, giving 500 by 1000; 2000 by 1000 uses 800/2000 = 0.4, giving
        // 800 by 400.
        assertArrayEquals(new int[]{500, 1000}, BoardFragment.fit(600, 1200, 800, 1000));
        assertArrayEquals(new int[]{800, 400}, BoardFragment.fit(2000, 1000, 800, 1000));
        // formatOf maps save type 2 to JPEG; 1 and 3 both give PNG.
        assertEquals(Bitmap.CompressFormat.PNG, BoardFragment.formatOf(1));
        assertEquals(Bitmap.CompressFormat.JPEG, BoardFragment.formatOf(2));
        assertEquals(Bitmap.CompressFormat.PNG, BoardFragment.formatOf(3));
    }
}
