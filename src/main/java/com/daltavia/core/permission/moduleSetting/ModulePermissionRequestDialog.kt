/*
 * Shows a bottom dialog asking the user to grant one module a permission. The icon, title and hint
 * come from modulePermission.getInfo(). Tapping deny or grant passes false or true to
 * onGrantOrDined and then dismisses the dialog. The callback is invoked only from these two
 * buttons.
 */
package com.daltavia.core.permission.moduleSetting

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.daltavia.core.permission.R
import com.daltavia.core.permission.ui.CustomBottomDialog

import com.daltavia.core.permission.module.ModulePermission

class ModulePermissionRequestDialog(
    context: Context,
    private val modulePermission: ModulePermission,
    val onGrantOrDined: (Boolean) -> Unit
) : CustomBottomDialog(context) {

    override fun onBindContentLayout(): Int = R.layout.dialog_module_permission_request

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window can be null before the dialog is attached, hence the safe calls. A dimAmount
        // of 0.5 darkens the content behind the dialog to half.
        window?.setWindowAnimations(com.daltavia.core.uikit.R.style.uikit_dialog_anim_bottom)
        window?.attributes?.dimAmount = 0.5F
        //图标
        findViewById<ImageView>(R.id.ivPermissionIcon).apply {
            setImageDrawable(ResourcesCompat.getDrawable(context.resources, modulePermission.getInfo().getIconRes(), context.theme))
        }

        //模块权限标题
        findViewById<TextView>(R.id.tvModulePermissionTitle).apply {
            text = spanTitle(modulePermission.getInfo().getModuleName(), modulePermission.getInfo().getPermissionName())
        }

        //模块权限提示文案
        findViewById<TextView>(R.id.tvModulePermissionHint).apply {
            val content = modulePermission.getInfo().getHint()
            text = content
        }

        //拒绝
        findViewById<TextView>(R.id.btnDeny).setOnClickListener {
            // The callback runs before dismiss(), so the caller receives the answer while the
            // dialog is still showing.
            onGrantOrDined.invoke(false)
            dismiss()
        }

        //开启
        findViewById<TextView>(R.id.btnGrant).setOnClickListener {
            onGrantOrDined.invoke(true)
            dismiss()
        }
    }


    /**
     * Wraps the module name in corner brackets. For example, moduleName "Map" and permissionName
     * "location" give 「Map」申请获取location权限.
     */
    private fun spanTitle(moduleName: String, permissionName: String) =
        "「$moduleName」申请获取${permissionName}权限"
}
