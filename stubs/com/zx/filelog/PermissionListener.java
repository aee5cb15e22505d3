// Stand-in for the zx device SDK's PermissionListener (com.zx.filelog), which no registry serves: hands
// the authorization outcome to the app's callback (none given: nobody is told).
package com.zx.filelog;

import com.zx.sdk.api.PermissionCallback;

public class PermissionListener {
    private final PermissionCallback callback;

    public PermissionListener(PermissionCallback callback) {
        this.callback = callback;
    }

    public void onAuthorized() {
        if (callback != null) {
            callback.onAuthorized();
        }
    }

    public void onUnauthorized() {
        if (callback != null) {
            callback.onUnauthorized();
        }
    }
}
