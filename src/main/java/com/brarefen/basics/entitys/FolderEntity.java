/*
 * Serializable folder record stored by greenDAO as a table row, holding a name, a creation time
 * and a database-assigned id.
 */
package com.brarefen.basics.entitys;

import java.io.Serializable;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class FolderEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Stays null for a new folder; the DAO leaves a null id unbound on insert and then writes the
     * new row id back here.
     */
    @Id(autoincrement = true)
    private Long id;
    private String folderName;
    private long createTime;

    public FolderEntity() {
    }

    /**
     * Leaves id null and createTime 0, so the caller sets the time before saving if it matters.
     */
    public FolderEntity(String folderName) {
        this.folderName = folderName;
    }

    public FolderEntity(Long id, String folderName, long createTime) {
        this.id = id;
        this.folderName = folderName;
        this.createTime = createTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
