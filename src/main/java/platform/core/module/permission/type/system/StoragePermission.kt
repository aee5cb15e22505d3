package platform.core.module.permission.type.system

import app.core.module.permission.type.system.storage.WriteExternalStorage
import com.daltavia.core.permission.module.ModulePermission

/** The shared-storage permissions a request names. */
object StoragePermission {

    /** Reading and writing pictures on shared storage. */
    @JvmField
    val EXTERNAL_STORAGE_PERMISSION: ModulePermission = WriteExternalStorage
}
