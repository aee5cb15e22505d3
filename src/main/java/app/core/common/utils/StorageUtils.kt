package app.core.common.utils

import android.os.Environment
import android.os.StatFs

/** Sizes of the device's data storage, in bytes. */
object StorageUtils {

    /** The whole size of the data partition. */
    @JvmStatic
    fun getAllStorageSize(): Long = StatFs(Environment.getDataDirectory().path).totalBytes

    /** The bytes of the data partition still free for the app. */
    @JvmStatic
    fun getAvailableStorageSize(): Long = StatFs(Environment.getDataDirectory().path).availableBytes
}
