/*
 * Stand-in for the photo album library (com.huantansheng.easyphotos is not served): the image
 * loader the album is handed.
 */
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    void loadPhoto(Context context, Uri uri, ImageView imageView);
}
