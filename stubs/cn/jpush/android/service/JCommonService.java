// Stand-in for the JPush (JCore) Android SDK's JCommonService, which no registry serves: the SDK's own service that the app subclasses so the SDK can run in it; here a plain Service that binds nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
