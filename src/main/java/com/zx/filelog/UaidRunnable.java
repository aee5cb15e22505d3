/*
 * Runnable that requests a UAID through ZXManager, reporting to a UAIDCallback. It passes on the
 * app id, key, channel, device id and two extra strings captured at construction. Any Throwable
 * becomes onFailed(10000, message) on a non-null callback and is logged, so the error never leaves
 * run(). NBS hooks run before and after the call.
 */
package com.zx.filelog;

import app.core.util.Logger2;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zx.sdk.api.UAIDCallback;

/**
 * 获取 UAID 任务
 */
@NBSInstrumented
public class UaidRunnable implements Runnable {

    public final String appId;
    public final String appKey;
    public final String channel;
    public final String deviceId;
    public final String extraA;
    public final String extraB;
    public final UAIDCallback callback;
    public transient NBSRunnableInspect nbsHandler;

    /**
     * The mgr argument is not stored; every other argument is kept in a final field and handed
     * unchanged to getUaid.
     */
    public UaidRunnable(ZXManager mgr, String appId, String appKey, String channel, String deviceId, String extraA, String extraB, UAIDCallback callback) {
        this.appId = appId;
        this.appKey = appKey;
        this.channel = channel;
        this.deviceId = deviceId;
        this.extraA = extraA;
        this.extraB = extraB;
        this.callback = callback;
        nbsHandler = new NBSRunnableInspect();
        AppMethodBeat.i(304321);
        AppMethodBeat.o(304321);
    }

    @Override
    public void run() {
        // The field is read once into a local, so the same inspector receives both the pre and
        // post hooks.
        NBSRunnableInspect nbsHandler = this.nbsHandler;
        if (nbsHandler != null) {
            nbsHandler.preRunMethod();
        }
        AppMethodBeat.i(304322);
        try {
            // ZXManager.getInstance() is used rather than the mgr constructor argument.
            ZXManager.getInstance().getUaid(appId, appKey, channel, deviceId, extraA, extraB, callback);
        } catch (Throwable tr) {
            // A null callback is allowed; in that case the failure is only logged.
            if (callback != null) {
                callback.onFailed(10000, tr.getMessage());
            }
            Logger2.log(tr, MessageBuilder2.build("ZXManager.getUAID() failed: "));
        }
        AppMethodBeat.o(304322);
        if (nbsHandler != null) {
            nbsHandler.sufRunMethod();
        }
    }

}
