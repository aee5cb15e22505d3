/*
 * Acts as a thread's uncaught-exception handler. It logs the thread name and exception message
 * with HttpDnsLog, passes the message to the ErrorReporter instance when getInstance returns one,
 * and prints the stack trace, catching and printing any Exception raised along the way.
 */
package com.alibaba.sdk.android.httpdns.d;

import com.alibaba.sdk.android.httpdns.g.ErrorReporter;
import com.alibaba.sdk.android.httpdns.log.HttpDnsLog;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 *
 * 未捕获异常处理
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler{

    private void reportError(Throwable ex) {
        AppMethodBeat.i(21514);
        ErrorReporter  errorReporter = ErrorReporter.getInstance();
        // Reporting is skipped when no reporter instance exists, and only the message text is
        // sent.
        if (errorReporter != null) {
            errorReporter.reportMessage(ex.getMessage());
        }
        AppMethodBeat.o(21514);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        AppMethodBeat.i(21515);
        try {
                HttpDnsLog.e("Catch an uncaught exception, " + thread.getName() + ", error message: " + ex.getMessage(), ex);
                reportError(ex);
                ex.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(21515);
    }

}
