// Stand-in for the zx device SDK's ConfigStore (com.zx.filelog), which no registry serves: the SDK's
// settings by numeric key, as text.
package com.zx.filelog;

import java.util.concurrent.ConcurrentHashMap;

public class ConfigStore {
    private final ConcurrentHashMap<Integer, String> values = new ConcurrentHashMap<>();

    /** Stores value under key; with ifAbsent, only when the key holds nothing yet. */
    public void put(int key, String value, boolean ifAbsent) {
        if (ifAbsent) {
            values.putIfAbsent(key, value);
        } else {
            values.put(key, value);
        }
    }

    /** The value under key, or null. */
    public String get(int key) {
        return values.get(key);
    }
}
