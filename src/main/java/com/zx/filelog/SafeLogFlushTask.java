/*
 * Runs LogFlusher.flush between tracing markers and hands any Exception to ErrorReporter instead
 * of letting it escape the runnable.
 */
package com.zx.filelog;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * @Description 刷新任务，捕获异常并上报，避免异常导致崩溃
 */
@NBSInstrumented
public class SafeLogFlushTask implements Runnable {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    @Override
    public void run() {
        NBSRunnableInspect nbsHandler = this.nbsHandler;
        if (nbsHandler != null) {
            nbsHandler.preRunMethod();
        }
        AppMethodBeat.i(304300);
        try {
            LogFlusher.flush(); // 执行日志刷新
        } catch (Exception e) {
            ErrorReporter.report(e); // 上报异常
        }
        AppMethodBeat.o(304300);
        NBSRunnableInspect finishHandler = this.nbsHandler;
        if (finishHandler != null) {
            finishHandler.sufRunMethod();
        }
    }
}
