/*
 * Records whether a permission dialog is allowed. run turns the boolean into 1 or 0 and compares
 * it with the shared static ZxState.permissionDialogAllowed. Only when they differ does it update
 * that static and write the value to the config store under key 20. Any exception is logged rather
 * than thrown.
 */
package com.zx.filelog;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.tencent.matrix.trace.core.AppMethodBeat;

@NBSInstrumented
public class AllowPermissionDialogTask implements Runnable {
    public final boolean allowPermissionDialog;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    public AllowPermissionDialogTask(ZXManager zxManager, boolean allowPermissionDialog) {
        this.allowPermissionDialog = allowPermissionDialog;
        AppMethodBeat.i(304349);
        AppMethodBeat.o(304349);
    }

    @Override // java.lang.Runnable
    public void run() {
        // Read once into a local so the pre-run and post-run hooks are called on the same handler
        // object.
        NBSRunnableInspect nBSRunnableInspect = this.nbsHandler;
        if (nBSRunnableInspect != null) {
            nBSRunnableInspect.preRunMethod();
        }
        AppMethodBeat.i(304350);
        try {
            ConfigStore configStore = ZxCore.Holder.instance.configStore;
            int allowed = this.allowPermissionDialog ? 1 : 0;
            // Only store the flag when it actually changed
            if (allowed != ZxState.permissionDialogAllowed) {
                ZxState.permissionDialogAllowed = allowed;
                // The string concatenation stores "1" or "0".
                configStore.put(20, "" + ZxState.permissionDialogAllowed, false);
            }
        } catch (Exception e) {
            ZxLog.error("ZXManager.allowPermissionDialog failed: " + e.getMessage());
        }
        AppMethodBeat.o(304350);
        if (nBSRunnableInspect != null) {
            nBSRunnableInspect.sufRunMethod();
        }
    }
}
