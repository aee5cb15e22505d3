/*
 * Handler that runs the steps of b on its looper thread: message 1 runs the scheduling step and
 * message 2 the teardown, each through b's static helpers, while other codes are ignored.
 */
package com.baidu.location.c;

import android.os.Handler;
import android.os.Message;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.tencent.matrix.trace.core.AppMethodBeat;

@NBSInstrumented
public class c extends Handler {
    public transient NBSRunnableInspect nbsHandler;
    {
        nbsHandler = new NBSRunnableInspect();
    }

    public final b a;

    public c(b owner) {
        this.a = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        if (nbsHandler != null) {
            nbsHandler.preRunMethod();
        }
        AppMethodBeat.i(24398);
        switch (msg.what) {
            case 1:
                // Exceptions are swallowed so a failing step cannot crash the looper thread.
                try {
                    b.a(a);
                } catch (Exception ex) {
                }
                break;
            case 2:
                try {
                    b.b(a);
                } catch (Exception ex) {
                }
                break;
            default:
                break;
        }
        AppMethodBeat.o(24398);
        if (nbsHandler != null) {
            nbsHandler.sufRunMethod();
        }
    }
}
