package com.alipay.sdk.protocol.command;

import java.util.Locale;

/**
 * The kinds of command the server may send, by the name before their arguments.
 */
public enum CommandType {
    None(""),
    Update("update");

    private final String name;

    CommandType(String name) {
        this.name = name;
    }

    /** The kind of an operation such as {@code update('tid','t','u')}; None when unknown. */
    public static CommandType fromName(String operation) {
        if (operation == null) {
            return None;
        }
        int left = operation.indexOf('(');
        String name = (left >= 0 ? operation.substring(0, left) : operation).trim().toLowerCase(Locale.ROOT);
        for (CommandType type : values()) {
            if (type != None && type.name.equals(name)) {
                return type;
            }
        }
        return None;
    }
}
