package com.alipay.sdk.ILil.device;

import android.content.Context;

public interface DeviceIdProvider {
    /**
     * Returns an id; callers treat any thrown exception as no id.
     */
    String getId(Context context);
}
