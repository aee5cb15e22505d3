package platform.core.module.permission.type.system

import app.core.module.permission.type.system.storage.WriteExternalStorage
import com.daltavia.core.permission.module.ModulePermission

/** The storage permissions a request names: reading and saving pictures and files on shared storage. */
object StoragePermission {
    @JvmField
    val EXTERNAL_STORAGE_PERMISSION: ModulePermission = WriteExternalStorage
}
