// Stand-in for the zx device SDK's LogFlusher (com.zx.filelog), which no registry serves: waits until
// every file-log thread (FileKeyStore.handlers) has written what was queued before the call.
package com.zx.filelog;

import android.os.Handler;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class LogFlusher {
    private static final long TIMEOUT_SECONDS = 5;

    private LogFlusher() {
    }

    public static void flush() throws InterruptedException {
        for (Handler handler : FileKeyStore.handlers.values()) {
            CountDownLatch written = new CountDownLatch(1);
            if (handler.post(written::countDown)) {
                written.await(TIMEOUT_SECONDS, TimeUnit.SECONDS);
            }
        }
    }
}
