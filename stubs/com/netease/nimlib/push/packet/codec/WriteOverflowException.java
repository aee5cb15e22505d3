// Stand-in for the NetEase IM SDK's WriteOverflowException (com.netease.nimlib.push.packet.codec),
// which no registry serves: a packet could not take what was written.
package com.netease.nimlib.push.packet.codec;

public class WriteOverflowException extends RuntimeException {
    public WriteOverflowException() {
        super();
    }
}
