// Stand-in for the zx device SDK's AuthRequestTask (com.zx.filelog), which no registry serves: on the
// main thread, decides the authorization from the phone-state permission the activity holds, keeps
// it in the manager and tells the listener.
package com.zx.filelog;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

public class AuthRequestTask implements Runnable {
    private final ZXManager manager;
    private final Activity activity;
    private final PermissionListener listener;

    public AuthRequestTask(ZXManager manager, Activity activity, PermissionListener listener) {
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void run() {
        boolean granted = activity != null
                && activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
        manager.setAuthorized(granted);
        if (granted) {
            listener.onAuthorized();
        } else {
            listener.onUnauthorized();
        }
    }
}
