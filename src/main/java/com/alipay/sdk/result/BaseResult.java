/*
 * Holds a verification flag and error code, starting unverified with an empty code.
 */
package com.alipay.sdk.result;

public class BaseResult {
    public boolean verified ;
    public String  errorCode ;
    
    public BaseResult() {
        verified = false ;
        errorCode = "" ;
    }
}
