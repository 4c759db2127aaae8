/*
 * greenDAO-stored record pairing an svgId with an int color under an auto-assigned id; it carries
 * only these three values.
 */
package com.brarefen.basics.entitys;

import java.io.Serializable;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class RegionInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    private Long id;
    private long svgId;
    private int color;

    public RegionInfo() {
    }

    /**
     * Takes id as a nullable Long, so passing null creates a record ready for insertion.
     */
    public RegionInfo(Long id, long svgId, int color) {
        this.id = id;
        this.svgId = svgId;
        this.color = color;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getSvgId() {
        return svgId;
    }

    public void setSvgId(long svgId) {
        this.svgId = svgId;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
