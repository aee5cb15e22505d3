package com.daltavia.core.permission.module

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.text.Html
import androidx.core.content.ContextCompat
import app.di.AppContext

/**
 * A system permission as the app's settings page shows it ([getInfo]: its icon, name and why it
 * is needed), with the app modules that use it ([getPermissions]). A module entry ([moduleInfo])
 * can be switched off by the member inside the app, whatever the system grants.
 */
class ModulePermission(
    private val info: Info,
    private val moduleInfo: ModuleInfo = ModuleInfo(info.getModuleName(), info.getPermissionName(), info.getHint()),
    private val permissions: Array<ModulePermission> = emptyArray()
) {

    fun getInfo(): Info = info

    fun moduleInfo(): ModuleInfo = moduleInfo

    fun getPermissions(): Array<ModulePermission> = permissions

    /** Whether the system grants the permission and the member has not switched the module off. */
    fun isGranted(context: Context = AppContext.getAppContext()): Boolean =
        ContextCompat.checkSelfPermission(context, info.getPermission()) == PackageManager.PERMISSION_GRANTED &&
            prefs(context).getBoolean(key(), true)

    /** The member's own switch for this module (the system grant is asked elsewhere). */
    fun setGranted(granted: Boolean) {
        prefs(AppContext.getAppContext()).edit().putBoolean(key(), granted).apply()
    }

    private fun key() = "${moduleInfo.name()}|${info.getPermission()}"

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    class Info(
        private val permission: String,
        private val iconRes: Int,
        private val permissionName: String,
        private val moduleName: String,
        private val hint: String,
        private val description: String
    ) {
        fun getPermission(): String = permission
        fun getIconRes(): Int = iconRes
        fun getPermissionName(): String = permissionName
        fun getModuleName(): String = moduleName
        fun getHint(): String = hint
        fun getDescription(): String = description
    }

    class ModuleInfo(private val name: String, private val title: String, private val description: String) {
        fun name(): String = name
        fun title(): String = title
        fun description(): String = description
    }

    /** The permissions the app's settings page lists. */
    class Registry internal constructor() {

        fun getSystemPermissionList(context: Context): List<ModulePermission> = listOf(
            system(Manifest.permission.CAMERA, android.R.drawable.ic_menu_camera, "相机", "用于视频直播、视频通话和拍照",
                listOf("直播" to "开播与上麦时使用相机", "动态" to "拍摄照片和视频")),
            system(Manifest.permission.RECORD_AUDIO, android.R.drawable.ic_btn_speak_now, "麦克风", "用于语音直播和语音消息",
                listOf("直播" to "上麦说话时使用麦克风", "消息" to "发送语音消息")),
            system(Manifest.permission.ACCESS_FINE_LOCATION, android.R.drawable.ic_menu_mylocation, "位置", "用于推荐附近的人",
                listOf("首页" to "推荐同城和附近的人"))
        )

        /** The description with its simple HTML markup (links) as styled text. */
        fun formatDescription(description: String?): CharSequence =
            Html.fromHtml(description.orEmpty(), Html.FROM_HTML_MODE_LEGACY)

        private fun system(permission: String, icon: Int, name: String, description: String, modules: List<Pair<String, String>>): ModulePermission {
            val info = Info(permission, icon, name, name, description, description)
            val children = modules.map { (module, hint) ->
                ModulePermission(Info(permission, icon, name, module, hint, description), ModuleInfo(module, "${module}使用$name", hint))
            }
            return ModulePermission(info, ModuleInfo(name, name, description), children.toTypedArray())
        }
    }

    companion object {
        private const val PREFS = "module_permission"
        private val registry by lazy { Registry() }

        @JvmStatic
        fun getInstance(): Registry = registry
    }
}
