package com.daltavia.apm.core.tools.monitor.jobs.temperature.provider

import android.content.Intent
import android.content.IntentFilter
import sdk.apm.base.core.Analytics

/** The battery: its last status broadcast and its design capacity. */
class BatteryStatusProvider {

    /** The sticky ACTION_BATTERY_CHANGED broadcast (level, scale, status ...), null without a context. */
    val batteryStatusIntent: Intent?
        get() = Analytics.getContext()?.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

    /** The battery's design capacity in mAh from the system's power profile; 0 when it cannot be read. */
    val batteryCapacity: Double
        get() = try {
            val profileClass = Class.forName("com.android.internal.os.PowerProfile")
            val profile = profileClass.getConstructor(android.content.Context::class.java).newInstance(Analytics.getContext())
            profileClass.getMethod("getBatteryCapacity").invoke(profile) as Double
        } catch (e: Throwable) {
            0.0
        }
}
