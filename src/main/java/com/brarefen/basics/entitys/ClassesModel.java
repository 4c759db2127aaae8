package com.brarefen.basics.entitys;

import java.io.Serializable;

/**
 * A class of the classroom: its picture and name.
 */
public class ClassesModel implements Serializable {
    private String url;
    private String classes;

    public String getUrl() {
        return url;
    }

    public String getClasses() {
        return classes;
    }
}
