/*
 * Tracks battery level and charging state by listening to the sticky ACTION_BATTERY_CHANGED
 * broadcast through the inner receiver a, which rewrites the fields on each delivery. b()
 * registers the receiver and c() unregisters it. The getters d(), e() and f() return whatever the
 * latest broadcast left, or the initial null, false and -1 before any arrives.
 */
package com.baidu.location.c;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 监听手机的电池电量以及电池充电状态的变化。
 */
public class d {

    /**
     * 监听电池事件变化的BroadcastReceiver。
     */
    private a c = null;

    /**
     * 电池当前的充电状态。
     */
    private String b = null;

    /**
     * 标识手机电池是否正在充电。
     */
    private boolean a = false;

    /**
     * 当前的电池电量，从0-100。
     */
    private int e = -1;

    /**
     * Lazily created single instance, guarded by the synchronized accessor a().
     */
    private static d d_3 = null;

    /**
     * 构造函数。
     */
    private d() {
    }

    public static synchronized d a() {
        AppMethodBeat.i(24400);
        if (d_3 == null) {
            d_3 = new d();
        }
        d instance = d_3;
        AppMethodBeat.o(24400);
        return instance;
    }

    /**
     * 进行注册，可以通过BroadcastReceiver，对手机的电池信息的变化进行监听。
     */
    public void b() {
        AppMethodBeat.i(24401);
        this.c = new a();
        try {
            // Because ACTION_BATTERY_CHANGED is sticky, registering delivers the current state
            // right away, so the fields fill without waiting for a change.
            com.baidu.location.f_2.getServiceContext().registerReceiver(
                    this.c,
                    new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        } catch (Exception e) {

        }
        AppMethodBeat.o(24401);
    }

    /**
     * 取消注册，不再对电池信息变化进行监听。
     */
    public void c() {
        AppMethodBeat.i(24402);
        if (this.c != null) {
            try {
                com.baidu.location.f_2.getServiceContext().unregisterReceiver(this.c);
            } catch (Exception e) {
            }
        }

        // Cleared even if unregistering failed, so a later c() does nothing.
        this.c = null;
        AppMethodBeat.o(24402);
    }

    /**
     * 获取当前的充电状态。
     * <ul>
     * <li>3 放电状态</li>
     * <li>4 充电状态</li>
     * <li>5 USB充电</li>
     * <li>6 AC充电</li>
     * </ul>
     *
     * @return 当前的充电状态。
     */
    public String d() {
        return this.b;
    }

    /**
     * 判断当前是否正在进行充电。
     *
     * @return true表示当前正在充电，false表示放电状态。
     */
    public boolean e() {
        return this.a;
    }

    /**
     * 获取当前的电池电量。
     *
     * @return 电池电量，取值从0到100。
     */
    public int f() {
        return this.e;
    }

    /**
     * 用来接收电池的状态的BroadcastReceiver。
     */
    public class a extends BroadcastReceiver {

        public a() {
            super();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            AppMethodBeat.i(24399);
            String action = intent.getAction();
            try {
                if (action.equals(Intent.ACTION_BATTERY_CHANGED)) {
                    // The charging flag is reset on every broadcast; only an AC or USB plug value
                    // sets it back to true.
                    d.this.a = false;
                    int status = intent.getIntExtra("status", 0);
                    int plugged = intent.getIntExtra("plugged", 0);
                    int level = intent.getIntExtra("level", -1);
                    int scale = intent.getIntExtra("scale", -1);

                    // Integer division gives the percentage: level 45 of scale 50 yields 90, level
                    // 1 of scale 3 yields 33; a non-positive level or scale yields -1.
                    if (level > 0 && scale > 0) {
                        d.this.e = level * 100 / scale;
                    } else {
                        d.this.e = -1;
                    }

                    // Status gives a coarse code that the plug switch below overrides: charging on
                    // AC ends as "6", discharging with nothing plugged stays "3", and a full or
                    // unknown status with no plug leaves null.
                    switch (status) {
                        case BatteryManager.BATTERY_STATUS_CHARGING:
                            d.this.b = "4";
                            break;
                        case BatteryManager.BATTERY_STATUS_DISCHARGING:
                        case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                            d.this.b = "3";
                            break;
                        default:
                            d.this.b = null;
                            break;
                    }

                    switch (plugged) {
                        case BatteryManager.BATTERY_PLUGGED_AC:
                            d.this.b = "6";
                            d.this.a = true;
                            break;
                        case BatteryManager.BATTERY_PLUGGED_USB:
                            d.this.b = "5";
                            d.this.a = true;
                            break;
                        default:
                            break;
                    }
                }
            } catch (Exception e) {
                // Any failure, such as a missing action, clears only the status code; level and
                // charging flag keep whatever was set before it.
                d.this.b = null;
            }
            AppMethodBeat.o(24399);
        }

    }
}
