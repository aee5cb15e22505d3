package app.base.feature.home

import android.view.View
import com.daltavia.core.uikit.view.UiKitTabLayout
import app.core.util.Logger2

/**
 * Dresses the first-level tab pages (their background and their second-level tab bar). The
 * app's downloadable tab skins are not in this app, so a page keeps its own look: the
 * background it passes in, and the colours of its tab bar's layout.
 */
object TabLayoutHelper {
    private const val TAG = "TabLayoutHelper"

    /** Gives the page [view] of [page] its background: [applyDefault] sets the page's own. */
    @JvmStatic
    fun bindBackground(view: View?, page: String, applyDefault: () -> Unit) {
        if (view == null) return
        Logger2.debug(TAG, "bindBackground :: page = $page")
        applyDefault()
    }

    /** Shows the tab bar [tabLayout] of [page] once it has been given its tabs. */
    @JvmStatic
    fun bindTabLayout(tabLayout: UiKitTabLayout?, page: String) {
        if (tabLayout == null) return
        Logger2.debug(TAG, "bindTabLayout :: page = $page")
        tabLayout.visibility = View.VISIBLE
    }

    /** Whether [color] is a colour the configuration may set ("#RRGGBB" or "#AARRGGBB"). */
    @JvmStatic
    fun isValidColor(color: String): Boolean = Regex("#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})").matches(color)
}
