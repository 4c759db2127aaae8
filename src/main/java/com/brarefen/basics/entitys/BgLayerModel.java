package com.brarefen.basics.entitys;

import java.io.Serializable;

/**
 * A board background: its id, the picture the picker shows, and the texture laid under the
 * board (0 for a plain colour).
 */
public class BgLayerModel implements Serializable {
    private final int layerId;
    private final int resId;
    private final int bgResId;

    public BgLayerModel(int layerId, int resId) {
        this(layerId, resId, 0);
    }

    public BgLayerModel(int layerId, int resId, int bgResId) {
        this.layerId = layerId;
        this.resId = resId;
        this.bgResId = bgResId;
    }

    public int getLayerId() {
        return layerId;
    }

    public int getResId() {
        return resId;
    }

    public int getBgResId() {
        return bgResId;
    }
}
