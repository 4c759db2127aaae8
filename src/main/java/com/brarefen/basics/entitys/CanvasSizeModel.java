/*
 * Immutable, serializable canvas preset with a display name and a width and height in pixels;
 * getSizeList builds the fixed set of presets.
 */
package com.brarefen.basics.entitys;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A canvas size preset: its name and size in pixels.
 */
public class CanvasSizeModel implements Serializable {
    private final String name;
    private final int width;
    private final int height;

    public CanvasSizeModel(String name, int width, int height) {
        this.name = name;
        this.width = width;
        this.height = height;
    }

    /**
     * Builds a fresh list on each call, so a caller may change it without affecting others; the
     * five presets keep the order added, from 1080 by 1920 to 512 by 512.
     */
    public static List<CanvasSizeModel> getSizeList() {
        List<CanvasSizeModel> list = new ArrayList<>();
        list.add(new CanvasSizeModel("手机壁纸", 1080, 1920));
        list.add(new CanvasSizeModel("正方形", 2048, 2048));
        list.add(new CanvasSizeModel("A4", 2480, 3508));
        list.add(new CanvasSizeModel("横屏 1080P", 1920, 1080));
        list.add(new CanvasSizeModel("头像", 512, 512));
        return list;
    }

    public String getName() {
        return name;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
