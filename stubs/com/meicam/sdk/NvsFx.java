// Stand-in for the Meicam (Meishe) video SDK (com.meicam.sdk, native only, served by no registry): an effect and its named parameters; it keeps the values it is given.
package com.meicam.sdk;

import java.util.HashMap;
import java.util.Map;

public class NvsFx {
    private final Map<String, Object> values = new HashMap<>();

    public void setStringVal(String name, String value) { values.put(name, value); }
    public void setBooleanVal(String name, boolean value) { values.put(name, value); }
    public void setFloatVal(String name, double value) { values.put(name, value); }
    public void setIntVal(String name, int value) { values.put(name, value); }

    public String getStringVal(String name) {
        Object v = values.get(name);
        return v instanceof String ? (String) v : "";
    }

    public boolean getBooleanVal(String name) {
        Object v = values.get(name);
        return v instanceof Boolean && (Boolean) v;
    }

    public double getFloatVal(String name) {
        Object v = values.get(name);
        return v instanceof Number ? ((Number) v).doubleValue() : 0;
    }
}
