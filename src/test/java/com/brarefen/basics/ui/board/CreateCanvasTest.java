/*
 * Drives the canvas setup screens (CreateCanvasActivity with its tabs, EditCanvasSizeActivity and
 * PxCanvasActivity) by clicking and typing into their views. Each test confirms and then reads the
 * Intent that starts BoardActivity, whose extras carry width, height, background and image path.
 * Every screen is opened with folder id 5, and boardOpenedBy checks that the id is passed on. The
 * VIP state decides whether confirming opens the board or the VIP screen.
 */
package com.brarefen.basics.ui.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.entitys.CanvasSizeModel;
import com.brarefen.modulepay.ui.VipActivity;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.wymental.lizipaper.R;
import com.wymental.lizipaper.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateCanvasTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted up front so the photo tab can read the picture written
        // to the public Pictures directory.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private <T extends Activity> T open(Class<T> type) {
        // Each screen gets folder id 5; the looper is then idled so work posted during setup has
        // run before the test touches views.
        T activity = Robolectric.buildActivity(type, new Intent(app, type).putExtra("extra_folder_id", 5L)).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Consumes the next started activity, so each call checks a different launch; it fails unless
     * that launch is the board with folder id 5.
     */
    private Intent boardOpenedBy(Activity activity) {
        Intent board = shadowOf(activity).getNextStartedActivity();
        assertEquals(BoardActivity.class.getName(), board.getComponent().getClassName());
        assertEquals(5L, board.getLongExtra("extra_folder_id", 0));
        return board;
    }

    @Test
    public void presetCanvasIsFreeOnceThenTheVipScreenOpens() {
        CreateCanvasActivity first = open(CreateCanvasActivity.class);
        click(first, R.id.tv_bt_right);
        Intent board = boardOpenedBy(first);
        assertEquals(1080, board.getIntExtra("extra_width", 0));
        assertEquals(1920, board.getIntExtra("extra_height", 0));
        assertFalse(board.hasExtra("extra_board_bg"));
        assertTrue(first.isFinishing());

        CreateCanvasActivity second = open(CreateCanvasActivity.class);
        click(second, R.id.tv_bt_right);
        assertEquals(VipActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(second.isFinishing());
    }

    @Test
    public void customSizeIsCappedPreviewedAndRaisedTo16ForAVip() {
        // Marks the user as VIP so confirming is not redirected to the VIP screen.
        VTBUserVipUtil.onPayStatus(true);
        CreateCanvasActivity activity = open(CreateCanvasActivity.class);
        click(activity, R.id.tv_tab2);
        // Input is clamped as typed: width 7000 becomes 6000 and ppi 900 becomes 600.
        type(activity, R.id.et_width, "7000");
        assertEquals("6000", text(activity, R.id.et_width));
        type(activity, R.id.et_ppi, "900");
        assertEquals("600", text(activity, R.id.et_ppi));
        type(activity, R.id.et_height, "3000");
        assertEquals("6000 x 3000 px", text(activity, R.id.tv_canvas_preview));
        View box = activity.findViewById(R.id.fl_canvas_preview);
        ViewGroup.LayoutParams preview = activity.findViewById(R.id.v_canvas_preview).getLayoutParams();
        // The preview fits inside its frame and keeps the 6000 : 3000 ratio of 2.0, within 0.05
        // for pixel rounding.
        assertTrue(preview.width <= box.getMeasuredWidth() && preview.height <= box.getMeasuredHeight());
        assertEquals(2.0, preview.width / (double) preview.height, 0.05);

        // A width of 10 is accepted in the field but raised to the minimum of 16 on confirm; the
        // height of 3000 is passed on unchanged.
        type(activity, R.id.et_width, "10");
        click(activity, R.id.tv_bt_right);
        Intent board = boardOpenedBy(activity);
        assertEquals(16, board.getIntExtra("extra_width", 0));
        assertEquals(3000, board.getIntExtra("extra_height", 0));
    }

    @Test
    public void tabsSurviveRecreationOnceAndTheirOwnNewPaintOpensTheBoard() {
        ActivityController<CreateCanvasActivity> controller =
                Robolectric.buildActivity(CreateCanvasActivity.class, new Intent(app, CreateCanvasActivity.class).putExtra("extra_folder_id", 5L)).setup();
        // After recreation the container holds exactly three tab fragments, so restored fragments
        // are not added a second time.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        CreateCanvasActivity activity = controller.get();
        assertEquals(3, ((ViewGroup) activity.findViewById(R.id.fl_container)).getChildCount());

        // newPaint called on the texture fragment opens the board itself with the given 300 x 200
        // size.
        activity.canvasTextureFragment.newPaint(new CanvasSizeModel("300x200", 300, 200));
        ShadowLooper.idleMainLooper();
        assertEquals(300, shadowOf(activity).getNextStartedActivity().getIntExtra("extra_width", 0));
    }

    @Test
    public void textureAndPhotoGoToTheBoard() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // A 40 x 30 PNG is placed in public Pictures, where clicking the photo area picks it up.
        File photo = new File(pictures, "cat.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CreateCanvasActivity activity = open(CreateCanvasActivity.class);
        click(activity, R.id.tv_canvas_texture);
        ((SwitchCompat) activity.findViewById(R.id.switch_texture)).setChecked(true);
        RecyclerView textures = TestSupport.layOut(activity.findViewById(R.id.bg_layer_view).findViewById(R.id.rv));
        // The fifth texture (index 4) is chosen, which the board receives as background 4 with
        // drawable icon_layer_bg_05.
        textures.getChildAt(4).performClick();

        click(activity, R.id.tv_canvas_photo);
        click(activity, R.id.fl_canvas_photo);
        assertEquals("40 x 30 px", text(activity, R.id.tv_photo_size));

        click(activity, R.id.tv_bt_right);
        Intent board = boardOpenedBy(activity);
        assertEquals(4, board.getIntExtra("extra_board_bg", -1));
        assertEquals(R.mipmap.icon_layer_bg_05, board.getIntExtra("extra_board_bg_res", 0));
        // The absolute path of the chosen file is forwarded as extra_image_path.
        assertEquals(photo.getAbsolutePath(), board.getStringExtra("extra_image_path"));
    }

    @Test
    public void customSizeScreenOpensTheBoard() {
        EditCanvasSizeActivity activity = open(EditCanvasSizeActivity.class);
        type(activity, R.id.et_width, "800");
        type(activity, R.id.et_height, "600");
        click(activity, R.id.tv_confirm);
        Intent board = boardOpenedBy(activity);
        assertEquals(800, board.getIntExtra("extra_width", 0));
        assertEquals(600, board.getIntExtra("extra_height", 0));
        // The custom size screen always passes background 0 along with the typed 800 x 600.
        assertEquals(0, board.getIntExtra("extra_board_bg", -1));
    }

    @Test
    public void pixelCanvasPresetFillsTheFields() {
        PxCanvasActivity activity = open(PxCanvasActivity.class);
        click(activity, R.id.ll_preset);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        RecyclerView presets = TestSupport.layOut(popup.getContentView().findViewById(R.id.rv));
        // Picking the fourth preset (512 x 512) closes the popup and fills the label and fields.
        // The popup is then reopened and the third preset picked, so the board gets 256 x 256.
        presets.getChildAt(3).performClick();
        assertFalse(popup.isShowing());
        assertEquals("512x512 px", text(activity, R.id.tv_preset));
        assertEquals("512", text(activity, R.id.et_width));
        click(activity, R.id.ll_preset);
        presets = TestSupport.layOut(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rv));
        presets.getChildAt(2).performClick();

        click(activity, R.id.tv_confirm);
        Intent board = boardOpenedBy(activity);
        assertEquals(256, board.getIntExtra("extra_width", 0));
        assertEquals(256, board.getIntExtra("extra_height", 0));
    }
}
