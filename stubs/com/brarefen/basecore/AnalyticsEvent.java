/*
 * Stand-in for the ad/analytics SDK (not rebuilt): the event names the screens report.
 */
package com.brarefen.basecore;

public class AnalyticsEvent {
    public static final String TAB_TEMPLATE = "tab_template";
    public static final String PAGE_WORKS = "page_works";
}
