/*
 * Stand-in for the ad SDK's context wrapper (the ad SDK is not rebuilt): a plain ContextWrapper
 * around the context it is given.
 */
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import android.content.ContextWrapper;

public class b_2 extends ContextWrapper {
    public b_2(Context base) {
        super(base);
    }
}
