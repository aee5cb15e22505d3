/*
 * Shows an animation-free screen that asks the system for a set of runtime permissions and can
 * list description rows for them, with the decisions and result handling left to
 * PermissionPresenter through the PermissionView methods. start stores the caller's callback in a
 * companion field and launches the activity with the permission names as an extra. onCreate copies
 * that callback into the instance and hands both to the presenter. The presenter calls back into
 * requestPermissionsCompat, showDesc and close, and system answers return through
 * onRequestPermissionsResult. The back key is swallowed, so the screen ends only when close is
 * called.
 */
package com.daltavia.core.permission.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.base.common.utils.JsonUtil
import com.daltavia.core.permission.R
import com.daltavia.core.permission.databinding.ActivityPermissionBinding
import com.daltavia.core.permission.databinding.ItemDescBinding
import app.core.base.image.loader.ImageLoader
import sdk.module.core.permission.PermissionLog
import app.core.module.permission.PermissionManager
import app.core.base.permission.callback.PermissionCallback
import sdk.module.core.permission.model.PermissionDesc
import sdk.module.core.permission.presenter.PermissionPresenter
import sdk.module.core.permission.presenter.PermissionView

/**
 * 权限请求界面
 */
@NBSInstrumented
class PermissionActivity : AppCompatActivity(), PermissionView,
    ActivityCompat.OnRequestPermissionsResultCallback {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    private val TAG = PermissionActivity::class.java.simpleName

    /**
     * Built during construction with this activity as its view, so it exists before onCreate runs.
     */
    private val presenter =
        PermissionPresenter(this, PermissionManager.instance.permissionRepository())

    private var binding: ActivityPermissionBinding? = null

    /**
     * Records which companion callback this instance started with, so onDestroy clears the shared
     * one only if no newer start call has replaced it.
     */
    private var requestCallback: PermissionCallback? = null

    init {
        AppMethodBeat.i(257565);
        AsmActivityHelper.recordAtConstructor(this);
        AppMethodBeat.o(257565);
    }

    companion object {
        private const val PERMISSIONS = "permissions"
        private const val PERMISSION_REQUEST_CODE = 17
        /**
         * Static, so the callback travels from start to onCreate without going into the Intent; it
         * is shared by all instances and lives on until onDestroy clears it.
         */
        private var listener: PermissionCallback? = null
        fun start(
                context: Context,
                permissions: Array<String>?,
                callback: PermissionCallback?,
        ) {
            AppMethodBeat.i(257563);
            listener = callback
            val intent = Intent(context, PermissionActivity::class.java)
            intent.putExtra(PERMISSIONS, permissions)
            // Starting an activity from a non-Activity context, such as an Application, needs
            // FLAG_ACTIVITY_NEW_TASK or startActivity throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent).apply {
                AppMethodBeat.o(257563);
            }
        }
    }

    private fun createDescView(desc: PermissionDesc?): View? {
        AppMethodBeat.i(257568);
        // A null description yields null, and showDesc skips it.
        desc?.let {
            // Inflated without a parent, so the root's XML layout params are dropped and
            // descWrapper applies its defaults when the view is added.
            LayoutInflater.from(this).inflate(R.layout.item_desc, null, false).apply {
                ItemDescBinding.bind(this).run {
                    ImageLoader.load(icon, it.iconUrl)
                    title.text = it.title
                    this.desc.text = it.content
                }
            }.also {
                AppMethodBeat.o(257568);
                return it
            }
        } ?: run {
            AppMethodBeat.o(257568);
            return null
        }
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the given permission
     * name.
     */
    fun checkSelfPermissionCompat(permission: String): Int {
        AppMethodBeat.i(257566);
        return ContextCompat.checkSelfPermission(this,
            permission)
            .apply {
                AppMethodBeat.o(257566);
            }
    }

    override fun close() {
        AppMethodBeat.i(257567);
        PermissionLog.logger().i(TAG, "close::")
        // Calling overridePendingTransition(0, 0) right after finish suppresses the exit
        // transition, matching the suppressed entry transition in onCreate.
        finish()
        //关闭时去掉动画
        overridePendingTransition(0, 0)
        AppMethodBeat.o(257567);
    }

    @RequiresApi(23)
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(PermissionActivity::class.java.name);
        AppMethodBeat.i(257569);
        super.onCreate(savedInstanceState)
        //打开时去掉动画
        overridePendingTransition(0, 0)
        //设置Window Flag
        window.apply {
            //布局延伸到状态栏
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            setFormat(PixelFormat.RGBA_8888)
        }
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_permission
        )
        // 权限弹框展示
        val permissions = intent.getStringArrayExtra(PERMISSIONS)
        // The callback is read from the companion at creation; a null permissions extra is passed
        // to the presenter unchanged.
        requestCallback = listener
        presenter.requestPermissions(permissions, listener)
        AsmActivityHelper.recordAtOnCreate(this@PermissionActivity);
        AppMethodBeat.o(257569);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    override fun onDestroy() {
        AppMethodBeat.i(257570);
        super.onDestroy()
        // The shared callback is cleared only when this instance is really ending and no later
        // start call has replaced it. A destroy for a configuration change keeps it, so the
        // recreated instance reads it again in onCreate.
        if (isFinishing && listener === requestCallback) {
            listener = null
        }
        AsmActivityHelper.recordAtOnDestroy(this@PermissionActivity);
        AppMethodBeat.o(257570);
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        AppMethodBeat.i(257571);
        // Returning true consumes the back key, so the user cannot dismiss the screen and it
        // closes only through close.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }.apply {
            AppMethodBeat.o(257571);
        }
    }

    override fun onPause() {
        AppMethodBeat.i(257572);
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this@PermissionActivity);
        AppMethodBeat.o(257572);
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray,
    ) {
        AppMethodBeat.i(257573);
        // Only results carrying the code used by requestPermissionsCompat reach the presenter; any
        // other code is ignored.
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                presenter.onPermissionsResult(permissions, grantResults)
            }
        }
        AppMethodBeat.o(257573);
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(PermissionActivity::class.java.name);
        AppMethodBeat.i(257574);
        super.onResume()
        AsmActivityHelper.recordAtOnResume(this@PermissionActivity);
        AppMethodBeat.o(257574);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    override fun requestPermissionsCompat(permissions: Array<String>?) {
        AppMethodBeat.i(257575);
        // With a null array no request is made, so no result callback arrives.
        permissions?.let {
            ActivityCompat.requestPermissions(
                this, it, PERMISSION_REQUEST_CODE
            )
        }
        AppMethodBeat.o(257575);
    }

    override fun shouldShowRequestPermissionRationaleCompat(permission: String): Boolean {
        AppMethodBeat.i(257576);
        return ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
            .apply {
                AppMethodBeat.o(257576);
            }
    }

    @SuppressLint("ResourceAsColor")
    override fun showDesc(list: List<PermissionDesc>?) {
        AppMethodBeat.i(257577);
        PermissionLog.logger().i(TAG, "showDesc:: list=${JsonUtil.toJson(list)}")
        // The wrapper is made visible even when list is null or empty, and each call appends rows
        // without removing earlier ones.
        binding?.descWrapper?.visibility = View.VISIBLE
        //添加描述布局
        list?.forEach {
            val descView = createDescView(it)
            descView?.let { view ->
                binding?.descWrapper?.apply {
                    addView(view)
                }
            }
        }
        AppMethodBeat.o(257577);
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(PermissionActivity::class.java.name);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(PermissionActivity::class.java.name);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(PermissionActivity::class.java.name);
        super.onStop();
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
