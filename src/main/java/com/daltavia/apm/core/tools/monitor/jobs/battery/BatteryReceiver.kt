/*
 * Logs the level, scale and percentage from each battery broadcast it receives and stores nothing.
 * A null intent makes both values -1, so the percentage logs as 100.0.
 */
package com.daltavia.apm.core.tools.monitor.jobs.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import androidx.annotation.Keep

import app.base.core.network.LoggerFactory

@Keep
class BatteryReceiver : BroadcastReceiver() {
   private val TAG = "BatteryReceiver"
   private var currentBatteryData =
      BatteryData()

   override fun onReceive(context: Context?, intent: Intent?) {
      val level: Int = intent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1 // 电池当前电量
      val scale: Int = intent?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1 // 电池总电量
      // Uses float division, so a level of 30 with a scale of 50 gives 60.0.
      val percent: Float = level * 100 / scale.toFloat() // 电池当前剩余电量百分比
      LoggerFactory.getLogger()
         .d(TAG, "电量信息：level:$level , total:$scale percent: ${percent}")
   }

}
