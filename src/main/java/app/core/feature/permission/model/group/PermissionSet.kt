package app.core.feature.permission.model.group

import app.base.core.permission.type.group.audio.AudioPermission
import app.base.core.permission.type.group.camera.CameraPermission
import com.daltavia.core.permission.module.ModulePermission

/** Sets of permissions asked for together. */
object PermissionSet {
    /** Going on mic in a video room: the camera, with the microphone in its group. */
    object Group {
        @JvmField
        val ITEM: ModulePermission = ModulePermission(CameraPermission.getInfo(), permissions = arrayOf(CameraPermission, AudioPermission))
    }
}
