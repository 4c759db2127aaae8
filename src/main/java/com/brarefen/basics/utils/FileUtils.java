package com.brarefen.basics.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files of the app in its "dearxy" folder on external storage.
 */
public class FileUtils {
    private static File folder() {
        File dir = new File(Environment.getExternalStorageDirectory(), "dearxy");
        dir.mkdirs();
        return dir;
    }

    public static boolean fileIsExists(String path) {
        return path != null && new File(path).exists();
    }

    /** Writes the bitmap as JPEG into the dearxy folder and asks the gallery to list it. */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String fileName) {
        File file = new File(folder(), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
        VTBStringUtils.updateGallery(context, file.getAbsolutePath());
        return true;
    }

    /** A new file name in the dearxy folder for an edited picture. */
    public static File genEditFile() {
        return new File(folder(), "edit_" + System.currentTimeMillis() + ".jpg");
    }

    public static void deleteFileNoThrow(String path) {
        if (path != null) {
            new File(path).delete();
        }
    }
}
