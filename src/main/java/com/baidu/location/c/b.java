/*
 * Schedules a repeating wake-up alarm and turns each firing into a throttled location request. b()
 * registers the receiver a, creates the handler c on the calling thread's looper and arms a
 * one-shot alarm W milliseconds ahead. When the alarm fires, a sends message 1 to c, which calls
 * f() to re-arm the alarm and, if enough time has passed, forward a message with what 22. c()
 * sends message 2, which runs g() to cancel the alarm and drop all state; d() and e() send message
 * 1 to run the same step at once.
 */
package com.baidu.location.c;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;

import com.baidu.location.b.p_2;
import com.baidu.location.h.o_2;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class b {

    /**
     * Lazily created single instance, guarded by the synchronized accessor a().
     */
    private static b a;

    /**
     * 定时主动请求定位结果。
     */
    private AlarmManager d = null;

    /**
     * 定时广播接收器，用来监听定位请求的定时广播。
     */
    private a e = null;

    /**
     * 自动通知运行模式被打开
     */
    private boolean b_3 = false;

    /**
     * 定时请求的intent
     */
    private PendingIntent f = null;

    /**
     * 定位请求处理handleMessage
     */
    private Handler c = null;

    /**
     * 最近一次发生定时请求的时间
     */
    private long g = 0;

    private b() {
    }

    public static synchronized b a() {
        AppMethodBeat.i(24389);
        if (a == null) {
            a = new b();
        }
        b instance = a;
        AppMethodBeat.o(24389);
        return instance;
    }

    // 供c在处理消息1时调用
    public static void a(b manager) {
        AppMethodBeat.i(24390);
        manager.f();
        AppMethodBeat.o(24390);
    }

    // 供c在处理消息2时调用
    public static void b(b manager) {
        AppMethodBeat.i(24392);
        manager.g();
        AppMethodBeat.o(24392);
    }

    private void f() {
        AppMethodBeat.i(24396);

        // Calls within one second of the last dispatch time g return here, before the alarm is
        // touched, so a burst of message 1 results in one step.
        if (System.currentTimeMillis() - this.g < 1000) {
            AppMethodBeat.o(24396);
            return;
        }

        // AlarmManager.set arms a single firing, so each step cancels any pending intent and arms
        // a fresh one W milliseconds ahead; this is what keeps the alarm repeating while active.
        if (this.f != null) {
            this.d.cancel(this.f);
            this.f = null;
        }

        if (this.f == null) {
            this.f = PendingIntent.getBroadcast(
                    com.baidu.location.f_2.getServiceContext(), 0, new Intent(
                            "com.baidu.location.autonotifyloc_9.3.6.1"),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            this.d.set(AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis() + o_2.W, this.f);
        }

        Message msg = new Message();

        msg.what = 22;
        // Re-arming happens on every call past the one-second guard, but dispatch needs at least X
        // milliseconds since g; g advances even when the k() check below suppresses the dispatch.
        if (System.currentTimeMillis() - this.g < o_2.X) {
            AppMethodBeat.o(24396);
            return;
        }
        this.g = System.currentTimeMillis();
        if (!com.baidu.location.f.e_2.a().k()) {
            p_2.c().b(msg);
        }
        AppMethodBeat.o(24396);

    }

    private void g() {

        AppMethodBeat.i(24397);
        // Teardown only runs while active, so a second stop is a no-op.
        if (!this.b_3) {
            AppMethodBeat.o(24397);
            return;
        }

        // Failures while cancelling or unregistering are swallowed; the fields below are cleared
        // either way, so a later b() builds everything anew.
        try {
            if (this.f != null) {
                this.d.cancel(this.f);
                this.f = null;
            }

            com.baidu.location.f_2.getServiceContext().unregisterReceiver(this.e);
        } catch (Exception e) {

        }

        this.d = null;
        this.e = null;
        this.c = null;
        this.b_3 = false;
        AppMethodBeat.o(24397);
    }

    public void b() {
        AppMethodBeat.i(24391);
        // Starting again while active is ignored, so the receiver is registered at most once per
        // start and stop cycle.
        if (this.b_3) {
            AppMethodBeat.o(24391);
            return;
        }

        // 不能频繁被请求，请求间隔不允许小于10秒
        if (o_2.W >= 10000) {

            // Handler() binds to the looper of the thread calling b(), so f() and g() both run on
            // that thread and never overlap.
            if (this.c == null) {
                this.c = new c(this);
            }

            // 开启Alarm计划任务
            d = (AlarmManager) com.baidu.location.f_2.getServiceContext()
                    .getSystemService(Context.ALARM_SERVICE);
            e = new a();
            // The permission argument limits delivery of this action to senders holding fine
            // location permission.
            com.baidu.location.f_2.getServiceContext().registerReceiver(e,
                    new IntentFilter(
                            "com.baidu.location.autonotifyloc_9.3.6.1"),
                    "android.permission.ACCESS_FINE_LOCATION", null);

            f = PendingIntent.getBroadcast(com.baidu.location.f_2.getServiceContext(),
                    0, new Intent("com.baidu.location.autonotifyloc_9.3.6.1"),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            d.set(AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis() + o_2.W, f);
            this.b_3 = true;
            // g starts at the current time, so the first dispatch waits until at least X
            // milliseconds after start.
            g = System.currentTimeMillis();
        }

        AppMethodBeat.o(24391);
    }

    public void c() {
        AppMethodBeat.i(24393);

        if (!this.b_3) {
            AppMethodBeat.o(24393);
            return;
        }

        // Stop is routed through the handler so it runs on the same thread as f() and cannot
        // interleave with a step.
        if (this.c != null) {
            this.c.sendEmptyMessage(2);
        }
        AppMethodBeat.o(24393);
    }

    public void d() {
        AppMethodBeat.i(24394);

        if (!this.b_3) {
            AppMethodBeat.o(24394);
            return;
        }

        if (this.c != null) {
            // Triggers a step right away; it is still subject to the one-second and X guards in
            // f().
            this.c.sendEmptyMessage(1);
        }
        AppMethodBeat.o(24394);
    }

    public void e() {
        AppMethodBeat.i(24395);

        if (!this.b_3) {
            AppMethodBeat.o(24395);
            return;
        }

        // Behaves exactly like d().
        if (this.c != null) {
            this.c.sendEmptyMessage(1);
        }
        AppMethodBeat.o(24395);

    }

    public class a extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            AppMethodBeat.i(24388);

            // Broadcasts arriving after stop are ignored.
            if (!b.this.b_3) {
                AppMethodBeat.o(24388);
                return;
            }

            if (intent.getAction().equals(
                    "com.baidu.location.autonotifyloc_9.3.6.1")) {
                if (b.this.c != null) {
                    // The fired intent is spent, so it is cleared before f() arms a new one.
                    b.this.f = null;
                    b.this.c.sendEmptyMessage(1);
                }
            }
            AppMethodBeat.o(24388);
        }

    }


}
