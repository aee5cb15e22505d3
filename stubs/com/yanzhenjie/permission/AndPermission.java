// Stand-in for AndPermission (com.yanzhenjie:permission 2.0.0-rc, JCenter only, obfuscated as g.l0.a.b): its entry point.
package com.yanzhenjie.permission;

import android.content.Context;

public final class AndPermission {
    private AndPermission() {
    }

    /** A runtime permission request made from [context] (an Activity, a Service or the application). */
    public static PermissionRequest with(Context context) {
        return new PermissionRequest(context);
    }
}
