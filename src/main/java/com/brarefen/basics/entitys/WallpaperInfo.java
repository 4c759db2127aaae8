/*
 * Serializable greenDAO record describing a wallpaper by kind, url, name and classes, with an
 * iscollection flag; the database assigns the id. Setters change only this object until it is
 * saved again.
 */
package com.brarefen.basics.entitys;

import java.io.Serializable;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class WallpaperInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    private Long id;
    private String kind;
    private String url;
    private String name;
    private String classes;
    /**
     * A primitive boolean, so it defaults to false and can never be null.
     */
    private boolean iscollection;

    public WallpaperInfo() {
    }

    /**
     * Passes a null id to the full constructor, giving a record that insertion will key.
     */
    public WallpaperInfo(String kind, String url, String name, String classes, boolean iscollection) {
        this(null, kind, url, name, classes, iscollection);
    }

    /**
     * Takes every stored column, so loading from the database can rebuild a record with its
     * existing id.
     */
    public WallpaperInfo(Long id, String kind, String url, String name, String classes, boolean iscollection) {
        this.id = id;
        this.kind = kind;
        this.url = url;
        this.name = name;
        this.classes = classes;
        this.iscollection = iscollection;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClasses() {
        return classes;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }

    /**
     * Returns the flag as held in memory; setIscollection alone does not write it back to the
     * table.
     */
    public boolean getIscollection() {
        return iscollection;
    }

    public void setIscollection(boolean iscollection) {
        this.iscollection = iscollection;
    }
}
