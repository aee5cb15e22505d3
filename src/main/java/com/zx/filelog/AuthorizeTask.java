/*
 * Decides, when run, how a PermissionCallback learns the authorization state. It wraps the
 * callback in a PermissionListener. It then either posts an AuthRequestTask to the ZXManager
 * handler, so the request runs later on that handler's thread, or reports the singleton's current
 * state to the listener at once on the calling thread. Any throwable raised along the way is
 * caught and logged, so the closing tracing markers still run.
 */
package com.zx.filelog;

import android.app.Activity;
import android.os.Handler;

import app.core.util.Logger2;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zx.sdk.api.PermissionCallback;

/**
 * @Description 授权任务，注册权限监听，需要时通过 Handler 提交授权请求
 */
@NBSInstrumented
public class AuthorizeTask implements Runnable {
    public final Activity activity; // 所属 Activity
    public final PermissionCallback callback; // 权限回调
    public transient NBSRunnableInspect nbsHandler;

    public AuthorizeTask(ZXManager sdkCore, PermissionCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
        this.nbsHandler = new NBSRunnableInspect();
        AppMethodBeat.i(304301);
        AppMethodBeat.o(304301);
    }

    @Override
    public void run() {
        NBSRunnableInspect nbsHandler = this.nbsHandler;
        if (nbsHandler != null) {
            nbsHandler.preRunMethod();
        }
        AppMethodBeat.i(304302);
        try {
            PermissionListener listener = new PermissionListener(callback); // 创建权限监听器
            Handler mainHandler = ZXManager.handler; // 获取 Handler
            ZXManager manager = ZXManager.Holder.instance;
            // shouldRequest is checked first; only when it is false does isAuthorized choose
            // between the immediate authorized and unauthorized callbacks.
            if (manager.shouldRequest()) {
                mainHandler.post(new AuthRequestTask(manager, activity, listener)); // 异步提交授权请求
            } else if (manager.isAuthorized()) {
                listener.onAuthorized();
            } else {
                listener.onUnauthorized();
            }
        } catch (Throwable e) {
            Logger2.log(e, MessageBuilder2.build("ZXManager.registerListener(listener) failed: ")); // 记录注册失败日志
        }
        AppMethodBeat.o(304302);
        if (nbsHandler != null) {
            nbsHandler.sufRunMethod();
        }
    }
}
