// Stand-in for the CMCC auth SDK's stored values (obfuscated com.cmic.gen.sdk.e.k_2), which no registry serves: what its last
// pre-login kept (such as the masked number "securityphone"), for the process.
package com.cmic.gen.sdk.e;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class k_2 {
    private static final Map<String, String> values = new ConcurrentHashMap<>();

    public static void a(String key, String value) {
        values.put(key, value);
    }

    public static String b(String key, String defaultValue) {
        String value = values.get(key);
        return value == null ? defaultValue : value;
    }
}
