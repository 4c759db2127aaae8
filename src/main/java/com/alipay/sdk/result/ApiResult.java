/*
 * Holds the string fields of an API reply on top of BaseResult's verified flag and error code, and
 * derives a numeric status, a pid defaulting to "0" and a success test.
 */
package com.alipay.sdk.result;

import com.alipay.sdk.util.StringUtils;

public class ApiResult extends BaseResult {
    public String content ;
    public String token ;
    public String pid ;
    public String appKey ;
    public String success ;
    public String extra ;
    public String message ;
    public String detail ;
    public String tradeNo;
    
    public ApiResult() {
        super();
        content = "" ;
    }
    
    public int getResultStatus() {
        // Verified with a non-blank appKey gives 1 and verified with a blank one gives 2; if
        // unverified, errorCode APPKEY_ERROR gives 3 and any other code gives 2.
        int _s = 0 ;
        if ( verified ) {
            if ( StringUtils.isBlank( appKey ) ) {
                _s = 2 ;
            } else {
                _s = 1 ;
            }
        } else if ( "APPKEY_ERROR".equals( errorCode ) ) {
            _s = 3 ;
        } else {
            _s = 2 ;
        }
        return _s ;
    }
    
    public String getPid() {
        return pid == null ? "0" : pid ;
    }
    
    public boolean isSuccess() {
        // Only the exact string "1" counts, so null gives false.
        return "1".equals( success ) ;
    }
    
}
