/*
 * Saved drawing record for greenDAO, with a file path, name, date string and folder id stored as
 * columns, plus two observable flags that live only in memory. The flags are ObservableFields, so
 * views bound to them update when they change, and they reset to false whenever a record is loaded
 * again.
 */
package com.brarefen.basics.entitys;

import androidx.databinding.ObservableField;
import java.io.Serializable;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

@Entity
public class PaintInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null until the record is inserted, when the database assigns it.
     */
    @Id(autoincrement = true)
    private Long id;
    private String path;
    private String name;
    /**
     * Kept as text, so any ordering by this column follows string order rather than time.
     */
    private String date;
    private long folderId;

    /** Whether the row shows its check box (manage mode); not stored. */
    @Transient
    public ObservableField<Boolean> showSvgManage = new ObservableField<>(false);

    /** Whether the row is checked in manage mode; not stored. */
    @Transient
    public ObservableField<Boolean> checked = new ObservableField<>(false);

    public PaintInfo() {
    }

    /**
     * Both flags still start false here, since field initializers run for every constructor.
     */
    public PaintInfo(Long id, String path, String name, String date, long folderId) {
        this.id = id;
        this.path = path;
        this.name = name;
        this.date = date;
        this.folderId = folderId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getFolderId() {
        return folderId;
    }

    public void setFolderId(long folderId) {
        this.folderId = folderId;
    }
}
