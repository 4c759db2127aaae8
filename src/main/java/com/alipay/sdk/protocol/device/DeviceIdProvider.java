/*
 * Implementations supply the identifier string that DeviceId.get returns.
 */
package com.alipay.sdk.protocol.device;

import android.content.Context;

public interface DeviceIdProvider {
    String getId(Context context);
}
