package app.core.common.permission.type.group

import android.Manifest

/** The runtime permissions of recording media, by group: what a request names. */
object MediaPermission {
    object Audio {
        const val RECORD = Manifest.permission.RECORD_AUDIO
    }
}
