package app.common.base.permission;

import java.util.List;

/**
 * Permission requests: a request is answered through a {@link DialogConfig}, whose callbacks run
 * when the asked permissions were granted or denied.
 */
public final class PermissionUtils {

    private static final PermissionUtils INSTANCE = new PermissionUtils();

    /** The shared instance, as Kotlin callers name it. */
    public static final PermissionUtils instance = INSTANCE;

    private PermissionUtils() {
    }

    /** The shared instance; taking it before a request prepares nothing more than prepare(). */
    public static PermissionUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Called before a permission request is made, so the request starts from a clean state;
     * nothing needs preparing here.
     */
    public static void prepare() {
    }

    /** Whether the device's location service (GPS or network) is switched on. */
    public boolean isLocationServiceEnabled(android.content.Context context) {
        if (context == null) return false;
        android.location.LocationManager manager =
                (android.location.LocationManager) context.getSystemService(android.content.Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER));
    }

    /**
     * Checks the permission the room's floating window needs (drawing over other apps): when the
     * app lacks it, the system's page for it opens, else the app details page; true when it is held.
     */
    public boolean check(android.content.Context context) {
        if (android.provider.Settings.canDrawOverlays(context)) return true;
        android.net.Uri uri = android.net.Uri.parse("package:" + context.getPackageName());
        android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri);
        if (!(context instanceof android.app.Activity)) intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            context.startActivity(intent);
        }
        return false;
    }

    /**
     * The answer to a permission request. A subclass overrides the callbacks it needs; each
     * returns whether it handled the answer, and the defaults handle nothing more.
     */
    public static class DialogConfig extends app.core.base.permission.callback.PermissionCallback {

        /** The permissions in {@code grantedList} were granted. */
        @Override
        public boolean onGranted(List<String> grantedList) {
            return true;
        }

        /** The permissions in {@code deniedList} were refused. */
        @Override
        public boolean onDenied(List<String> deniedList) {
            return false;
        }
    }
}
