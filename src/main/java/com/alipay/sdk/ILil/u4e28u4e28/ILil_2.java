package com.alipay.sdk.ILil.u4e28u4e28;

/**
 * A message: its id and its body.
 */
public final class ILil_2 {
    private final String id;
    private final String body;

    public ILil_2(String id, String body) {
        this.id = id;
        this.body = body;
    }

    /** The id. */
    public String ILil() {
        return id;
    }

    /** The body. */
    public String IL1Iii() {
        return body;
    }
}
