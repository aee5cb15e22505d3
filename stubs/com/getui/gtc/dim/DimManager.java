// Stand-in for the Getui GTC SDK's DimManager (com.getui.gtc.dim), which no registry serves: the
// SDK's store of device-information settings, kept here in memory by group and key.
package com.getui.gtc.dim;

import java.util.HashMap;
import java.util.Map;

public final class DimManager {
    private static final DimManager INSTANCE = new DimManager();

    private final Map<String, String> values = new HashMap<>();

    private DimManager() {
    }

    public static DimManager getInstance() {
        return INSTANCE;
    }

    /** Sets [key] of the settings group [group] to [value]. */
    public synchronized void set(String group, String key, String value) {
        values.put(group + "/" + key, value);
    }
}
