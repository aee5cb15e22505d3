/*
 * Applies a fragment's system-bar theme to its host activity's window and keeps a ThemeState
 * record of the values applied, so they can be replayed. attach stores the starting state, keeps
 * the fragment only weakly and registers for lifecycle events. On each ON_START, a non-embedded
 * wrapper replays state through loadState. Every setter first resolves fragment, activity and
 * window through inWindow; if any of them is missing, it logs an error and does nothing, not even
 * recording the value. With embedded set, window-wide changes are skipped with a warning, while
 * the light-bar flags and the raw systemUiVisibility still apply.
 */
package com.daltavia.core.uikit.containers.theme

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import lib.common.core.uikit.UserInfoBuilder
import lib.core.ui.kit.theme.contract.ThemeController
import lib.core.ui.kit.theme.contract.ThemeState
import java.lang.ref.WeakReference

class ThemeWrapper internal constructor(private val embedded: Boolean) : ThemeController, LifecycleObserver {

    private val tag = ThemeWrapper::class.java.simpleName
    /**
     * Null until attach runs, so log lines from earlier calls show "null" as the name.
     */
    private var fragmentName: String? = null

    /**
     * Starts as a default ThemeState and is replaced by rootTheme in attach. Most setters then
     * update it, so restoreState replays the latest values; the two translucent setters leave it
     * unchanged.
     */
    override var state = ThemeState()
    /**
     * Weak so the wrapper does not keep the fragment alive. It starts empty, so calls made before
     * attach, or after the fragment is collected, find no window and only log.
     */
    private var fragmentRef: WeakReference<Fragment> = WeakReference(null)

    /**
     * Sets [bits] on this value and tells whether they were already set.
     */
    private fun Int.enableFlags(bits: Int): Pair<Int, String> {
        // Example: 0b0010 with bits 0b0100 fails the test and gives 0b0110 with "enabled".
        return if ((this and bits) == bits) {
            this to "already enabled"
        } else {
            this or bits to "enabled"
        }
    }

    /**
     * Clears [bits] from this value and tells whether they were already cleared.
     */
    private fun Int.disableFlags(bits: Int): Pair<Int, String> {
        // xor clears the bits only because this branch runs when all of them are set; for example,
        // 0b0110 with bits 0b0100 gives 0b0010. If just some of the bits are set, the value comes
        // back unchanged.
        return if ((this and bits) == bits) {
            this.xor(bits) to "disabled"
        } else {
            this to "already disabled"
        }
    }

    override fun attach(fragment: Fragment, rootTheme: ThemeState) {
        this.state = rootTheme
        fragmentName = fragment.javaClass.simpleName
        UserInfoBuilder.logger.v(tag, "$fragmentName.attach ::")
        fragmentRef = WeakReference(fragment)
        // This registration is what makes onStart run.
        fragment.lifecycle.addObserver(this)
    }

    /**
     * op only labels the error log. The action runs at most once and only when the whole
     * fragment-to-window chain exists.
     */
    private fun inWindow(op: String, action: (Window) -> Unit) {
        fragmentRef.get()?.activity?.window?.let { window ->
            action(window)
        } ?: run {
            UserInfoBuilder.logger.e(tag, "$fragmentName.inWindow :: window not exist, op = $op")
        }
    }

    fun loadState(theme: ThemeState) = inWindow("loadState") { window ->
        UserInfoBuilder.logger.i(tag, "$fragmentName.loadState :: state = $theme")
        // Only positive values are written, so a zero value leaves the window's current flags
        // alone. When written, the whole word replaces every flag, including the light-bar bits.
        if (theme.systemUiVisibility > 0) {
            window.decorView.systemUiVisibility = theme.systemUiVisibility
        }
        // When theme is not state itself, the setters below copy its values into state, so a later
        // restoreState replays this theme.
        if (!embedded) {
            setNavbarColor(theme.navbarColor)
            setTranslucentNavbar(theme.translucentNavbar)
            setStatusColor(theme.statusColor)
            setTranslucentStatus(theme.translucentStatus)
            setImmersive(theme.immersive)
            setLayoutNoLimit(theme.layoutNoLimit)
        }
        // The light flags go last because they read the current systemUiVisibility and change
        // single bits; if they ran before the assignment above, it would overwrite them. They also
        // run for embedded hosts.
        setLightNavbar(theme.lightNavbar)
        setLightStatus(theme.lightStatus)
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // ON_START fires on every start, so a non-embedded fragment that starts again re-applies
        // its saved state over whatever the window holds at that moment.
        if (!embedded) {
            UserInfoBuilder.logger.d(tag, "$fragmentName.onStart ::")
            restoreState()
        } else {
            UserInfoBuilder.logger.v(tag, "$fragmentName.onStart :: embedded host no need restore")
        }
    }

    override fun restoreState() {
        UserInfoBuilder.logger.d(tag, "$fragmentName.restoreDefault ::")
        loadState(state)
    }

    override fun setImmersive(enable: Boolean) = inWindow("setImmersive") {
        // Recorded before the embedded check and the view lookup, so a later restore can apply it
        // once the view exists.
        state.immersive = enable
        if (!embedded) {
            val fragment = fragmentRef.get()
            fragment?.view?.let { view ->
                if (view.fitsSystemWindows == enable) {
                    UserInfoBuilder.logger.v(tag, "$fragmentName.setImmersive :: enable = $enable")
                    view.fitsSystemWindows = !enable
                } else {
                    UserInfoBuilder.logger
                        .v(tag, "$fragmentName.setImmersive :: enable = $enable : state no need change")
                }
            } ?: UserInfoBuilder.logger
                .e(tag, "$fragmentName.setImmersive :: enable = $enable : failed, view is null, save has been saved for load")
        } else {
            UserInfoBuilder.logger
                .w(tag, "$fragmentName.setImmersive :: enable = $enable, embedded host can't perform this operation")
        }
    }

    override fun setLayoutNoLimit(enable: Boolean) = inWindow("setLayoutNoLimit") { window ->
        if (!embedded) {
            // Recorded only for non-embedded hosts, unlike setImmersive.
            state.layoutNoLimit = enable
            UserInfoBuilder.logger.v(tag, "$fragmentName.setLayoutNoLimit :: enable = $enable")
            if (enable) {
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            }
        } else {
            UserInfoBuilder.logger.w(
                tag,
                "$fragmentName.setLayoutNoLimit :: enable = $enable, embedded host can't perform this operation"
            )
        }
    }

    override fun setLightNavbar(enable: Boolean) = inWindow("setLightNavbar") { window ->
        state.lightNavbar = enable
        // The light navigation bar flag exists only from Android O. On older versions the value is
        // still recorded, but nothing is applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val (visibility, result) =
                if (enable) {
                    window.decorView.systemUiVisibility.enableFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
                } else {
                    window.decorView.systemUiVisibility.disableFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
                }
            window.decorView.systemUiVisibility = visibility
            UserInfoBuilder.logger.v(tag, "$fragmentName.setLightNavigation :: enable = $enable : result = $result")
        } else {
            UserInfoBuilder.logger
                .w(tag, "$fragmentName.setLightNavigation :: enable = $enable, system not support, skipped")
        }
    }

    override fun setLightStatus(enable: Boolean) = inWindow("setLightStatus") { window ->
        state.lightStatus = enable
        // The light status bar flag exists only from Android M. Below that, only the recorded
        // value changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val (visibility, result) =
                if (enable) {
                    window.decorView.systemUiVisibility.enableFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                } else {
                    window.decorView.systemUiVisibility.disableFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                }
            window.decorView.systemUiVisibility = visibility
            // The logged visibility is re-read from the decor view after the write.
            UserInfoBuilder.logger.v(
                tag, String.format(
                    "$fragmentName.setLightStatus :: enable = $enable, visibility = 0x%08x, result = $result",
                    window.decorView.systemUiVisibility
                )
            )
        } else {
            UserInfoBuilder.logger
                .w(tag, "$fragmentName.setLightStatus :: enable = $enable, system not support, skipped")
        }
    }

    override fun setNavbarColor(@ColorInt color: Int) = inWindow("setNavbarColor") { window ->
        if (!embedded) {
            // Every Int is a valid ARGB color; opaque ones such as 0xFF000000 are negative as an Int.
            state.navbarColor = color
            // The color is stored and applied unchanged, with no range check.
            window.navigationBarColor = color
            UserInfoBuilder.logger.v(tag, String.format("$fragmentName.setNavbarColor :: color = 0x%08x", color))
        } else {
            UserInfoBuilder.logger.w(
                tag, String.format(
                    "$fragmentName.setNavbarColor :: color = 0x%08x, embedded host can't perform this operation",
                    color
                )
            )
        }
    }

    override fun setStatusColor(@ColorInt color: Int) = inWindow("setStatusColor") { window ->
        if (!embedded) {
            state.statusColor = color
            // Stored in state first, so restoreState and onStart reapply this color.
            window.statusBarColor = color
            UserInfoBuilder.logger.v(tag, String.format("$fragmentName.setStatusColor :: color = 0x%08x", color))
        } else {
            UserInfoBuilder.logger.w(
                tag, String.format(
                    "$fragmentName.setStatusColor :: color = 0x%08x, embedded host can't perform this operation",
                    color
                )
            )
        }
    }

    override fun setTranslucentNavbar(enable: Boolean) = inWindow("setTranslucentNavbar") { window ->
        if (!embedded) {
            UserInfoBuilder.logger.v(tag, "$fragmentName.setTranslucentNavbar :: enable = $enable")
            // Unlike the color setters, this leaves state untouched, so restoreState replays
            // whatever translucent value state already holds.
            if (enable) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            }
        } else {
            UserInfoBuilder.logger.w(
                tag,
                "$fragmentName.setTranslucentNavbar :: enable = $enable, embedded host can't perform this operation"
            )
        }
    }

    override fun setTranslucentStatus(enable: Boolean) = inWindow("setTranslucentStatus") { window ->
        if (!embedded) {
            UserInfoBuilder.logger.v(tag, "$fragmentName.setTranslucentStatus :: enable = $enable")
            // Like the navbar variant, this only toggles the window flag and does not record the
            // value in state.
            if (enable) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
        } else {
            UserInfoBuilder.logger
                .w(tag, "$fragmentName.setTranslucentStatus :: enable = $enable, embedded host can't perform this operation")
        }
    }
}
