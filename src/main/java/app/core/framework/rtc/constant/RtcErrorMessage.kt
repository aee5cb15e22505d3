package app.core.framework.rtc.constant

/** The text shown for an error code of the RTC (Agora) engine. */
object RtcErrorMessage {

    private val messages = mapOf(
        2 to "音视频参数错误",
        3 to "音视频服务未就绪",
        17 to "加入频道被拒绝",
        101 to "音视频服务配置错误",
        102 to "频道名称无效",
        109 to "连线凭证已过期，请重新进入",
        110 to "连线凭证无效，请重新进入",
        1003 to "摄像头打开失败",
        1005 to "音频设备出错",
    )

    /** The text for error [code]; a general text with the code for codes not listed. */
    @JvmStatic
    fun getMessage(code: Int): String = messages[code] ?: "音视频连接出错($code)"

    @JvmStatic
    fun getErrorMsg(code: Int): String = getMessage(code)
}
