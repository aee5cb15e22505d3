package common.lib.media.rtc.quality

/**
 * Names the RTC network quality levels (0 unknown, 1 excellent ... 5 very bad, 6 down) for display.
 */
object NetQualityFormatter {
    private val names = arrayOf("未知", "极好", "好", "一般", "差", "很差", "断开")

    @JvmStatic
    fun formatQuality(quality: Int): String {
        val name = if (quality in names.indices) names[quality] else names[0]
        return "网络:$name"
    }
}
