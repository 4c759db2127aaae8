package com.brarefen.modulepay;

/**
 * Layout ids of the pay module, taken from the app's resource table.
 */
public final class R$layout {
  public static final int activity_vip = com.wymental.lizipaper.R.layout.activity_vip;
  public static final int item_vip_product = com.wymental.lizipaper.R.layout.item_vip_product;
}
