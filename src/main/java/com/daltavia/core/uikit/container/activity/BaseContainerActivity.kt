/*
 * Hosts a single fragment chosen by intent extras and styles the window from other extras.
 * onCreate reads four extras into fields, then calls initWindowTheme, which uses them to set the
 * status bar color and icon brightness. Next it calls setContentView with contentView, then
 * initialize, which colors the decor view for the translucent variant and builds the named
 * fragment by reflection into the container layout. This order is required: the fields must be set
 * before the theme reads them, and the container id must be in the content before the fragment is
 * added.
 */
package com.daltavia.core.uikit.container.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.core.uikit.R
import app.core.util.Logger2

/**
 * Description:
 * - base container activity.
 *
 */
open class BaseContainerActivity : AppCompatActivity() {

    //////////////////////////////////////////////////////////////////////
    ////////////////////////////// members ///////////////////////////////
    //////////////////////////////////////////////////////////////////////

    private val TAG = BaseContainerActivity::class.java.simpleName
    /**
     * These four fields hold the styling read from intent extras in onCreate and are only read
     * later by initWindowTheme and initialize; until onCreate runs they keep these defaults, which
     * match the extras' fallbacks.
     */
    private var windowImmersive = false
    private var lightStatus = false
    private var statusColor = Color.WHITE
    private var windowColor = Color.WHITE

    init {
        AppMethodBeat.i(259155)
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(259155)
    }

    //////////////////////////////////////////////////////////////////////
    //////////////////////////// initializes /////////////////////////////
    //////////////////////////////////////////////////////////////////////

    private fun initWindowTheme() {
        // The i/o pair with a shared id brackets the whole method, including the early paths where
        // no window is present.
        AppMethodBeat.i(259158)

        // set the transparent status bar for SDK_INT >= 21
        val window = window
        // With no window there is nothing to style, so the method only records its markers.
        if (window != null) {
            // From Lollipop on, the status bar color is drawn by the app: immersive mode makes the
            // bar transparent with content laid out under it, and otherwise the bar is filled with
            // statusColor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (windowImmersive) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    val flags = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                    // This assignment replaces all existing visibility flags, so the light-status
                    // step below must run after it or its bit would be wiped.
                    window.decorView.systemUiVisibility = flags
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.statusBarColor = Color.TRANSPARENT
                } else {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.statusBarColor = statusColor
                }
                // Icon brightness is only set from M on; it ORs or clears just the light-status
                // bit and leaves the other flags alone. For example, with immersive and
                // lightStatus both true the result is LAYOUT_FULLSCREEN plus LIGHT_STATUS_BAR.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (lightStatus) {
                        Logger2.get().d(TAG, "initWindowTheme :: set light status")
                        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    } else {
                        Logger2.get().d(TAG, "initWindowTheme :: set dark status")
                        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                    }
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // On KitKat only a translucent bar is possible, so statusColor, immersive and
                // lightStatus have no effect there.
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
        }
        AppMethodBeat.o(259158)
    }

    private fun initialize() {
        AppMethodBeat.i(259159)
        // This is an exact class comparison, so a subclass of TranslucentContainerActivity would
        // take the skip branch.
        if (javaClass == TranslucentContainerActivity::class.java) {
            window
                    .decorView
                    .apply {
                        background = ColorDrawable().apply { color = windowColor }
                        // Making the decor view clickable and focusable lets it take touches and
                        // focus itself, so they do not fall through to whatever lies beneath it.
                        isClickable = true
                        isFocusable = true
                        // %8x pads to width eight with spaces, so 0x00FF0000 logs as two spaces
                        // followed by ff0000, and Color.WHITE logs as ffffffff.
                        Logger2.get().d(
                                TAG,
                                String.format(
                                        "initialize :: setting decor view background color to 0x%8x",
                                        windowColor
                                )
                        )
                    }
        } else {
            Logger2.get().d(TAG, "initialize :: skipped set decor view background color")
        }

        var fragment: Fragment? = null
        // A missing or blank class name means no fragment; the activity then shows only its
        // layout.
        val className = intent.getStringExtra("container_fragment_class")
        if (!className.isNullOrBlank()) {
            runCatching {
                // This takes the first constructor with no value parameters. If the class cannot
                // load or newInstance throws,
                // the exception is caught, only printed, and no fragment is added.
                Class.forName(className!!)
                        .constructors
                        .firstOrNull { it.parameterTypes.isEmpty() }
                        ?.newInstance() as? Fragment
            }
                    .onSuccess {
                        // A class that is not a Fragment, or one with no no-argument constructor,
                        // still lands here with a null value, so fragment stays null and nothing
                        // is added.
                        fragment = it
                        fragment?.arguments = intent.getBundleExtra("container_fragment_arguments")
                    }
                    .onFailure { it.printStackTrace() }
        }
        // The fragment is added only when the container is empty; after recreation the fragment
        // manager already holds the restored fragment, and adding another would stack a duplicate.
        fragment?.takeIf { supportFragmentManager.findFragmentById(R.id.uiKit_fragment_container_layout) == null }?.run {
            supportFragmentManager.beginTransaction()
                    .add(R.id.uiKit_fragment_container_layout, this)
                    .commitAllowingStateLoss()
        }
        AppMethodBeat.o(259159)
    }

    //////////////////////////////////////////////////////////////////////
    /////////////////////////// for derived ////////////////////////////
    //////////////////////////////////////////////////////////////////////

    open val contentView: Int
        /**
         * Subclasses may return another layout, but it should contain
         * uiKit_fragment_container_layout because initialize adds the fragment into that id.
         */
        @LayoutRes
        get() = R.layout.uikit_activity_base_container

    //////////////////////////////////////////////////////////////////////
    ///////////////////////// Activity Lifecycle /////////////////////////
    //////////////////////////////////////////////////////////////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        // Every extra has a fallback, so an intent without extras gives a non-immersive white
        // status bar, dark status mode and a white window color.
        AppMethodBeat.i(259160)
        super.onCreate(savedInstanceState)

        // read extra data from intent.
        windowImmersive = intent.getBooleanExtra("container_immersive", false)
        // lightStatus only takes effect on M and above; on older versions it is read and logged
        // but never applied.
        lightStatus = intent.getBooleanExtra("container_light_status", false)
        statusColor = intent.getIntExtra("container_status_color", Color.WHITE)
        windowColor = intent.getIntExtra("container_window_color", Color.WHITE)

        // trace.
        Logger2.get().i(TAG, "onCreate :: windowImmersive  = $windowImmersive")
        Logger2.get().i(TAG, "onCreate :: lightStatus      = $lightStatus")
        // A negative int such as Color.WHITE prints as its unsigned hex form, ffffffff, not with a
        // minus sign.
        Logger2.get().i(TAG, String.format("onCreate :: statusColor      = #%8x", statusColor))
        Logger2.get().i(TAG, String.format("onCreate :: windowColor      = #%8x", windowColor))

        // init window theme.
        initWindowTheme()

        // set content view.
        setContentView(contentView)

        // initialize.
        initialize()
        // Recorded only after initialize, so the entry reflects a fully built content view and
        // fragment transaction.
        AsmActivityHelper.recordAtOnCreate(this)
        AppMethodBeat.o(259160)
    }

    /**
     * This override and the ones after it all call super first, then record the event with
     * AsmActivityHelper inside a matching AppMethodBeat i/o pair.
     */
    override fun onResume() {
        AppMethodBeat.i(259163)
        super.onResume()
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(259163)
    }

    override fun onPause() {
        AppMethodBeat.i(259162)
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(259162)
    }

    override fun onDestroy() {
        AppMethodBeat.i(259161)
        super.onDestroy()
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(259161)
    }

    /**
     * get called when window focus changed
     *
     * @param hasFocus focus state
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // AppMethodBeat.at is called after super, with the same focus flag the window passed in.
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
