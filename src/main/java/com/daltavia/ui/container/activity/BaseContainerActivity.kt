/*
 * Opens a fragment whose class name and arguments come from the launching Intent's DialogLauncher
 * extras, inside a window styled from the same extras. onCreate runs a fixed sequence: first the
 * window flags and bar colours, then the layout from getContentView, then the decor background,
 * and last the fragment lookup and its insertion into R.id.ai_content_view. Subclasses may swap
 * the layout, but it must still contain a view with that id to hold the fragment. Lifecycle
 * overrides wrap their super calls with AppMethodBeat markers and AsmActivityHelper records.
 */
package com.daltavia.ui.container.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import base.core.common.navigation.DialogLauncher
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import java.lang.reflect.Constructor
import me.daltavia.R

/**
 * 容器Activity（参数为Fragment全路径）
 * 启动参数 {@link app.common.ui.launcher.DialogLauncher}
 */
open class BaseContainerActivity : AppCompatActivity() {
    init {
        AppMethodBeat.i(264691)
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(264691)
    }

    /**
     * initWindowTheme runs before setContentView, so the bar flags are on the window before
     * content is laid out; initialize comes last because it needs the inflated container.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(264697)
        super.onCreate(savedInstanceState)
        initWindowTheme()
        setContentView(getContentView())
        initBackgrandColor()
        initialize()
        AsmActivityHelper.recordAtOnCreate(this)
        AppMethodBeat.o(264697)
    }

    /**
     * 资源布局id
     */
    @LayoutRes
    open fun getContentView(): Int {
        return R.layout.daltavia_mb_dialog_layout
    }

    /**
     * Reads BACKGROUND_COLOR, defaulting to white, and paints it on the decor view behind the
     * whole layout; without a window the theme background stays.
     */
    private fun initBackgrandColor() {
        AppMethodBeat.i(264694)
        val window = window
        if (window != null) {
            val backgroundColor: Int =
                intent.getIntExtra(DialogLauncher.BACKGROUND_COLOR, Color.WHITE)
            val background = ColorDrawable(backgroundColor)
            window.decorView.background = background
        }
        AppMethodBeat.o(264694)
    }

    /**
     * With FULL_CONTAINER set, content is laid out under a transparent status bar; otherwise the
     * status bar takes STATUS_BAR_COLOR. For example, with no extras at all both the status and
     * navigation bars are white, and on API 23 and up the light-bar flags turn their icons dark so
     * they stay visible.
     */
    private fun initWindowTheme() {
        AppMethodBeat.i(264695)
        val window = window
        if (window != null) {
            val isFullContainer =
                intent.getBooleanExtra(DialogLauncher.FULL_CONTAINER, false)
            if (isFullContainer) {
                // 当FLAG_TRANSLUCENT_STATUS设置时，清除FLAG_TRANSLUCENT_STATUS
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                val uiOptions = window.decorView.systemUiVisibility
                val newUiOptions = (uiOptions or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                window.decorView.systemUiVisibility = newUiOptions
                //设置状态栏颜色
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.TRANSPARENT
            } else {
                //设置状态栏颜色
                val statusBarColor: Int =
                    intent.getIntExtra(DialogLauncher.STATUS_BAR_COLOR, Color.WHITE)
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS has to be set for the window to draw the
                // status bar colour assigned next.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = statusBarColor
            }
            val navigationBarColor: Int =
                intent.getIntExtra(DialogLauncher.NAVIGATION_BAR_COLOR, Color.WHITE)
            window.navigationBarColor = navigationBarColor
            // Reads the current flags and ORs in the light-bar bits, so the full-screen layout
            // flags set above are kept.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //设置状态栏文字色值的  是否黑色
                //设置底部导航栏文字色值的  是否黑色  (Api 26)
                window.decorView.systemUiVisibility =
                    window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
        }
        AppMethodBeat.o(264695)
    }

    /**
     * Adds nothing if the class name is missing or blank. Only a public constructor with no
     * parameters is used; if there is none, or the instance is not a Fragment, nothing is added.
     * Any exception from loading or construction is printed and swallowed, and the container stays
     * empty.
     */
    private fun initialize() {
        AppMethodBeat.i(264696)
        var fragment: Fragment? = null
        val className = intent.getStringExtra(DialogLauncher.FRAGMENT_CLASS_NAME)
        var isInvalidClassName = className.isNullOrBlank()
        if (!isInvalidClassName) {
            try {
                val clazz = Class.forName(className ?: "")
                val clazzCONs = clazz.constructors
                var clazzCON: Constructor<*>? = null
                // 查找无参构造方法
                for (con in clazzCONs) {
                    val parameterTypes: Array<Class<*>> = con.parameterTypes
                    if (parameterTypes.isEmpty()) {
                        clazzCON = con
                        break
                    }
                }
                val instance: Any? = clazzCON?.newInstance()
                if (instance is Fragment) {
                    fragment = instance
                    // FRAGMENT_ARGUMENTS is passed through as is and may be absent.
                    fragment.arguments = intent.getBundleExtra(DialogLauncher.FRAGMENT_ARGUMENTS)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // After a recreation the fragment manager has already restored the earlier fragment into
        // the container, so the new instance is dropped instead of stacking a second copy.
        if (fragment != null && supportFragmentManager.findFragmentById(R.id.ai_content_view) == null) {
            val manager = supportFragmentManager
            val transaction = manager.beginTransaction()
            transaction.add(R.id.ai_content_view, fragment)
            // commitAllowingStateLoss does not throw if state was already saved; in that case the
            // add can be lost on a later restore.
            transaction.commitAllowingStateLoss()
        }
        AppMethodBeat.o(264696)
    }

    public override fun onDestroy() {
        AppMethodBeat.i(264698)
        super.onDestroy()
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(264698)
    }

    public override fun onPause() {
        AppMethodBeat.i(264699)
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(264699)
    }

    public override fun onResume() {
        AppMethodBeat.i(264700)
        super.onResume()
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(264700)
    }

    public override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
