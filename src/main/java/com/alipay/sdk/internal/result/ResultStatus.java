package com.alipay.sdk.internal.result;

/**
 * Result codes of a pay request.
 */
public enum ResultStatus {
    FAILED(4000, "系统繁忙，请稍后再试"),
    CANCELED(6001, "用户取消");

    private final int code;
    private final String memo;

    ResultStatus(int code, String memo) {
        this.code = code;
        this.memo = memo;
    }

    /** The status of a code; an unknown code is a failure. */
    public static ResultStatus fromCode(int code) {
        for (ResultStatus status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return FAILED;
    }

    public int getCode() {
        return code;
    }

    public String getMemo() {
        return memo;
    }
}
