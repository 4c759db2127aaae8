package com.alipay.sdk.protocol.packet;

/**
 * A message: its id and its body.
 */
public final class Message {
    private final String id;
    private final String body;

    public Message(String id, String body) {
        this.id = id;
        this.body = body;
    }

    /** The id. */
    public String getId() {
        return id;
    }

    /** The body. */
    public String getBody() {
        return body;
    }
}
