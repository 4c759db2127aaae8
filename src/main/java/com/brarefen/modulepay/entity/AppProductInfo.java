/*
 * A plain holder that Gson fills by field name from the product list JSON; it has no setters, so a
 * field missing from the JSON keeps its default of 0 or null.
 */
package com.brarefen.modulepay.entity;

import java.io.Serializable;

/**
 * A VIP product as the pay server lists it.
 */
public class AppProductInfo implements Serializable {
    private int id;
    private int vipType;
    private String productName;
    private double originalPrice;
    private double price;
    private String context;

    public int getId() {
        return id;
    }

    public int getVipType() {
        return vipType;
    }

    public String getProductName() {
        return productName;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public double getPrice() {
        return price;
    }

    public String getContext() {
        return context;
    }
}
