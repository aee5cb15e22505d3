// Stand-in for the NetEase IM SDK's ReadException (com.netease.nimlib.push.packet.codec), which no
// registry serves: a packet read past its end or held a bad length.
package com.netease.nimlib.push.packet.codec;

public class ReadException extends RuntimeException {
    public ReadException() {
        super();
    }

    public ReadException(String message) {
        super(message);
    }
}
