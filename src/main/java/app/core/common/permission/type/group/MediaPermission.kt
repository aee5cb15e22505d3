package app.core.common.permission.type.group

import android.Manifest
import app.base.core.permission.type.group.audio.AudioPermission
import com.daltavia.core.permission.module.ModulePermission

/** The runtime permissions of recording media, by group: what a request names. */
object MediaPermission {
    /** The media permission a live room's mic needs: recording audio. */
    @JvmField
    val Required: ModulePermission = AudioPermission

    object Audio {
        const val RECORD = Manifest.permission.RECORD_AUDIO
    }
}
