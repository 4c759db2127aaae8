package com.alipay.sdk.internal.context;

import android.content.Context;

/**
 * One pay request: where it comes from and the ids it carries.
 */
public class RequestContext {
    public final String apLinkToken;
    public final String traceId;
    private final Context context;

    public RequestContext(Context context, String apLinkToken, String traceId) {
        this.context = context;
        this.apLinkToken = apLinkToken;
        this.traceId = traceId;
    }

    public Context getContext() {
        return context;
    }
}
