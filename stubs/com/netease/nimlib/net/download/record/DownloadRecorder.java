// Stand-in for the NetEase IM SDK's DownloadRecorder (com.netease.nimlib.net.download.record, internal,
// served by no registry): counts, per group whose download finished, the groups its tasks came from;
// recordLast marks the end of one finished download's groups.
package com.netease.nimlib.net.download.record;

import java.util.HashMap;
import java.util.Map;

public final class DownloadRecorder {
    private static final Map<String, Map<String, Integer>> COUNTS = new HashMap<>();
    private static final Map<String, Integer> FINISHED = new HashMap<>();

    private DownloadRecorder() {
    }

    public static synchronized void record(String group, String taskGroup) {
        Map<String, Integer> counts = COUNTS.get(group);
        if (counts == null) {
            counts = new HashMap<>();
            COUNTS.put(group, counts);
        }
        Integer n = counts.get(taskGroup);
        counts.put(taskGroup, n == null ? 1 : n + 1);
    }

    public static synchronized void recordLast(String group, String taskGroup) {
        record(group, taskGroup);
        Integer n = FINISHED.get(group);
        FINISHED.put(group, n == null ? 1 : n + 1);
    }

    /** How often a finished download of group served tasks of taskGroup. */
    public static synchronized int count(String group, String taskGroup) {
        Map<String, Integer> counts = COUNTS.get(group);
        Integer n = counts == null ? null : counts.get(taskGroup);
        return n == null ? 0 : n;
    }
}
