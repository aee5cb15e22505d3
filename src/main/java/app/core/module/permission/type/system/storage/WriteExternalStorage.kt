package app.core.module.permission.type.system.storage

import android.Manifest
import com.daltavia.core.permission.module.ModulePermission

/** Writing to shared storage, as the live room asks for it before going on mic. */
@JvmField
val WriteExternalStorage = ModulePermission(
    ModulePermission.Info(Manifest.permission.WRITE_EXTERNAL_STORAGE, android.R.drawable.ic_menu_save, "存储", "直播",
        "上麦时保存直播所需文件", "用于保存图片和直播文件")
)
