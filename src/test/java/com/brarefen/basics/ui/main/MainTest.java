/*
 * Starts MainActivity against a local CDN server that serves a wallpaper list written into a
 * temporary folder. The tests wait until WallpaperViewModel's loading flag turns false before
 * checking tabs, stored wallpapers, favourites and launched screens. The cdn.server.url system
 * property ties the app to the server, and tearDown stops the server and clears the property so no
 * later test points at a closed port.
 */
package com.brarefen.basics.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.database.DataManager;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.ui.board.EditCanvasSizeActivity;
import com.brarefen.basics.ui.board.PxCanvasActivity;
import com.brarefen.basics.ui.wallpaper.WallpaperDetailActivity;
import com.brarefen.basics.ui.wallpaper.WallpaperViewModel;
import com.brarefen.stubserver.CdnServer;
import com.wymental.lizipaper.R;
import com.wymental.lizipaper.TestSupport;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * Serves as the CDN root; the list file is written under it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private CdnServer cdn;
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        if (cdn != null) {
            cdn.stop();
        }
        System.clearProperty("cdn.server.url");
    }

    /** A CDN stand-in on a free port serving the given wallpaper list; the setting points at it. */
    private void serveList(String json) throws Exception {
        // The server serves files relative to the folder root, so the list sits at
        // moban/huiHuaWallpaper_data.json under that root.
        File list = new File(folder.getRoot(), "moban/huiHuaWallpaper_data.json");
        list.getParentFile().mkdirs();
        Files.write(list.toPath(), json.getBytes(StandardCharsets.UTF_8));
        int port;
        // Binding to port 0 lets the OS pick a free port, which is released before the server
        // takes it.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        cdn = new CdnServer(port, folder.getRoot().getPath()).start();
        System.setProperty("cdn.server.url", "http://localhost:" + port + "/");
    }

    private static String wallpaper(String name, String classes) {
        // Values are inserted without escaping, so names and classes must not contain quotes. The
        // literal {base} is left in the url for the app to deal with.
        return "{\"kind\":\"jpg\",\"url\":\"{base}" + name + ".png\",\"name\":\"" + name + "\",\"classes\":\"" + classes + "\"}";
    }

    /**
     * Each child is cast to TextView, so the group must hold only text children.
     */
    private static List<String> texts(ViewGroup group) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            texts.add(((TextView) group.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    private MainActivity startAndAwaitDownload() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        WallpaperViewModel model = new ViewModelProvider(main).get(WallpaperViewModel.class);
        // A null flag, meaning the download has not reported yet, keeps the wait going; only an
        // explicit FALSE ends it.
        TestSupport.await(() -> Boolean.FALSE.equals(model.showLoadingDialog.getValue()));
        return main;
    }

    @Test
    public void startShowsTheMarkedTabsAndTheCanvasEntries() throws Exception {
        serveList("[]");
        MainActivity main = startAndAwaitDownload();
        assertEquals(Arrays.asList("作品", "模板", "壁纸"), texts(main.findViewById(R.id.ll_tabs)));
        View works = main.findViewById(R.id.fl_main).findViewById(R.id.iv_add);
        assertTrue(works.isShown());
        ((ViewGroup) main.findViewById(R.id.ll_tabs)).getChildAt(1).performClick();
        assertTrue(main.findViewById(R.id.fl_template).isShown());
        assertTrue(!works.isShown());
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.container5)).getChildCount()); // the ad banner

        main.findViewById(R.id.tv_custom_size).performClick();
        assertEquals(EditCanvasSizeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.tv_px_canvas).performClick();
        assertEquals(PxCanvasActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // back, then the launcher again: the new main screen shows its own banner
        controller.pause().stop().destroy();
        assertEquals(1, ((ViewGroup) startAndAwaitDownload().findViewById(R.id.container5)).getChildCount());
    }

    @Test
    public void downloadFillsTheWallpaperTabsOnceAndAWallpaperIsCollected() throws Exception {
        // " 油画 " and "油画" end up in one class, so a and b share a tab. d has an empty class and
        // gets no tab but is still stored under "".
        serveList("[" + wallpaper("a", " 油画 ") + "," + wallpaper("b", "油画") + "," + wallpaper("c", "水墨") + ","
                + wallpaper("d", "") + "]");
        MainActivity main = startAndAwaitDownload();
        List<String> classes = texts(main.findViewById(R.id.ll_classes));
        assertEquals(2, classes.size());
        assertTrue(classes.containsAll(Arrays.asList("油画", "水墨")));
        Application app = RuntimeEnvironment.getApplication();
        List<WallpaperInfo> oil = DataManager.getInstance(app).getWallpapersByClass("油画");
        assertEquals(2, oil.size());
        assertEquals(1, DataManager.getInstance(app).getWallpapersByClass("").size());

        // the same list again: nothing is parsed or stored anew
        WallpaperViewModel model = new ViewModelProvider(main).get(WallpaperViewModel.class);
        model.initWallpaperAll();
        TestSupport.await(() -> Boolean.FALSE.equals(model.showLoadingDialog.getValue()));
        // Downloading the same list again keeps the existing row, shown by the unchanged id of the
        // first "油画" wallpaper.
        assertEquals(oil.get(0).getId(), DataManager.getInstance(app).getWallpapersByClass("油画").get(0).getId());

        ((ViewGroup) main.findViewById(R.id.ll_tabs)).getChildAt(2).performClick();
        ViewGroup tabs = main.findViewById(R.id.ll_classes);
        // The tab is found by its text because the order of the class tabs is not fixed.
        tabs.getChildAt(classes.indexOf("油画")).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView grid = TestSupport.layOut(main.findViewById(R.id.fl_wallpaper).findViewById(R.id.recyclerView));
        assertEquals(2, grid.getAdapter().getItemCount());
        // The second grid item is wallpaper b, and the started Intent is used to build the detail
        // screen.
        grid.getChildAt(1).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        WallpaperDetailActivity detail = Robolectric.buildActivity(WallpaperDetailActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        // The collect button toggles: the first click adds b to favourites and the second removes
        // it.
        detail.findViewById(R.id.iv_collect).performClick();
        List<WallpaperInfo> favourites = DataManager.getInstance(app).getFavoriteWallpapers();
        assertEquals(1, favourites.size());
        assertEquals("b", favourites.get(0).getName());
        detail.findViewById(R.id.iv_collect).performClick();
        assertTrue(DataManager.getInstance(app).getFavoriteWallpapers().isEmpty());
    }

    @Test
    public void aFailedOrBrokenDownloadHidesTheLoadingStateAndKeepsWhatItHad() throws Exception {
        // Nothing listens on port 1, so the download fails; the loading flag must still become
        // false.
        System.setProperty("cdn.server.url", "http://localhost:1/");
        MainActivity main = startAndAwaitDownload();
        WallpaperViewModel model = new ViewModelProvider(main).get(WallpaperViewModel.class);
        // The tab names before the broken download are kept, to compare after it.
        String[] before = model.getFragmentTabNames();
        assertEquals(Arrays.asList(before), texts(main.findViewById(R.id.ll_classes)));

        // an entry without a class stops the parse: the entries before it stay stored
        serveList("[" + wallpaper("a", "速写") + ",{\"kind\":\"jpg\",\"url\":\"x\",\"name\":\"broken\"}]");
        model.initWallpaperAll();
        TestSupport.await(() -> Boolean.FALSE.equals(model.showLoadingDialog.getValue()));
        assertEquals(1, DataManager.getInstance(RuntimeEnvironment.getApplication()).getWallpapersByClass("速写").size());
        // Even though a "速写" entry was stored, the tab names stay as they were after the parse
        // stopped.
        assertEquals(Arrays.asList(before), Arrays.asList(model.getFragmentTabNames()));
    }
}
