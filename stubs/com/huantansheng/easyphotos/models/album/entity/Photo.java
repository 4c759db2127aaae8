/*
 * Stand-in for the photo album library: a picked photo.
 */
package com.huantansheng.easyphotos.models.album.entity;

import java.io.Serializable;

public class Photo implements Serializable {
    public String name;
    public String path;
    public long time;

    public Photo(String name, String path, long time) {
        this.name = name;
        this.path = path;
        this.time = time;
    }
}
