// Stand-in for the NetEase IM SDK's string helper (com.netease.nimlib.util), which no registry serves.
package com.netease.nimlib.util;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }
}
