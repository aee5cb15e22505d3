package sdk.module.core.permission

import android.Manifest
import sdk.module.core.permission.model.PermissionDesc
import java.util.concurrent.ConcurrentHashMap

/**
 * The explanations shown while a permission is asked for: built-in texts for the permissions the
 * app asks, which the server's configuration may replace through [put].
 */
class PermissionRepository {

    private val descs = ConcurrentHashMap<String, PermissionDesc>()

    init {
        put(PermissionDesc(Manifest.permission.CAMERA, "相机权限", "用于视频直播、视频通话和拍摄照片"))
        put(PermissionDesc(Manifest.permission.RECORD_AUDIO, "麦克风权限", "用于语音直播、语音消息和视频通话"))
        put(PermissionDesc(Manifest.permission.ACCESS_FINE_LOCATION, "位置权限", "用于推荐附近的人和显示所在城市"))
        put(PermissionDesc(Manifest.permission.ACCESS_COARSE_LOCATION, "位置权限", "用于推荐附近的人和显示所在城市"))
        put(PermissionDesc(Manifest.permission.READ_EXTERNAL_STORAGE, "存储权限", "用于选择相册中的照片和视频"))
        put(PermissionDesc(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储权限", "用于保存照片和视频"))
    }

    fun put(desc: PermissionDesc) {
        descs[desc.permission] = desc
    }

    /** The explanations of [permissions], one per distinct title, in the order asked. */
    fun descriptions(permissions: Collection<String>): List<PermissionDesc> =
        permissions.mapNotNull { descs[it] }.distinctBy { it.title }
}
