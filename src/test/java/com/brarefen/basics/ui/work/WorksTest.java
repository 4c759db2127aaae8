/*
 * Exercises the works list, its folders, the manage mode and the work detail screen, checking both
 * the UI and what DataManager holds afterwards. Before each test, setUp stores one folder and two
 * works backed by real PNG files, one outside any folder and one inside it. Row actions share one
 * pattern: a long click opens a popup, an action is tapped, then a text dialog or a confirm dialog
 * is answered through the helpers. The main looper is idled after each step so the list and the
 * store settle.
 */
package com.brarefen.basics.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.database.DataManager;
import com.brarefen.basics.entitys.FolderEntity;
import com.brarefen.basics.entitys.PaintInfo;
import com.brarefen.basics.ui.board.CreateCanvasActivity;
import com.brarefen.basics.ui.main.MineActivity;
import com.brarefen.basics.ui.paint.PaintDetailActivity;
import com.brarefen.modulepay.ui.VipActivity;
import com.wymental.lizipaper.R;
import com.wymental.lizipaper.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorksTest {
    private Application app;
    /**
     * DataManager singleton shared by setUp, the helpers and the assertions, so rows written here
     * are the ones the screens load.
     */
    private DataManager data;
    /**
     * The folder inserted in setUp; its id is read right after insertFolder, so the tests rely on
     * the insert filling it in.
     */
    private FolderEntity folder;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        data = DataManager.getInstance(app);
        folder = new FolderEntity("草稿");
        data.insertFolder(folder);
        // Folder id 0 keeps a work outside any folder; "loose" is stored before "in folder", and
        // the lists show them in that order.
        work("loose", 0);
        work("in folder", folder.getId());
    }

    private PaintInfo work(String name, long folderId) throws Exception {
        // Each work gets a real file, so its path points at an existing image; the delete test
        // later checks that this file is removed.
        File file = new File(app.getFilesDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PaintInfo info = new PaintInfo();
        info.setName(name);
        info.setPath(file.getPath());
        info.setFolderId(folderId);
        data.insertPaintInfo(info);
        return info;
    }

    private static RecyclerView list(Activity activity) {
        // The works screens and the folder screen share the id recyclerView; the result goes
        // through TestSupport.layOut so rows can be read by index.
        return TestSupport.layOut(activity.findViewById(R.id.recyclerView));
    }

    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_name)).getText().toString();
    }

    private static void menu(RecyclerView list, int row, int action) {
        // A long click opens the row's action popup, found as the latest PopupWindow on the
        // application shadow; the action view with the given id is clicked inside it.
        list.getChildAt(row).performLongClick();
        ShadowLooper.idleMainLooper();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(action).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void answer(String text) {
        // The rename and new-folder prompts are AlertDialogs whose custom view is the EditText
        // itself, so the cast holds; the positive button submits the text.
        AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(input).getView()).setText(text);
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The delete confirmation is a plain Dialog built from a layout of the module_user
        // library, so its button id comes from that library's R class.
        dialog.findViewById(com.lorvadex.module_user.R.id.tvConfirm).performClick();
        ShadowLooper.idleMainLooper();
    }

    private FragmentActivity worksWithFolders() {
        FragmentActivity host = Robolectric.buildActivity(MineActivity.class).setup().get();
        // WorksFragment.newInstance(true) is the variant the folder test runs with, where folders
        // are listed ahead of loose works; commitNow makes its views available at once.
        host.getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, WorksFragment.newInstance(true)).commitNow();
        ShadowLooper.idleMainLooper();
        return host;
    }

    @Test
    public void worksScreenListsEveryWorkAndItsRowsRenameShareAndDelete() {
        WorksActivity activity = Robolectric.buildActivity(WorksActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = list(activity);
        // Both stored works are listed here, the one inside the folder included, and the
        // empty-state button stays hidden.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("loose", name(list, 0));
        assertEquals(View.GONE, activity.findViewById(R.id.btn_nodata).getVisibility());

        menu(list, 0, R.id.iv_rename);
        answer("晚霞");
        assertEquals("晚霞", data.getAllPaintInfos().get(0).getName());

        // The list is looked up and laid out again after each action, so getChildAt reads rows
        // bound to the updated data.
        list = list(activity);
        menu(list, 0, R.id.iv_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared stream is a content URI, not a plain file path.
        assertEquals("content", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

        // The path is kept before deleting because the work's record is gone afterwards; the
        // delete must remove both the record and the image file.
        String path = data.getAllPaintInfos().get(0).getPath();
        list = list(activity);
        menu(list, 0, R.id.iv_delete);
        confirm();
        assertEquals(1, data.getAllPaintInfos().size());
        assertFalse(new File(path).exists());
    }

    @Test
    public void foldersComeFirstAndAreCreatedRenamedOpenedAndDeletedWithTheirWorks() {
        FragmentActivity host = worksWithFolders();
        WorksFragment works = (WorksFragment) host.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        RecyclerView list = list(host);
        // Two rows, the folder and the loose work: the work stored inside the folder is not shown
        // at this level.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("草稿", name(list, 0));
        assertEquals("loose", name(list, 1));

        works.createFolder();
        answer("速写");
        assertEquals(3, list(host).getAdapter().getItemCount());

        list = list(host);
        menu(list, 0, R.id.iv_rename);
        answer("旧稿");
        // Row 0 is still the first stored folder after a new one is created, so new folders are
        // listed after existing ones; the rename is read back from getAllFolders.
        assertEquals("旧稿", data.getAllFolders().get(0).getFolderName());

        list(host).getChildAt(0).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        // The intent started by tapping the folder is replayed into WorksFolderActivity, which
        // lists only that folder's single work.
        WorksFolderActivity inFolder = Robolectric.buildActivity(WorksFolderActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView folderList = list(inFolder);
        assertEquals(1, folderList.getAdapter().getItemCount());
        assertEquals("in folder", name(folderList, 0));
        inFolder.findViewById(R.id.iv_bt_right).performClick();
        Intent create = shadowOf(inFolder).getNextStartedActivity();
        assertEquals(CreateCanvasActivity.class.getName(), create.getComponent().getClassName());
        // The add button inside the folder passes the folder's id under extra_folder_id; 0 is only
        // the default getLongExtra returns if the extra is missing.
        assertEquals((long) folder.getId(), create.getLongExtra("extra_folder_id", 0));

        list = list(host);
        // Deleting the renamed first folder leaves only the new one and also removes the work
        // stored in it, so a single work, "loose", remains.
        menu(list, 0, R.id.iv_delete);
        confirm();
        List<FolderEntity> folders = data.getAllFolders();
        assertEquals(1, folders.size());
        assertEquals("速写", folders.get(0).getFolderName());
        assertEquals(1, data.getAllPaintInfos().size());
    }

    @Test
    public void manageModeChecksWorksAndDeletesThemTogether() throws Exception {
        // A third loose work makes three rows: "loose", "in folder" and "third", in the order they
        // were stored.
        work("third", 0);
        WorksActivity activity = Robolectric.buildActivity(WorksActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View bar = activity.findViewById(R.id.ll_manage);
        assertEquals(View.GONE, bar.getVisibility());
        // The manage button is the right-hand title action found inside fl_container; tapping it
        // shows the bar holding the delete and cancel actions.
        View manage = activity.findViewById(R.id.fl_container).findViewById(R.id.tv_bt_right);
        manage.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, bar.getVisibility());

        RecyclerView list = list(activity);
        // In manage mode a row tap marks the row instead of opening the detail, which is why no
        // activity is started. Rows 0 and 2 are "loose" and "third", so after the delete only "in
        // folder" remains and the bar hides again.
        list.getChildAt(0).performClick();
        list.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);
        activity.findViewById(R.id.tv_delete).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, data.getAllPaintInfos().size());
        assertEquals("in folder", data.getAllPaintInfos().get(0).getName());
        assertEquals(View.GONE, bar.getVisibility());

        // Entering manage mode again and cancelling hides the bar without deleting anything, and a
        // row tap opens the detail once more.
        manage.performClick();
        activity.findViewById(R.id.tv_canll).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, bar.getVisibility());
        list(activity).getChildAt(0).performClick();
        assertEquals(PaintDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void detailShowsTheWorkAndSharesIt() {
        PaintInfo info = data.getAllPaintInfos().get(0);
        PaintDetailActivity activity = Robolectric.buildActivity(PaintDetailActivity.class,
                new Intent(app, PaintDetailActivity.class).putExtra(PaintDetailActivity.INTENTKEY_PAINTINFO, info)).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("loose", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        activity.findViewById(R.id.iv_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("image/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        activity.findViewById(R.id.iv_left_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newCanvasFromTheListAndTheMinePageEntries() {
        WorksActivity activity = Robolectric.buildActivity(WorksActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.iv_add).performClick();
        Intent create = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateCanvasActivity.class.getName(), create.getComponent().getClassName());
        // The add button starts the canvas screen with a file_path extra naming a file that
        // already exists on disk.
        assertTrue(new File(create.getStringExtra("file_path")).exists());

        activity.findViewById(R.id.iv_mine).performClick();
        Intent mine = shadowOf(activity).getNextStartedActivity();
        // The intent started by the mine button is replayed into MineActivity so its own entries
        // can be tapped.
        MineActivity minePage = Robolectric.buildActivity(MineActivity.class, mine).setup().get();
        ShadowLooper.idleMainLooper();
        minePage.findViewById(R.id.tv_vip).performClick();
        assertEquals(VipActivity.class.getName(), shadowOf(minePage).getNextStartedActivity().getComponent().getClassName());
        minePage.findViewById(R.id.tv_works).performClick();
        assertEquals(WorksActivity.class.getName(), shadowOf(minePage).getNextStartedActivity().getComponent().getClassName());
    }
}
