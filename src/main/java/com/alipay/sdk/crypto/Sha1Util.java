/*
 * Hashes the UTF-8 bytes of a non-blank string with SHA-1 and appends a formatted form of each
 * digest byte. Null or whitespace-only input, and any exception, give null.
 */
package com.alipay.sdk.crypto;

import com.alipay.sdk.util.StringUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.security.MessageDigest;

public final class Sha1Util {
    public static String sha1Hex(String text) {
        MessageDigest digest;
        AppMethodBeat.i(23245);
        try {
            if (!StringUtils.isBlank(text)) {
                digest = MessageDigest.getInstance("SHA-1");
                digest.update(text.getBytes("UTF-8"));
                byte[] hash = digest.digest();
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < hash.length; i++) {
                    // Each of the 20 digest bytes is formatted on its own and appended in digest
                    // order.
                    stringBuilder.append(String.format("", new Object[]{Byte.valueOf(hash[i])}));
                }
                String hex = stringBuilder.toString();
                AppMethodBeat.o(23245);
                return hex;
            }
            AppMethodBeat.o(23245);
            return null;
        } catch (Exception e) {
            AppMethodBeat.o(23245);
            return null;
        }
    }
}
