package lib.core.permissions.module.model.group

import app.base.core.permission.type.group.audio.AudioPermission
import app.base.core.permission.type.group.camera.CameraPermission
import com.daltavia.core.permission.module.ModulePermission

/** The permissions the live rooms ask for, by role. */
object LiveRoomPermissions {
    /** A host's: creating (opening) a room needs the camera and the microphone. */
    object Host {
        @JvmField
        val CREATE_ROOM: ModulePermission = ModulePermission(
            CameraPermission.getInfo(),
            ModulePermission.ModuleInfo("开播", "开播使用相机和麦克风", "开启直播间时使用相机和麦克风"),
            arrayOf(CameraPermission, AudioPermission)
        )
    }
}
