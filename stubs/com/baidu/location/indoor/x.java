// Stand-in for the Baidu location SDK's indoor position wiper (obfuscated com.baidu.location.indoor.x), which
// no registry serves: keeps the last indoor result (e) and the newest fix (h), and every d ms its handler (g)
// runs its update task (f), which reports e at h's coordinates to the listener (b).
package com.baidu.location.indoor;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDLocation;

public class x {
    public interface Listener {
        void a(BDLocation location);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable task = new LocationUpdateTask(this);
    private final long interval;
    private Listener listener;
    private BDLocation indoorLocation;
    private BDLocation lastFix;

    public x(long interval) {
        this.interval = interval;
    }

    public void a(Listener listener) {
        this.listener = listener;
    }

    public void a(BDLocation indoor) {
        this.indoorLocation = indoor;
    }

    public void b(BDLocation fix) {
        this.lastFix = fix;
    }

    public void a() {
        handler.removeCallbacks(task);
        handler.postDelayed(task, interval);
    }

    public void b() {
        handler.removeCallbacks(task);
    }

    public static BDLocation h(x owner) { return owner.lastFix; }
    public static Listener b(x owner) { return owner.listener; }
    public static BDLocation e(x owner) { return owner.indoorLocation; }
    public static Handler g(x owner) { return owner.handler; }
    public static Runnable f(x owner) { return owner.task; }
    public static long d(x owner) { return owner.interval; }
}
