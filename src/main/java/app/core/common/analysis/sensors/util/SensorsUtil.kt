package app.core.common.analysis.sensors.util

/**
 * Values as the analytics events report them.
 */
object SensorsUtil {

    /**
     * The gender value of member sex [sex]: 0 is reported as "男", any other value as "女"
     * (the same rule as V2Member.getSensorsSex).
     */
    @JvmStatic
    fun form_value(sex: Int): String {
        return if (sex == 0) "男" else "女"
    }
}
