// Stand-in for JCore's entry point (cn.jiguang.api.JCoreManager; JCore is served by no registry): onEvent runs
// one core service for a product; event 99 looks up a package (args: name, flags) through the package manager.
package cn.jiguang.api;

import android.content.Context;
import android.os.Bundle;

public class JCoreManager {
    public static final int EVENT_PACKAGE_INFO = 99;

    public static Object onEvent(Context context, String sdkType, int event, String action, Bundle bundle, Object... args) {
        if (context == null || event != EVENT_PACKAGE_INFO || args == null || args.length < 2) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo((String) args[0], (Integer) args[1]);
        } catch (Exception e) {
            return null;
        }
    }
}
