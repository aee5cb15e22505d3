package lib.permission.api

import android.Manifest

/** The runtime permissions a feature asks for together. */
object PermissionGroup {
    object Groups {
        /** Saving and reading GIFs on the device's storage. */
        @JvmField
        val GIF: Array<String> = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }
}
