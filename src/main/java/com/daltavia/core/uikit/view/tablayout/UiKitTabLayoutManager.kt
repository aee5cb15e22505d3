/*
 * Collects tab titles, fragment classes and per-tab argument bundles, then in attachViewPager
 * builds a CustomFragmentPagerAdapter from them and wires it to a ViewPager and a UiKitTabLayout.
 * addTitle adds one Bundler per title, keeping titles and bundles in step. Fragment classes come
 * separately from addFragment and are matched to titles by index, so callers must add one class
 * per title in the same order. Current item, tab size and offscreen limit are held in fields and
 * applied at attach time. A TabLayoutListener, if set, is told of each fragment the adapter
 * creates and each page selection.
 */
package com.daltavia.core.uikit.view.tablayout

import android.content.Context
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.ogaclejapan.smarttablayout.utils.v4.Bundler
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.R
import com.daltavia.core.uikit.view.UiKitTabLayout
import java.io.Serializable

/**
 * desc: fragment 相关管理类
 */
class UiKitTabLayoutManager(private val context: Context) {
    /**
     * Class i pairs with itemTitles[i] and itemBundles[i]. attachViewPager loops over the titles
     * and reads fragmentClasses[i], so this list must hold at least as many entries as there are
     * titles.
     */
    private var fragmentClasses: MutableList<Class<out Fragment>> = ArrayList()
    private var itemTitles: MutableList<String> = ArrayList()
    /**
     * Kept the same length as itemTitles by addTitle. putArgument indexes straight into this list.
     */
    private var itemBundles: MutableList<Bundler> = ArrayList()
    private var fragmentListener: TabLayoutListener? = null
    private var pagerAdapter: CustomFragmentPagerAdapter? = null
    /**
     * The page to show. It is recorded before attachment and applied once attachViewPager has set
     * the adapter, and it starts at 0.
     */
    private var currentIndex = 0
    private var smoothScroll = false
    private var offscreenPageLimit = 0

    /**
     * Set only after attachViewPager passes its guard. Until then, setCurrentItem just records the
     * index.
     */
    private var attached = false
    private var viewPager: ViewPager? = null
    private var tabLayout: UiKitTabLayout? = null
    private var tabWidth = 0f
    private var tabHeight = 0f
    private var tabLayoutMode: String? = "scale"
    private var defaultTextColor: String? = null
    private var selectedTextColor: String? = null

    /**
     * At attach time, each bundle gets this key set to its tab index, so a fragment can read its
     * position from its arguments. A caller's argument under the same key is overwritten.
     */
    private val typeKey = "fragment_type"

    interface TabLayoutListener {
        fun initFragment(fragment: Fragment, position: Int)
        fun onPageSelected(position: Int)
    }

    init {
        AppMethodBeat.i(261036)
        AppMethodBeat.o(261036)
    }

    fun addFragment(fragment: Class<out Fragment>) {
        AppMethodBeat.i(261037)
        fragmentClasses.add(fragment)
        AppMethodBeat.o(261037)
    }

    fun addTitle(itemTitle: String) {
        AppMethodBeat.i(261038)
        itemTitles.add(itemTitle)
        addItemBundle()
        AppMethodBeat.o(261038)
    }

    fun getCurrentItem(): Int {
        AppMethodBeat.i(261039)
        // This reads the live pager, so before attachment it returns 0 even if setCurrentItem
        // recorded another index.
        val currentItem = if (viewPager != null) viewPager!!.currentItem else 0
        AppMethodBeat.o(261039)
        return currentItem
    }

    fun getTabCount(): Int {
        AppMethodBeat.i(261040)
        val size = itemTitles.size
        AppMethodBeat.o(261040)
        return size
    }

    /**
     * 查找某个title所在的index，不存在的话返回-1
     */
    fun indexOfTitle(title: String): Int {
        AppMethodBeat.i(261042)
        // The scan returns the first match, so with duplicate titles only the lowest index is
        // found; for example, titles [A, B, A] give 0 for A.
        for (i in 0 until itemTitles.size) {
            if (title == itemTitles[i]) {
                AppMethodBeat.o(261042)
                return i
            }
        }
        AppMethodBeat.o(261042)
        return -1
    }

    fun getViewPagerChildCount(): Int {
        AppMethodBeat.i(261043)
        // This is the number of child views the pager currently holds, not the number of tabs.
        val childCount = if (viewPager != null) {
            viewPager!!.childCount
        } else 0
        AppMethodBeat.o(261043)
        return childCount
    }

    fun addItemBundle() {
        AppMethodBeat.i(261044)
        // This method is public, so calling it outside addTitle adds a bundle with no title.
        // attachViewPager reads only as many bundles as there are titles.
        itemBundles.add(Bundler())
        AppMethodBeat.o(261044)
    }

    fun putArgument(position: Int, key: String, value: Any?) {
        AppMethodBeat.i(261045)
        // Only negative positions are rejected here. A position at or beyond the bundle count
        // throws from the list access.
        if (position < 0) {
            AppMethodBeat.o(261045)
            return
        }
        // Types are tested in order: Int, String, Boolean, Serializable, then Parcelable. An
        // object that is both Serializable and Parcelable is therefore stored as Serializable, and
        // boxed Int, String and Boolean are caught before the Serializable check. Null and any
        // other type are ignored.
        if (value is Int) {
            itemBundles[position].putInt(key, value)
        } else if (value is String) {
            itemBundles[position].putString(key, value)
        } else if (value is Boolean) {
            itemBundles[position].putBoolean(key, value)
        } else if (value is Serializable) {
            itemBundles[position].putSerializable(key, value)
        } else if (value is Parcelable) {
            itemBundles[position].putParcelable(key, value)
        }
        AppMethodBeat.o(261045)
    }

    fun selectTab(position: Int) {
        AppMethodBeat.i(261047)
        if (position < 0) {
            AppMethodBeat.o(261047)
            return
        }
        // The last smoothScroll setting is reused, so selecting a tab here scrolls the same way
        // the previous setCurrentItem call did. It is false until a call sets it.
        setCurrentItem(position, smoothScroll)
        AppMethodBeat.o(261047)
    }

    fun setCurrentItem(currentIndex: Int, smoothScroll: Boolean) {
        AppMethodBeat.i(261048)
        if (currentIndex < 0) {
            AppMethodBeat.o(261048)
            return
        }
        // The index is recorded even before attachment, so attachViewPager can apply it later.
        this.currentIndex = currentIndex
        this.smoothScroll = smoothScroll
        if (attached) {
            if (viewPager != null) {
                viewPager!!.setCurrentItem(currentIndex, smoothScroll)
            }
        }
        AppMethodBeat.o(261048)
    }

    // 设置红点数量，设置 visible 才需要传原始数量，设置 invisible 的时候直接传空字符串即可
    fun setTabBadge(position: Int, text: String?) {
        AppMethodBeat.i(261049)
        // Any non-empty text other than "0" shows the badge. Null, empty or "0" hides it with
        // INVISIBLE, which keeps its layout space; for example, "3" shows it, and "0" hides it but
        // still sets its text to "0".
        if (!TextUtils.isEmpty(text) && text != "0") {
            tabLayout?.getTabAt(position)?.findViewById<TextView>(R.id.tv_count)?.visibility = View.VISIBLE
        } else {
            tabLayout?.getTabAt(position)?.findViewById<TextView>(R.id.tv_count)?.visibility = View.INVISIBLE
        }
        // The text is set in both branches, including null. Each step looks the badge view up
        // again and does nothing if the tab layout, tab or view is missing.
        tabLayout?.getTabAt(position)?.findViewById<TextView>(R.id.tv_count)?.text = text
        AppMethodBeat.o(261049)
    }

    fun setFragmentListener(initFragmentListener: TabLayoutListener) {
        AppMethodBeat.i(261051)
        fragmentListener = initFragmentListener
        AppMethodBeat.o(261051)
    }

    fun setOffscreenPageLimit(offscreenPageLimit: Int) {
        // The limit takes effect only at the next attachViewPager call and is not pushed to a
        // pager that is already attached.
        this.offscreenPageLimit = offscreenPageLimit
    }


    fun setDotTabIndex(position: Int) {
        AppMethodBeat.i(261054)
        // Before attachment tabLayout is null, so the call does nothing.
        if (tabLayout != null) {
            tabLayout!!.setShowDotTextTabIndex(position)
        }
        AppMethodBeat.o(261054)
    }

    /**
     * 重置tab的宽高
     */
    fun setTabSize(width: Float, height: Float) {
        // These values are stored for attachViewPager, which applies them only when both are
        // non-zero. For example, (120f, 0f) leaves the tab layout's own size in place.
        tabWidth = width
        tabHeight = height
    }

    /**
     * 设置tab的文字内容
     */
    fun setTabText(position: Int, desc: String) {
        // An out-of-range position or empty text returns without touching the tab layout, and
        // nothing happens before attachment either.
        AppMethodBeat.i(261056)
        // The bound is the total number of tabs.
        if (position >= getTabCount() || TextUtils.isEmpty(desc)) {
            AppMethodBeat.o(261056)
            return
        }
        if (tabLayout != null) {
            tabLayout!!.setTabText(position, desc)
        }
        AppMethodBeat.o(261056)
    }

    /** [attachViewPager] with the pages kept alive to [offscreenPageLimit] on each side. */
    fun setupWithViewPager(fragmentManager: FragmentManager, viewPager: ViewPager?, tabLayout: UiKitTabLayout?, offscreenPageLimit: Int) {
        // The limit is stored first because attachViewPager copies offscreenPageLimit into the
        // pager.
        setOffscreenPageLimit(offscreenPageLimit)
        attachViewPager(fragmentManager, viewPager, tabLayout)
    }

    fun attachViewPager(fragmentManager: FragmentManager, viewPager: ViewPager?, tabLayout: UiKitTabLayout?, desScrollY: Int = 0, isDescScroll: Boolean = false) {
        AppMethodBeat.i(261058)
        // If either list is empty or either view is null, this returns without attaching. attached
        // keeps its previous value, and all stored settings remain pending.
        if (itemTitles.isEmpty() || fragmentClasses.isEmpty() || viewPager == null || tabLayout == null) {
            AppMethodBeat.o(261058)
            return
        }
        // Both views are kept so that later calls to setCurrentItem, setTabBadge, setTabText and
        // setDotTabIndex can reach them.
        attached = true
        this.viewPager = viewPager
        this.tabLayout = tabLayout

        val pagerItems = FragmentPagerItems.with(context)
        for (i in itemTitles.indices) {
            // This is written just before the bundle becomes the page's arguments, so it replaces
            // any putArgument value under the same key.
            itemBundles[i].putInt(typeKey, i)
            pagerItems.add(itemTitles[i], fragmentClasses[i], itemBundles[i].get())
        }
        val pagerItemSet = pagerItems.create()
        // A new adapter is built on every attach. The wrapper below reads fragmentListener when
        // each fragment is created, so setFragmentListener still takes effect if called after
        // attaching.
        pagerAdapter = CustomFragmentPagerAdapter(context, fragmentManager, pagerItemSet)
        pagerAdapter?.setInitFragmentListener(object : CustomFragmentPagerAdapter.FragmentInitListener {
            override fun onInstanceFragment(bean: Fragment, position: Int) {
                AppMethodBeat.i(261034)
                fragmentListener?.initFragment(bean, position)
                AppMethodBeat.o(261034)
            }
        })
        // ViewPager ignores setCurrentItem while it has no adapter, so the adapter is set before
        // the current item.
        viewPager.adapter = pagerAdapter
        viewPager.offscreenPageLimit = offscreenPageLimit
        viewPager.setCurrentItem(currentIndex, smoothScroll)
        // The mode falls back to "scale" when the field is null.
        tabLayout.setTabLayoutMode(tabLayoutMode ?: "scale")
        if (tabWidth != 0f && tabHeight != 0f) {
            tabLayout.setTabSize(tabWidth, tabHeight)
        }
        tabLayout.setDefaultTextColor(defaultTextColor)
        tabLayout.setSelectedTextColor(selectedTextColor)
        // The tab layout receives the same pager and title list, and desScrollY and isDescScroll
        // are passed through unchanged.
        tabLayout.setViewPager(context, viewPager, itemTitles, desScrollY, isDescScroll)
        // Each attach adds another listener to the pager, and none is removed here.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // The NBSActionInstrumentation enter and exit calls wrap the AppMethodBeat pair,
                // and both pairs must stay matched around the listener callback.
                NBSActionInstrumentation.onPageSelectedEnter(position, this)
                AppMethodBeat.i(261035)
                fragmentListener?.onPageSelected(position)
                AppMethodBeat.o(261035)
                NBSActionInstrumentation.onPageSelectedExit()
            }
        })
        AppMethodBeat.o(261058)
    }
}
