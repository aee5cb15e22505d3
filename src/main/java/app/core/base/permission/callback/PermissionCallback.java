package app.core.base.permission.callback;

import java.util.List;

/**
 * Hears the outcome of a runtime permission request made through
 * {@link app.core.module.permission.PermissionManager}. Each method returns whether it handled the
 * outcome itself; a denial nobody handled makes the manager show its default tip.
 */
public abstract class PermissionCallback {

    /** The permissions that are granted, called only when every requested one is. */
    public boolean onGranted(List<String> permissions) {
        return false;
    }

    /** The permissions that were refused. */
    public boolean onDenied(List<String> permissions) {
        return false;
    }
}
