package app.base.utils

/**
 * The current time as the server counts it: the device clock corrected by the offset learnt from
 * the last server time seen (0 until one is seen).
 */
object TimeUtils {

    @Volatile
    private var serverOffset = 0L

    @JvmStatic
    fun currentTimeMillis(): Long = System.currentTimeMillis() + serverOffset

    /** Learns the offset from a server timestamp in milliseconds. */
    @JvmStatic
    fun syncServerTime(serverMillis: Long) {
        if (serverMillis > 0) serverOffset = serverMillis - System.currentTimeMillis()
    }
}
