/*
 * Runnable that passes its owning e_2 to the static e_2.a, wrapped in the same tracing and
 * monitoring calls used elsewhere in this package.
 */
package com.baidu.location.c;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.tencent.matrix.trace.core.AppMethodBeat;

@NBSInstrumented
public class f_2 implements Runnable{
    public transient NBSRunnableInspect nbsHandler;

    /**
     * Owner is fixed at construction and handed on at every run.
     */
    public final e_2 a;

    public f_2(e_2 owner) {
        this.a = owner;
        nbsHandler =new NBSRunnableInspect();
    }

    @Override
    public void run() {
        if (nbsHandler!=null) {
            nbsHandler.preRunMethod();
        }
        AppMethodBeat.i(24425);
        e_2.a(a);
        AppMethodBeat.o(24425);
        if (nbsHandler!=null) {
            nbsHandler.sufRunMethod();
        }
    }
}
