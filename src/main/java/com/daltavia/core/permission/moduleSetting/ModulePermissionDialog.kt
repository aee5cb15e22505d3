/*
 * Bottom dialog that shows one module permission's title and description and lets the user grant
 * or revoke it with a switch. onCreate sets the window animation and dim, fills the texts from the
 * module's info, sets the switch to the current grant state, and only then attaches the listener.
 * Either switch change writes the new state to the module permission and closes the dialog, so
 * whoever listens for dismissal can refresh.
 */
package com.daltavia.core.permission.moduleSetting

import android.content.Context
import android.os.Bundle
import android.widget.TextView

import com.daltavia.core.permission.R
import com.daltavia.core.permission.ui.CustomBottomDialog
import com.daltavia.core.uikit.R as UikitR
import com.daltavia.core.uikit.view.UiKitSwitchButton

import base.core.kit.permission.PermissionUtils
import com.daltavia.core.permission.module.ModulePermission
import kotlinx.android.synthetic.main.dialog_module_permission_layout.*

class ModulePermissionDialog(context: Context, private val modulePermission: ModulePermission) :
    CustomBottomDialog(context) {

    // For a title X this yields 允许使用「X」, which is used for the tips line.
    private fun spanTitle(title: String): String = "允许使用「$title」"

    override fun onBindContentLayout(): Int = R.layout.dialog_module_permission_layout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setWindowAnimations(UikitR.style.uikit_dialog_anim_bottom)
        window?.attributes?.dimAmount = 0.5f

        ivBack.setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.tvModulePermissionTitle).text = modulePermission.moduleInfo().title()
        findViewById<TextView>(R.id.tvModulePermissionHint).text = modulePermission.moduleInfo().description()
        findViewById<TextView>(R.id.tvModulePmsTips).text = spanTitle(modulePermission.moduleInfo().title())

        // The starting position is set before the listener is attached, so it reflects the stored
        // state without calling setGranted.
        btnSwitchModulePermission.toggleSwitch(PermissionUtils.DialogConfig.isGranted(modulePermission))
        btnSwitchModulePermission.setOnStateChangedListener(object : UiKitSwitchButton.OnStateChangedListener {
            //禁止
            override fun onSwitchOff(button: UiKitSwitchButton?) {
                modulePermission.setGranted(false)
                // After revoking, the switch is set again from whatever isGranted now reports.
                btnSwitchModulePermission.toggleSwitch(PermissionUtils.DialogConfig.isGranted(modulePermission))
                dismiss()
            }

            //允许
            override fun onSwitchOn(button: UiKitSwitchButton?) {
                modulePermission.setGranted(true)
                dismiss()
            }
        })

    }
}
