/*
 * Runnable that switches the ZxCore engine on or off. run() passes 1 for true or 0 for false to
 * the engine's setEnable. NBS pre and post hooks and Matrix trace markers wrap the call, and any
 * failure is logged rather than thrown.
 */
package com.zx.filelog;

import app.core.util.Logger2;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 设置 ZxCore 任务开关
 */
@NBSInstrumented
public class EnableRunnable implements Runnable {

    public final boolean enabled;
    public transient NBSRunnableInspect nbsHandler;

    /**
     * The mgr argument is not stored; run() reaches the engine through ZxCore.Holder.instance.
     */
    public EnableRunnable(ZXManager mgr, boolean enabled) {
        this.enabled = enabled;
        nbsHandler = new NBSRunnableInspect();
        AppMethodBeat.i(304330);
        AppMethodBeat.o(304330);
    }

    @Override
    public void run() {
        NBSRunnableInspect nbsHandler = this.nbsHandler;
        if (nbsHandler != null) {
            nbsHandler.preRunMethod();
        }
        AppMethodBeat.i(304331);
        try {
            ZxCore.Holder.instance.engine.setEnable(enabled ? 1 : 0);
        } catch (Throwable tr) {
            Logger2.log(tr, MessageBuilder2.build("ZXCore setEnable failed: "));
        }
        AppMethodBeat.o(304331);
        NBSRunnableInspect inspect = this.nbsHandler;
        if (inspect != null) {
            inspect.sufRunMethod();
        }
    }

}
