// Stand-in for the file-log SDK's LogWriter (com.zx.filelog), which no registry serves: where the
// SDK's logger hands each line (level as android.util.Log's priorities).
package com.zx.filelog;

public interface LogWriter {
    void log(int level, String tag, String msg);
}
