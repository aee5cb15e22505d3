package app.core.feature.rtc.constant

/**
 * The line the RTC push takes: "cdn" (the default) or "lbhq", Agora's low-latency line, which
 * turns on the transcoding's advanced "lbhq" feature. The room sets it from its line choice.
 */
object LbhqConfig {

    const val CDN = "cdn"
    const val LBHQ = "lbhq"

    @Volatile
    private var lineType = CDN

    @JvmStatic
    fun current(): String = lineType

    @JvmStatic
    fun update(type: String?) {
        lineType = if (type == LBHQ) LBHQ else CDN
    }
}
