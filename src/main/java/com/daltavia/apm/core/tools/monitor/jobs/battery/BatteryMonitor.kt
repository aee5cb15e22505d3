/*
 * Polls battery state on a fixed schedule and writes it into a single BatteryData instance that
 * each run overwrites. start() hands the runnable to TaskScheduler with a one-second first delay
 * and collectInterval as the period. Each run reads the sticky battery-changed broadcast and maps
 * the charging state to a BatteryState code. It then copies the level, the scale and their
 * percentage. The interval is read from the config once, when the monitor is constructed.
 */
package com.daltavia.apm.core.tools.monitor.jobs.battery

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import androidx.annotation.Keep

import com.daltavia.apm.core.config.BatteryConfig
import com.daltavia.apm.core.tools.base.utils.TaskScheduler
import com.daltavia.apm.core.tools.monitor.base.BaseMonitor

import sdk.apm.base.core.Analytics

@Keep
class BatteryMonitor : BaseMonitor() {
   var TAG = "BatteryMonitor"

   var batteryConfig: BatteryConfig = Analytics.config.collect.batteryConfig
   var sleepMills: Long = batteryConfig.collectInterval
   private var currentBatteryData =
      BatteryData()

   override fun start() {
      super.start()
      TaskScheduler.scheduleAtFixedRate(runnable, 1000, sleepMills)
   }

   private fun updateBatteryData() {
      val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
      // Registering a null receiver only returns the last sticky ACTION_BATTERY_CHANGED intent;
      // the result is null when context is null, which leaves the status NOT_CHARGING and the
      // counts unchanged.
      val intent =
         Analytics.TrackingQueue.context?.registerReceiver(null, filter)

      val status = intent?.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
      val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
         status == BatteryManager.BATTERY_STATUS_FULL
      if (isCharging) {
         val chargePlug = intent?.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
         when {
            chargePlug == BatteryManager.BATTERY_PLUGGED_AC -> {
               currentBatteryData.status =
                  BatteryData.BatteryState.AC_CHARGING
            }
            chargePlug == BatteryManager.BATTERY_PLUGGED_USB ->
               currentBatteryData.status =
                  BatteryData.BatteryState.USB_CHARGING
            // When the device is charging through neither AC nor USB, API 17 or newer counts it as
            // wireless; on older versions status keeps its previous value.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 -> {
               currentBatteryData.status =
                  BatteryData.BatteryState.WIRELESS_CHARGING
            }
         }
      } else {
         currentBatteryData.status =
            BatteryData.BatteryState.NOT_CHARGING
      }

      if (intent != null) {
         val level: Int? = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) // 电池当前电量
         val scale: Int? = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1) // 电池总电量
         currentBatteryData.current = level!!
         currentBatteryData.total = scale!!
         // Multiplies before dividing, so a level of 45 with a scale of 100 gives 45.0.
         currentBatteryData.percent = (level * 100).toFloat() / scale.toFloat() // 电池当前剩余电量百分比
      }
   }

   var runnable: Runnable = Runnable {
      updateBatteryData()
   }
}
