/*
 * Checks that the DataManager singleton for the Robolectric application stores and returns
 * folders, paint works, template models and wallpapers. Each test writes through DataManager's
 * insert, update and delete methods and then reads the rows back through its query methods.
 * Ordering, filtering and null lookups are checked the same way.
 */
package com.brarefen.basics.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.brarefen.basics.entitys.FolderEntity;
import com.brarefen.basics.entitys.PaintInfo;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.board.model.TemplateModel;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {


    /**
     * Each call fetches the singleton for the test application, so inserts and queries inside one
     * test reach the same store.
     */
    private DataManager data() {
        return DataManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Derives the path from the name ("a" gives "/works/a.png") and returns the inserted instance,
     * so the test can compare its id later and update or delete it.
     */
    private PaintInfo work(String name, long folderId) {
        PaintInfo info = new PaintInfo();
        info.setName(name);
        info.setPath("/works/" + name + ".png");
        info.setFolderId(folderId);
        data().insertPaintInfo(info);
        return info;
    }

    @Test
    public void worksAndFoldersAreStoredAndDeletedTogether() {
        FolderEntity folder = new FolderEntity("sketches");
        // The create times 2 and 1 are inserted in reverse order, so the assertion below shows
        // folders come back sorted by create time, with "older" first.
        folder.setCreateTime(2);
        data().insertFolder(folder);
        FolderEntity older = new FolderEntity("older");
        older.setCreateTime(1);
        data().insertFolder(older);
        PaintInfo loose = work("loose", 0);
        PaintInfo a = work("a", folder.getId());
        PaintInfo b = work("b", folder.getId());

        assertEquals(Arrays.asList("older", "sketches"),
                Arrays.asList(data().getAllFolders().get(0).getFolderName(), data().getAllFolders().get(1).getFolderName()));
        // The flag true yields a single work, matching the one loose work with folder id 0; false
        // yields all three, the same count as getAllPaintInfos.
        assertEquals(1, data().getPaintInfos(true).size());
        assertEquals(3, data().getPaintInfos(false).size());
        assertEquals(3, data().getAllPaintInfos().size());
        // Works in the folder come back in insertion order, a then b.
        List<PaintInfo> inFolder = data().getPaintInfosByFolder(folder.getId());
        assertEquals(Arrays.asList(a.getId(), b.getId()), Arrays.asList(inFolder.get(0).getId(), inFolder.get(1).getId()));

        // deleting a folder takes its works along
        data().deletePaintInfos(inFolder);
        // The folder's works are deleted before the folder itself; afterwards one folder and only
        // the loose work remain.
        data().deleteFolder(folder);
        assertEquals(1, data().getAllFolders().size());
        assertEquals(Arrays.asList(loose.getId()), Arrays.asList(data().getAllPaintInfos().get(0).getId()));

        // The update goes through the same instance that was inserted, and the new name is read
        // back from the store.
        loose.setName("renamed");
        data().updatePaintInfo(loose);
        assertEquals("renamed", data().getAllPaintInfos().get(0).getName());
        data().deletePaintInfo(loose);
        assertTrue(data().getAllPaintInfos().isEmpty());
    }

    @Test
    public void templatesAreLookedUpByIdAndUpdated() {
        // The store may already hold templates, so the starting count is taken first and the two
        // new ones are expected at the indexes bundled and bundled + 1.
        int bundled = data().getAllTemplateModels().size();
        data().insertTemplateModels(Arrays.asList(new TemplateModel(null, "cat", 1, false),
                new TemplateModel(null, "dog", 2, false)));
        List<TemplateModel> all = data().getAllTemplateModels();
        assertEquals(bundled + 2, all.size());
        TemplateModel dog = data().getTemplateModel(all.get(bundled + 1).getId());
        assertEquals("dog", dog.getTemplateName());
        dog.setCollect(true);
        data().updateTemplateModel(dog);
        assertTrue(data().getTemplateModel(dog.getId()).isCollect());
        // An id with no row gives null rather than an exception.
        assertNull(data().getTemplateModel(999));
    }

    @Test
    public void wallpapersByClassAndFavourites() {
        // Two wallpapers share the class "oil" and one is "ink", so the class filter below must
        // return 2.
        data().insertWallpaper(new WallpaperInfo("jpg", "u1", "one", "oil", false));
        data().insertWallpaper(new WallpaperInfo("jpg", "u2", "two", "oil", false));
        WallpaperInfo three = new WallpaperInfo("jpg", "u3", "three", "ink", false);
        data().insertWallpaper(three);
        assertEquals(2, data().getWallpapersByClass("oil").size());
        assertTrue(data().getFavoriteWallpapers().isEmpty());

        // The favourites query follows the collection flag, which is changed through
        // updateWallpaper.
        three.setIscollection(true);
        data().updateWallpaper(three);
        assertEquals("three", data().getFavoriteWallpapers().get(0).getName());

        data().deleteWallpaper(three);
        assertTrue(data().getFavoriteWallpapers().isEmpty());
        // deleteAllWallpapers also removes the two remaining "oil" entries.
        data().deleteAllWallpapers();
        assertTrue(data().getWallpapersByClass("oil").isEmpty());
    }
}
