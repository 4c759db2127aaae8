/*
 * Serializable greenDAO record for a named SVG with a path, keyed by an auto-assigned id that
 * stays null before insert.
 */
package com.brarefen.basics.entitys;

import java.io.Serializable;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class SvgInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    private Long id;
    private String name;
    private String path;

    public SvgInfo() {
    }

    /**
     * All-argument constructor; pass null as id for a record that has not been stored yet, and a
     * value to rebuild a stored one.
     */
    public SvgInfo(Long id, String name, String path) {
        this.id = id;
        this.name = name;
        this.path = path;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
