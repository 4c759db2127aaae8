/*
 * Stand-in for the photo album library (com.huantansheng.easyphotos is not served). There is no
 * album screen: start() answers with the newest pictures in the device's pictures folder, as many
 * as were asked for, or cancels when there are none. The puzzle and clean menus belong to that
 * screen, so their setters change nothing.
 */
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.os.Environment;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class EasyPhotos {
    private int count = 1;

    public static EasyPhotos createAlbum(Activity activity, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new EasyPhotos();
    }

    public EasyPhotos setFileProviderAuthority(String authority) {
        return this;
    }

    /** How many photos may be picked. */
    public EasyPhotos setCount(int count) {
        this.count = Math.max(1, count);
        return this;
    }

    public EasyPhotos setPuzzleMenu(boolean value) {
        return this;
    }

    public EasyPhotos setCleanMenu(boolean value) {
        return this;
    }

    public void start(SelectCallback callback) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] files = dir.listFiles(f -> {
            String name = f.getName().toLowerCase(Locale.ROOT);
            return f.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".webp"));
        });
        if (files == null || files.length == 0) {
            callback.onCancel();
            return;
        }
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        ArrayList<Photo> photos = new ArrayList<>();
        for (int i = 0; i < Math.min(count, files.length); i++) {
            photos.add(new Photo(files[i].getName(), files[i].getAbsolutePath(), files[i].lastModified()));
        }
        callback.onResult(photos, false);
    }
}
