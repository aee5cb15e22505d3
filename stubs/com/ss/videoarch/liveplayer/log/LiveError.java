// Stand-in for the BytePlus live player's error (com.ss.videoarch.liveplayer.log), which no registry serves:
// a code, its text and optional details.
package com.ss.videoarch.liveplayer.log;

import java.util.Map;

public class LiveError {
    public final int code;
    public final String info;
    public final Map<String, String> extra;

    public LiveError(int code, String info, Map<String, String> extra) {
        this.code = code;
        this.info = info;
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "LiveError{code=" + code + ", info=" + info + ", extra=" + extra + "}";
    }
}
