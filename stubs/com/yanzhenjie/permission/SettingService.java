// Stand-in for AndPermission (com.yanzhenjie:permission, JCenter only): the way to the app's permission settings.
package com.yanzhenjie.permission;

public interface SettingService {
    /** Opens the settings page. */
    void execute();

    /** The member declined to go there. */
    void cancel();
}
