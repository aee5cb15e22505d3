// Stand-in for the Getui push SDK (com.igexin, served only from its maker's own repository): starts the SDK's service from a guard Activity or Service; it records the calls.
package com.igexin.sdk;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;

public class GTServiceManager {
    private static final GTServiceManager INSTANCE = new GTServiceManager();
    private int starts;

    public static GTServiceManager getInstance() { return INSTANCE; }

    public void onActivityCreate(Activity activity) {
        if (activity != null) starts++;
    }

    public int onServiceCreate(Service service, Intent intent) {
        if (service != null) starts++;
        return Service.START_NOT_STICKY;
    }

    public int getStartCount() { return starts; }
}
