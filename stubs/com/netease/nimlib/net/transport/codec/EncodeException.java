// Stand-in for the NetEase IM SDK's encoding failure (com.netease.nimlib.net.transport.codec), which no
// registry serves.
package com.netease.nimlib.net.transport.codec;

public class EncodeException extends Exception {
    public EncodeException(String message) {
        super(message);
    }
}
