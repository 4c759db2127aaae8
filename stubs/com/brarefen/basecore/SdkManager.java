/*
 * Stand-in for the ad/analytics SDK (not rebuilt). It serves no ads: a banner is a plain
 * placeholder in its container, shown while that placeholder is on screen, and a rewarded or
 * full-screen ad "finishes" at once and calls back. Tracked events go nowhere.
 */
package com.brarefen.basecore;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();

    private boolean ready;
    private boolean unlocked;
    private static WeakReference<View> banner;

    public interface UnlockCallback {
        void onUnlocked();
    }

    public interface OnUseCallback {
        void onUse();
    }

    public interface RewardListener {
        void onReward();
    }

    public interface AdCallback {
        void onNext();
    }

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public boolean isReady() {
        return ready;
    }

    public void prepare(Context context) {
        ready = true;
    }

    public boolean isUnlocked() {
        return unlocked;
    }

    public void unlock(Activity activity, UnlockCallback callback) {
        unlocked = true;
        callback.onUnlocked();
    }

    public void useFunction(Activity activity, OnUseCallback callback) {
        callback.onUse();
    }

    public boolean isAdLoaded() {
        return isBannerShown();
    }

    public boolean isBannerShown() {
        View placeholder = banner == null ? null : banner.get();
        return placeholder != null && placeholder.isAttachedToWindow() && placeholder.isShown();
    }

    public void showBanner(Activity activity, ViewGroup container) {
        if (activity == null || container == null) {
            return;
        }
        TextView placeholder = new TextView(activity);
        placeholder.setText("AD");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.DKGRAY);
        placeholder.setBackgroundColor(Color.LTGRAY);
        container.removeAllViews();
        container.addView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
        banner = new WeakReference<>(placeholder);
    }

    public void showReward(Activity activity, RewardListener listener) {
        listener.onReward();
    }

    public void showAd(Activity activity, AdCallback callback) {
        callback.onNext();
    }

    public void trackEvent(Activity activity, String event) {
    }
}
