package platform.permission;

import build.config.BuildConfig;

/**
 * Whether the developer switches (server host, environment) are locked: they are in published
 * builds.
 */
public final class PermissionUtils {
    public static boolean granted = BuildConfig.IS_PUBLISH;

    private PermissionUtils() {
    }
}
