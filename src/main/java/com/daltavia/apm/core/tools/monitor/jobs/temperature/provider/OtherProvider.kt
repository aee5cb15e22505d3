package com.daltavia.apm.core.tools.monitor.jobs.temperature.provider

import android.content.res.Resources
import android.provider.Settings
import app.di.AppContext

/** The screen's brightness setting (0..[getMaxBrightness]) and the window's brightness factor. */
class OtherProvider {
    fun getScreenBrightness(): Int = try {
        Settings.System.getInt(AppContext.getContext().contentResolver, Settings.System.SCREEN_BRIGHTNESS)
    } catch (e: Settings.SettingNotFoundException) {
        0
    }

    /** The brightness as a fraction of the maximum, 1 when unknown. */
    fun getScreenBrightnessFloat(): Float {
        val max = getMaxBrightness()
        return if (max > 0) getScreenBrightness().toFloat() / max else 1f
    }

    fun getMaxBrightness(): Int {
        val res = Resources.getSystem()
        val id = res.getIdentifier("config_screenBrightnessSettingMaximum", "integer", "android")
        return if (id != 0) res.getInteger(id) else 255
    }
}
