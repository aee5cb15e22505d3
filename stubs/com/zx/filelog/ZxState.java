// Stand-in for the zx device SDK's ZxState (com.zx.filelog), which no registry serves: the SDK's state
// flags; permissionDialogAllowed is 1 when the app lets the SDK ask the user, 0 when not.
package com.zx.filelog;

public final class ZxState {
    public static volatile int permissionDialogAllowed;

    private ZxState() {
    }
}
