package com.daltavia.apm.core.tools.monitor.jobs.temperature.provider

import android.content.Context
import android.content.res.Resources
import android.hardware.display.DisplayManager
import android.media.AudioManager
import android.view.Display
import android.provider.Settings
import app.di.AppContext

/**
 * The screen's brightness setting (0..[getMaxBrightness]) and the window's brightness factor, the
 * media volume and the display's refresh rate.
 */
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

    /** The media stream's volume (0..its maximum), 0 when there is no audio service. */
    fun getVoiceValue(): Int =
        (AppContext.getContext().getSystemService(Context.AUDIO_SERVICE) as? AudioManager)
            ?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0

    /** The default display's refresh rate in Hz, 0 when unknown. */
    fun refreshRate(): Int =
        (AppContext.getContext().getSystemService(Context.DISPLAY_SERVICE) as? DisplayManager)
            ?.getDisplay(Display.DEFAULT_DISPLAY)?.refreshRate?.toInt() ?: 0
}
