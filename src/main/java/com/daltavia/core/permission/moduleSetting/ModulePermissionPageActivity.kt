/*
 * Shows the permission page for one module, whose ModulePermission is handed over through a
 * companion field rather than through Intent extras. createIntent or setSystemPermission must run
 * before the activity is created. Otherwise onCreate leaves the icon, title, description and list
 * unfilled, and only the back button works. onCreate fills those views from the stored module.
 * After the page has been paused, onResume reloads the list, so changes made while away show up.
 */
package com.daltavia.core.permission.moduleSetting

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.core.permission.R

import com.daltavia.core.permission.module.ModulePermission

/**
 * 单个模块权限页面
 */
@NBSInstrumented
class ModulePermissionPageActivity : AppCompatActivity() {

    companion object {

        /**
         * Static and shared by every instance, so the last module set wins. While it is null, both
         * onCreate and onResume skip all data binding.
         */
        private var systemPermission: ModulePermission? = null

        /**
         * The returned Intent carries no extras. The module reaches the new activity only through
         * the static field set here.
         */
        fun createIntent(activity: AppCompatActivity, modulePermission: ModulePermission): Intent {
            setSystemPermission(modulePermission)
            return Intent(activity, ModulePermissionPageActivity::class.java)
        }

        fun setSystemPermission(modulePermission: ModulePermission) {
            systemPermission = modulePermission
        }
    }

    /**
     * Set in onPause and cleared in onResume. The first resume after onCreate therefore does not
     * reload the list that onCreate has just filled.
     */
    var leavePageFlag = false

    private fun initImmersiveBar() {
        // Runs only when the API level is above 26 (Android O), so API 26 and below keep the
        // default system bars.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            val window = window
            val decorView = window.decorView
            val systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR or
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)

            decorView.systemUiVisibility = systemUiVisibility
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            // A translucent navigation bar lets the layout draw behind it, and the light-bar flags
            // keep the bar icons dark on the transparent bars.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            window.navigationBarColor = Color.TRANSPARENT
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initImmersiveBar()
        setContentView(R.layout.activity_module_permission)

        systemPermission?.let { sysP ->
            //设置标题与图标
            findViewById<ImageView>(R.id.ivPermissionIcon).apply {
                setImageDrawable(ContextCompat.getDrawable(this@ModulePermissionPageActivity, sysP.getInfo().getIconRes()))
            }
            findViewById<TextView>(R.id.tvPermissionTitle).apply {
                text = sysP.getInfo().getPermissionName()
            }
            //模块描述文字
            findViewById<TextView>(R.id.tvModulePermissionDes).apply {
                // Spans in the formatted description only react to taps when a LinkMovementMethod
                // is set on the TextView.
                movementMethod = LinkMovementMethod.getInstance()
                val des = ModulePermission.Companion.getInstance().formatDescription(sysP.getInfo().getDescription())
                text = des
            }
            //系统权限列表
            findViewById<RecyclerView>(R.id.rvPermissionList).apply {
                layoutManager = LinearLayoutManager(this@ModulePermissionPageActivity)
                adapter = ModulePermissionListAdapter().apply {
                    // The adapter gets the result of toList() at creation time. Later changes
                    // reach it only through the setData call in onResume.
                    this.modulePermissionList = sysP.getPermissions().toList()
                }
            }
        }

        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
    }

    override fun onPause() {
        super.onPause()
        leavePageFlag = true
    }

    override fun onResume() {
        super.onResume()
        // False on the first resume, so only a return after onPause refreshes the list.
        if (leavePageFlag) {
            findViewById<RecyclerView>(R.id.rvPermissionList).apply {
                // A safe cast: if the adapter is not a ModulePermissionListAdapter, the refresh is
                // silently skipped and the flag is still cleared.
                val adapter = adapter as? ModulePermissionListAdapter
                systemPermission?.let { sysPermission ->
                    adapter?.setData(sysPermission.getPermissions().toList())
                }
            }
            leavePageFlag = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
