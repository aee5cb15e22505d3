/*
 * Runnable that asks the ZXManager singleton for a tag and hands it the callback. If the call
 * throws, a non-null callback receives onFailed with code 10000 and the exception message, and the
 * error is logged. NBS pre and post hooks wrap the run.
 */
package com.zx.filelog;

import app.core.util.Logger2;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zx.sdk.api.Callback;

@NBSInstrumented
public class TagRunnable implements Runnable {

    public final String tag;
    public final Callback callback;
    public transient NBSRunnableInspect nbsHandler;

    /**
     * The zxManager argument is not kept; run() goes through ZXManager.getInstance().
     */
    public TagRunnable(ZXManager zxManager, String tag, Callback callback) {
        this.tag = tag;
        this.callback = callback;
        nbsHandler = new NBSRunnableInspect();
        AppMethodBeat.i(304327);
        AppMethodBeat.o(304327);
    }

    @Override
    public void run() {
        // The field is read once into a local, so the same inspector receives both the pre and
        // post hooks.
        NBSRunnableInspect nbsHandler = this.nbsHandler;
        if (nbsHandler != null) {
            nbsHandler.preRunMethod();
        }
        AppMethodBeat.i(304328);
        try {
            ZXManager.getInstance().getTag(tag, callback);
        } catch (Throwable tr) {
            // A null callback is allowed; in that case the failure is only logged.
            if (callback != null) {
                callback.onFailed(10000, tr.getMessage());
            }
            Logger2.log(tr, MessageBuilder2.build("ZXManager.getTag() failed: "));
        }
        AppMethodBeat.o(304328);
        if (nbsHandler != null) {
            nbsHandler.sufRunMethod();
        }
    }

}
