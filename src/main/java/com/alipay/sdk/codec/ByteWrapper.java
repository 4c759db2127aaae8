/*
 * Holds a byte array and returns it as text through ByteCodec.toText.
 */
package com.alipay.sdk.codec;

public class ByteWrapper {
    public final byte[]  data ;
    
    public ByteWrapper( byte[] data ) {
        this.data = data ;
    }
    
    public final String asString() {
        return ByteCodec.toText( data ) ;
    }
    
}
