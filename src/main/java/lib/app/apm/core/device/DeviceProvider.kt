package lib.app.apm.core.device

import android.provider.Settings
import sdk.apm.base.core.Analytics
import java.util.UUID

/**
 * The device id that monitor records carry: the Android id, else an id made once per process.
 */
object DeviceProvider {
    private val fallbackId: String by lazy { UUID.randomUUID().toString() }

    @JvmStatic
    fun deviceId(): String {
        val context = Analytics.getContext() ?: return fallbackId
        val id = try {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            null
        }
        return if (id.isNullOrEmpty()) fallbackId else id
    }
}
