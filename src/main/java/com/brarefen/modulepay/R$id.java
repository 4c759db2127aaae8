/*
 * Each field holds the value of the id with the same name in the app's R class. VipActivity
 * reaches some of these views through the binding fields that Data Binding derives from the ids.
 */
package com.brarefen.modulepay;

/**
 * View ids of the pay module, taken from the app's resource table.
 */
public final class R$id {
  public static final int statusBarView2 = com.wymental.lizipaper.R.id.statusBarView2;
  /**
   * VipActivity reaches this view as binding.ivBack; a click finishes the activity.
   */
  public static final int ivBack = com.wymental.lizipaper.R.id.ivBack;
  public static final int textView2 = com.wymental.lizipaper.R.id.textView2;
  public static final int cl_vip_top = com.wymental.lizipaper.R.id.cl_vip_top;
  public static final int ivTouxiang = com.wymental.lizipaper.R.id.ivTouxiang;
  /**
   * binding.tvNickName shows the stored nickname, or a fallback when there is none.
   */
  public static final int tvNickName = com.wymental.lizipaper.R.id.tvNickName;
  /**
   * binding.tvVipStatus shows what VTBUserVipUtil.isVip reports and is set again after a pay
   * status answer.
   */
  public static final int tvVipStatus = com.wymental.lizipaper.R.id.tvVipStatus;
  public static final int imageView11 = com.wymental.lizipaper.R.id.imageView11;
  public static final int tvVipTips = com.wymental.lizipaper.R.id.tvVipTips;
  public static final int imageView13 = com.wymental.lizipaper.R.id.imageView13;
  public static final int constraintLayout = com.wymental.lizipaper.R.id.constraintLayout;
  public static final int cl_vip_tool = com.wymental.lizipaper.R.id.cl_vip_tool;
  public static final int cl_vip_tool_head = com.wymental.lizipaper.R.id.cl_vip_tool_head;
  public static final int tv_vip_tool_icon = com.wymental.lizipaper.R.id.tv_vip_tool_icon;
  public static final int constraintLayout2 = com.wymental.lizipaper.R.id.constraintLayout2;
  public static final int linearLayout2 = com.wymental.lizipaper.R.id.linearLayout2;
  public static final int clVip1 = com.wymental.lizipaper.R.id.clVip1;
  public static final int tvHuitaocan = com.wymental.lizipaper.R.id.tvHuitaocan;
  /**
   * binding.rvPayProduct holds the product grid of three columns.
   */
  public static final int rvPayProduct = com.wymental.lizipaper.R.id.rvPayProduct;
  public static final int clzhifu = com.wymental.lizipaper.R.id.clzhifu;
  public static final int tv_1 = com.wymental.lizipaper.R.id.tv_1;
  public static final int ll_pay_tool = com.wymental.lizipaper.R.id.ll_pay_tool;
  /**
   * A click on binding.tvAliPay selects PAY_TYPE_ALI.
   */
  public static final int tvAliPay = com.wymental.lizipaper.R.id.tvAliPay;
  public static final int tv_zfb = com.wymental.lizipaper.R.id.tv_zfb;
  /**
   * Data Binding names this view binding.ivZfbSe; it is visible only while PAY_TYPE_ALI is
   * selected.
   */
  public static final int iv_zfb_se = com.wymental.lizipaper.R.id.iv_zfb_se;
  /**
   * A click on binding.tvWxPay selects PAY_TYPE_WX.
   */
  public static final int tvWxPay = com.wymental.lizipaper.R.id.tvWxPay;
  public static final int tv_wx = com.wymental.lizipaper.R.id.tv_wx;
  /**
   * binding.ivWxSe is visible only while PAY_TYPE_WX is selected.
   */
  public static final int iv_wx_se = com.wymental.lizipaper.R.id.iv_wx_se;
  public static final int clbottom = com.wymental.lizipaper.R.id.clbottom;
  /**
   * The id becomes binding.tvSubmit, whose click orders the selected product.
   */
  public static final int tv_submit = com.wymental.lizipaper.R.id.tv_submit;
  public static final int linearLayout3 = com.wymental.lizipaper.R.id.linearLayout3;
  /**
   * Callback writes request state, errors and the order's pay result to binding.tvPayDetail.
   */
  public static final int tvPayDetail = com.wymental.lizipaper.R.id.tvPayDetail;
  public static final int llItem = com.wymental.lizipaper.R.id.llItem;
  public static final int tvPayType = com.wymental.lizipaper.R.id.tvPayType;
  public static final int tvOriginal = com.wymental.lizipaper.R.id.tvOriginal;
  public static final int tvPrice = com.wymental.lizipaper.R.id.tvPrice;
  public static final int tvPingjun = com.wymental.lizipaper.R.id.tvPingjun;
}
