// Stand-in for the Baidu location SDK's request dispatcher (obfuscated com.baidu.location.b.p_2), which no
// registry serves: hands request messages to the location service's handler once the service set it.
package com.baidu.location.b;

import android.os.Handler;
import android.os.Message;

public class p_2 {
    private static p_2 instance;
    private volatile Handler target;

    public static synchronized p_2 c() {
        if (instance == null) {
            instance = new p_2();
        }
        return instance;
    }

    /** The service's handler that runs the requests (null: requests are dropped). */
    public void a(Handler handler) {
        target = handler;
    }

    public void b(Message msg) {
        Handler handler = target;
        if (handler != null) {
            handler.sendMessage(Message.obtain(handler, msg.what, msg.arg1, msg.arg2, msg.obj));
        }
    }
}
