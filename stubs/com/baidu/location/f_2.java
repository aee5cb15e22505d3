// Stand-in for the Baidu location SDK's service (obfuscated com.baidu.location.f_2), which no registry
// serves: the SDK's own Service; while it exists, getServiceContext is its application context (null
// before it was created).
package com.baidu.location;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class f_2 extends Service {
    private static volatile Context serviceContext;

    public static Context getServiceContext() {
        return serviceContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        serviceContext = getApplicationContext();
    }

    @Override
    public void onDestroy() {
        serviceContext = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
