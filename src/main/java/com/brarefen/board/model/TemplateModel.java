/*
 * Holds one template row stored through greenDAO, which builds and reads it through the
 * no-argument and all-field constructors and these getters and setters. Being Serializable, a
 * template can also be passed around as a whole object.
 */
package com.brarefen.board.model;

import java.io.Serializable;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class TemplateModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed so it can stay null before insertion; with autoincrement, greenDAO then assigns the
     * next key.
     */
    @Id(autoincrement = true)
    private Long id;
    private String templateName;
    private int templateResId;
    private boolean collect;

    public TemplateModel() {
    }

    /**
     * Sets every field at once, the key included; passing a null id leaves the key to the database
     * on insert.
     */
    public TemplateModel(Long id, String templateName, int templateResId, boolean collect) {
        this.id = id;
        this.templateName = templateName;
        this.templateResId = templateResId;
        this.collect = collect;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public int getTemplateResId() {
        return templateResId;
    }

    public void setTemplateResId(int templateResId) {
        this.templateResId = templateResId;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }
}
