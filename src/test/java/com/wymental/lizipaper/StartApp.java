/*
 * Starts the manifest's launcher activity with a PayServer on 8091 and a CdnServer on 8092
 * running, then taps each child of ll_tabs in turn. After each tap it waits for the pictures in
 * visible lists to load, draws the window into a PNG under target/screens and prints the visible
 * texts, failing if a screen shows no text. Native graphics mode makes the drawing produce real
 * pixels. layOut fixes the window at 1080 x 1920, and both the waiting and the screenshot re-lay
 * the window before they read it.
 */
package com.wymental.lizipaper;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.stubserver.CdnServer;
import com.brarefen.stubserver.PayServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command: starts the manifest's launcher activity with the stand-in servers
 * running, writes a PNG of each of its tabs to target/screens and prints the texts on them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        PayServer payServer = new PayServer(8091, "stubs/pay-products.json").start();
        CdnServer cdnServer = new CdnServer(8092, "stubs/cdn").start();
        // Both servers stop in finally, so a failing assertion still frees their ports.
        try {
            Activity activity = Robolectric.buildActivity(launcher()).setup().get();
            // The sleep gives background work time, and an await whose condition is already true
            // just idles the main looper once before the tabs are used.
            Thread.sleep(500);
            TestSupport.await(() -> true);
            ViewGroup tabs = activity.findViewById(R.id.ll_tabs);
            for (int i = 0; i < tabs.getChildCount(); i++) {
                tabs.getChildAt(i).performClick();
                awaitPictures(activity);
                // Files are named after the launcher class and tab index, such as
                // <Class>-tab0.png.
                assertFalse(screenshot(activity, activity.getClass().getSimpleName() + "-tab" + i).isEmpty());
            }
        } finally {
            payServer.stop();
            cdnServer.stop();
        }
    }

    /**
     * Resolves the MAIN and LAUNCHER activity of this package and loads its class; with several
     * the first resolved one is taken, and with none get(0) throws.
     */
    @SuppressWarnings("unchecked")
    static Class<? extends Activity> launcher() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        return (Class<? extends Activity>) Class.forName(launchers.get(0).activityInfo.name);
    }

    /** Lays the window out on a 1080 x 1920 screen. */
    private static View layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** Waits until the pictures in the lists that show have loaded, or ten seconds pass. */
    private static void awaitPictures(Activity activity) {
        try {
            // layOut runs on every poll, so views added since the last try are measured before
            // being checked.
            TestSupport.await(() -> picturesLoaded(layOut(activity), false));
        } catch (AssertionError timedOut) {
            // the screenshot is taken with what has loaded
        }
    }

    /**
     * Walks the tree depth first; a hidden subtree counts as loaded, and an ImageView counts as
     * not loaded only when it sits under a RecyclerView and has no drawable yet. One such empty
     * picture in any row makes the whole call false up to the root.
     */
    private static boolean picturesLoaded(View view, boolean inList) {
        if (view.getVisibility() != View.VISIBLE) {
            return true;
        }
        if (inList && view instanceof ImageView && ((ImageView) view).getDrawable() == null) {
            return false;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Once under a RecyclerView, inList stays true for every descendant, so pictures
                // nested deep in a row still count.
                if (!picturesLoaded(group.getChildAt(i), inList || view instanceof RecyclerView)) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Draws the window into target/screens/NAME.png and prints the texts that show. */
    static List<String> screenshot(Activity activity, String name) throws Exception {
        View root = layOut(activity);
        // Same size as the layout, so the whole window fits the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("== " + name + " (" + png.getPath() + ")");
        for (String text : texts) {
            System.out.println(text);
        }
        return texts;
    }

    /**
     * Collects texts parent before children, skipping subtrees that are not VISIBLE and empty
     * texts; buttons are TextViews, so their labels are included.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
