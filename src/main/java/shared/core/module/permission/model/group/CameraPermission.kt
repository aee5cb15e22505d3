package shared.core.module.permission.model.group

import com.daltavia.core.permission.module.ModulePermission

/** The camera permissions a live room asks for, as modules of the permission settings page. */
object CameraPermission {
    /** The camera, for going on mic with video. */
    @JvmField
    val Camera: ModulePermission = app.base.core.permission.type.group.camera.CameraPermission
}
