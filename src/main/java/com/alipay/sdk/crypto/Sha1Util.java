package com.alipay.sdk.crypto;

import com.alipay.sdk.util.StringUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.security.MessageDigest;

public final class Sha1Util {
    public static String sha1Hex(String str) {
        MessageDigest digest;
        AppMethodBeat.i(23245);
        try {
            if (!StringUtils.isBlank(str)) {
                digest = MessageDigest.getInstance("SHA-1");
                digest.update(str.getBytes("UTF-8"));
                byte[] digest2 = digest.digest();
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < digest2.length; i++) {
                    stringBuilder.append(String.format("", new Object[]{Byte.valueOf(digest2[i])}));
                }
                String toString = stringBuilder.toString();
                AppMethodBeat.o(23245);
                return toString;
            }
            AppMethodBeat.o(23245);
            return null;
        } catch (Exception e) {
            AppMethodBeat.o(23245);
            return null;
        }
    }
}
