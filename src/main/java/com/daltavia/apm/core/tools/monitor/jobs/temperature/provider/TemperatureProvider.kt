package com.daltavia.apm.core.tools.monitor.jobs.temperature.provider

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import sdk.apm.base.core.Analytics
import java.io.File

/**
 * The device's temperatures: the CPU's from the first thermal sensor file that reads a plausible
 * value, the battery's from the last battery broadcast; in degrees Celsius.
 */
class TemperatureProvider {

    /** The sensor file the CPU temperature is read from. */
    class CpuTemperatureFinder(val filePath: String)

    /** The first readable sensor of [SENSOR_FILES], or null when the device shows none. */
    val cpuTemperatureFinder: CpuTemperatureFinder? by lazy {
        SENSOR_FILES.firstOrNull { isPlausible(readTemp(it)) }?.let { CpuTemperatureFinder(it) }
    }

    /** The temperature in [filePath]; sensors that count millidegrees are scaled down; 0 when unreadable. */
    fun getCpuTemp(filePath: String): Float = readTemp(filePath) ?: 0f

    /** The battery's temperature (the broadcast gives tenths of a degree); 0 when unknown. */
    val batteryTemperature: Float
        get() {
            val intent = Analytics.getContext()?.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            return (intent?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) ?: 0) / 10f
        }

    private fun readTemp(path: String): Float? = try {
        val raw = File(path).readText().trim().toFloat()
        if (raw > 1000f) raw / 1000f else raw
    } catch (e: Exception) {
        null
    }

    private fun isPlausible(temp: Float?) = temp != null && temp > -30f && temp < 250f

    companion object {
        private val SENSOR_FILES = listOf(
            "/sys/class/thermal/thermal_zone0/temp",
            "/sys/devices/virtual/thermal/thermal_zone0/temp",
            "/sys/devices/system/cpu/cpu0/cpufreq/cpu_temp",
            "/sys/devices/system/cpu/cpu0/cpufreq/FakeShmoo_cpu_temp",
            "/sys/class/hwmon/hwmon0/device/temp1_input",
            "/sys/devices/platform/tegra-i2c.3/i2c-4/4-004c/temperature",
            "/sys/devices/platform/omap/omap_temp_sensor.0/temperature",
            "/sys/devices/platform/s5p-tmu/temperature",
            "/sys/class/i2c-adapter/i2c-4/4-004c/temperature",
            "/proc/omap_temperature",
        )
    }
}
