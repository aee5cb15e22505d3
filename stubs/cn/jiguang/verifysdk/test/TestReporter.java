// Stand-in for the JIGUANG verify SDK's test-mode reporter (cn.jiguang.verifysdk.test), which no registry
// serves: while test mode is on, each step's code, label and value is kept in order (off: nothing is kept).
package cn.jiguang.verifysdk.test;

import java.util.ArrayList;
import java.util.List;

public class TestReporter {
    private static volatile boolean enabled;
    private static final List<String> entries = new ArrayList<>();

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static synchronized List<String> entries() {
        return new ArrayList<>(entries);
    }

    private static synchronized void add(String kind, int code, String label, Object value) {
        if (enabled) {
            entries.add(kind + " " + code + " " + label + ": " + value);
        }
    }

    public static void record(int code, String label, Object value) {
        add("record", code, label, value);
    }

    public static void recordResult(int code, String label, Object value) {
        add("result", code, label, value);
    }

    public static void report(int code, String label, Object value) {
        add("report", code, label, value);
    }
}
