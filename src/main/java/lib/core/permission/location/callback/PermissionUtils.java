package lib.core.permission.location.callback;

/** Told whether the location permission that a screen asked for was granted. */
public interface PermissionUtils {
    void onLocationPermission(boolean granted);
}
