// Stand-in for the Alipay SDK's hex helper (com.alipay.sdk.crypto.PermissionUtils, not served by any registry): hex text to bytes.
package com.alipay.sdk.crypto;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    /** Two hex digits a byte, upper or lower case; an odd last digit is dropped. */
    public static byte[] hexToBytes(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }
}
