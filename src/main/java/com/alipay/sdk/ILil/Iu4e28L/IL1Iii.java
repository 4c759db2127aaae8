package com.alipay.sdk.ILil.Iu4e28L;

import android.content.Context;

public interface IL1Iii {
    /**
     * Returns an id; callers treat any thrown exception as no id.
     */
    String a(Context context);
}
