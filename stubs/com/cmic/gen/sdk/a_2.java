// Stand-in for the CMCC auth SDK's request bundle (obfuscated com.cmic.gen.sdk.a_2), which no registry serves: named ints and
// strings of one login request (its request code "SDKRequestCode", the masked number "securityphone").
package com.cmic.gen.sdk;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    private final Map<String, Object> values = new HashMap<>();

    public void a(String key, int value) {
        values.put(key, value);
    }

    public void a(String key, String value) {
        values.put(key, value);
    }

    public int b(String key, int defaultValue) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public String b(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : "";
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
