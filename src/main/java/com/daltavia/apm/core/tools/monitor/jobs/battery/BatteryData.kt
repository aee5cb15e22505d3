/*
 * Holds one battery sample; the -1 defaults mark fields not yet read, and BatteryState supplies
 * the integer codes written into status.
 */
package com.daltavia.apm.core.tools.monitor.jobs.battery

import androidx.annotation.Keep
import com.daltavia.apm.core.tools.monitor.base.BaseData

@Keep
class BatteryData : BaseData() {
   var total: Int = -1
   var current: Int = -1
   var percent: Float = -1f // 剩余电量

   var status: Int = -1;// 充电状态

   @Keep
   object BatteryState {
      val NOT_CHARGING = 0
      val USB_CHARGING = 1
      val AC_CHARGING = 2
      val WIRELESS_CHARGING = 3
   }
}
