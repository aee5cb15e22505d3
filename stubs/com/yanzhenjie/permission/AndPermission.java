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

    /** Whether any of [permissions] is refused for good: not held, and the system would show no rationale. */
    public static boolean hasAlwaysDeniedPermission(Context context, String... permissions) {
        if (!(context instanceof android.app.Activity)) return false;
        android.app.Activity activity = (android.app.Activity) context;
        for (String name : permissions) {
            if (activity.checkSelfPermission(name) != android.content.pm.PackageManager.PERMISSION_GRANTED
                    && !activity.shouldShowRequestPermissionRationale(name)) {
                return true;
            }
        }
        return false;
    }

    /** The app's page in the system settings, where the member can grant permissions by hand. */
    public static SettingService permissionSetting(final Context context) {
        return new SettingService() {
            @Override
            public void execute() {
                android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        android.net.Uri.fromParts("package", context.getPackageName(), null));
                if (!(context instanceof android.app.Activity)) intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

            @Override
            public void cancel() {
            }
        };
    }
}
