package app.core.uikit.tab.title

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.daltavia.core.uikit.R
import com.ogaclejapan.smarttablayout.SmartTabLayout

/**
 * The tab views of UiKitTabLayout: one uikit_item_tab per page, titled from [titles] (a page past
 * the list gets the adapter's page title), in [defaultTextColor] when one is given. [mode] and
 * [selectedIndex] are the layout's mode and starting tab; the page transformer styles the
 * selected tab.
 */
class TabTitleViewFactory(
    private val context: Context,
    private val titles: List<String>,
    private val mode: String,
    private val selectedIndex: Int,
    private val defaultTextColor: String?
) : SmartTabLayout.TabProvider {

    override fun createTabView(container: ViewGroup, position: Int, adapter: PagerAdapter?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.uikit_item_tab, container, false)
        val title = view.findViewById<TextView>(R.id.tv_tab_text)
        title.text = titles.getOrNull(position) ?: adapter?.getPageTitle(position) ?: ""
        if (!defaultTextColor.isNullOrEmpty()) {
            runCatching { title.setTextColor(Color.parseColor(defaultTextColor)) }
        }
        title.isSelected = position == selectedIndex
        return view
    }
}
