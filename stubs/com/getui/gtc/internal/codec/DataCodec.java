// Stand-in for the Getui GTC SDK's DataCodec (com.getui.gtc.internal.codec), which no registry serves:
// data sealed for the SDK's own use, here with the install's key of SecureCryptTools; null when it
// cannot be sealed or opened.
package com.getui.gtc.internal.codec;

import com.getui.gtc.base.crypt.SecureCryptTools;

public final class DataCodec {
    private DataCodec() {
    }

    public static byte[] encode(byte[] data) {
        try {
            return SecureCryptTools.getInstance().encrypt(data);
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] decode(byte[] data) {
        try {
            return SecureCryptTools.getInstance().decrypt(data);
        } catch (Exception e) {
            return null;
        }
    }
}
