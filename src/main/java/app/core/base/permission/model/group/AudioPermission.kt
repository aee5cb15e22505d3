package app.core.base.permission.model.group

import android.Manifest

/** The audio permissions a request names. */
object AudioPermission {
    const val Record = Manifest.permission.RECORD_AUDIO
}
