/*
 * Lists system permissions in a RecyclerView, filled from getSystemPermissionList(this) through a
 * SystemPermissionAdapter. A button opens the system settings through PermissionManager. When the
 * user comes back after the activity has been stopped, onResume fetches the list again, so grants
 * changed in system settings are reflected.
 */
package com.daltavia.core.permission.moduleSetting

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.core.permission.R

import app.core.module.permission.PermissionManager
import com.daltavia.core.permission.module.ModulePermission

/**
 * 系统权限列表页面
 */
@NBSInstrumented
class SystemModulePermissionActivity : AppCompatActivity() {

    /**
     * Set in onStop, not onPause, so only a return from a screen that fully hid this one triggers
     * a reload.
     */
    var leavePageFlag = false

    private fun initImmersiveBar() {
        // Uses the same API-level gate and bar styling as the module permission page.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            val window = window
            val decorView = window.decorView
            val systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)

            decorView.systemUiVisibility = systemUiVisibility
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            window.navigationBarColor = Color.TRANSPARENT
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initImmersiveBar()
        setContentView(R.layout.activity_system_module_layout)
        //前往系统权限设置页面
        findViewById<TextView>(R.id.tvGotoSystemSetting).setOnClickListener {
            // Opening settings normally stops this activity, which sets leavePageFlag. The list is
            // then reloaded on return.
            PermissionManager.getInstance().gotoSystemSetting(this)
        }
        //系统权限列表
        findViewById<RecyclerView>(R.id.rvPermissionList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = SystemPermissionAdapter().apply {
                // The list is fetched once here with the activity as context, and the same call is
                // repeated on each reload in onResume.
                ModulePermission.Companion.getInstance().getSystemPermissionList(this@SystemModulePermissionActivity).also { dataList ->
                    this.setSystemPermissionList(dataList)
                }
            }
        }
        //退出
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        if (leavePageFlag) {
            findViewById<RecyclerView>(R.id.rvPermissionList).apply {
                (adapter as SystemPermissionAdapter).apply {
                    // Replaces the adapter's whole list with a fresh fetch rather than updating
                    // single rows.
                    ModulePermission.Companion.getInstance().getSystemPermissionList(this@SystemModulePermissionActivity).also { dataList ->
                        this.setSystemPermissionList(dataList)
                    }
                }
            }
            // Cleared so a later resume that follows only a pause keeps the current list.
            leavePageFlag = false
        }
    }

    override fun onStop() {
        super.onStop()
        leavePageFlag = true
    }
}
