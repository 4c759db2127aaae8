/*
 * Serializable holder for an article's title, info, picture and content; with only getters and no
 * constructor arguments, each field reads null unless filled by something other than these
 * methods.
 */
package com.brarefen.basics.entitys;

import java.io.Serializable;

/**
 * A drawing article of the classroom.
 */
public class ArticleModel implements Serializable {
    private String title;
    private String info;
    private String picture;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }

    public String getPicture() {
        return picture;
    }

    public String getContent() {
        return content;
    }
}
