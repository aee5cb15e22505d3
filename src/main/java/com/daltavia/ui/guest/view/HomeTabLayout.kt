/*
 * Builds a TabLayout whose tabs are HomeTabItemView instances, one per PageConfig, and keeps it in
 * step with a ViewPager2. setUp stores the pager and the page list, then adds the tabs. The
 * listener installed in the constructor flips each item view's selected state and moves the pager
 * to the tab's position, unless that page intercepts clicks. For intercepting pages, a touch
 * listener on the tab's view sends taps to TabClickHandler and consumes them, so touching that tab
 * never selects it.
 */
package com.daltavia.ui.guest.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.common.log.Logger3
import lib.core.feature.tab.handler.TabClickHandler
import lib.core.ui.home.model.PageConfig
import java.lang.ref.WeakReference

class HomeTabLayout : TabLayout {

    /**
     * Held weakly so this layout does not keep the pager alive; once the pager is collected,
     * selection only updates the icons.
     */
    private var mPagerRef: WeakReference<ViewPager2>? = null
    /**
     * Read by tab position in onTabSelected, so it needs an entry for every tab. It stays empty
     * until setUp runs.
     */
    private var mPageConfig: List<PageConfig> = emptyList()
    private val mOnTabSelectedListener: OnTabSelectedListener

    internal val TAG = HomeTabLayout::class.java.simpleName

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(266133)
        mOnTabSelectedListener = object : OnTabSelectedListener {
            @SensorsDataInstrumented
            override fun onTabSelected(tab: Tab?) {
                AppMethodBeat.i(266130)
                Logger3.info(TAG, "onTabSelected :: index = ${tab?.position}")
                (tab?.customView as? HomeTabItemView)?.setTabSelected(true)
                tab?.position?.let {
                    // The pager jumps without a smooth scroll; for an intercepting page it stays
                    // on its current item.
                    if (!mPageConfig[it].interceptClick()) {
                        mPagerRef?.get()?.setCurrentItem(it, false)
                    }
                }
                AppMethodBeat.o(266130)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: Tab?) {
                AppMethodBeat.i(266131)
                Logger3.info(TAG, "onTabUnselected :: index = ${tab?.position}")
                (tab?.customView as? HomeTabItemView)?.setTabSelected(false)
                AppMethodBeat.o(266131)
            }

            // Tapping the already selected tab does nothing.
            override fun onTabReselected(tab: Tab?) {
            }
        }
        // With no ripple and no indicator line, selection shows only through the icon swap in
        // HomeTabItemView.
        setTabRippleColor(null)
        setSelectedTabIndicator(null)
        addOnTabSelectedListener(mOnTabSelectedListener)
        AppMethodBeat.o(266133)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setUp(viewPager: ViewPager2, pages: List<PageConfig>, defaultIndex: Int = 0) {
        AppMethodBeat.i(266138)
        mPagerRef = WeakReference(viewPager)
        // This must be stored before the loop, because addTab with selected true fires
        // onTabSelected right away and that reads mPageConfig at the new index.
        this.mPageConfig = pages
        pages.forEachIndexed { index, pageConfig ->
            newTab()
                .setCustomView(HomeTabItemView(context).also { view ->
                    view.setIcons(pageConfig.icon(), pageConfig.iconSelected())
                    view.setTabName(pageConfig.tabName())
                    // Sets the starting icon. For example, with three pages and defaultIndex 1,
                    // tab 1 gets its selected icon and tabs 0 and 2 their normal one.
                    view.setTabSelected(index == defaultIndex)
                })
                .apply { addTab(this, index == defaultIndex) }
                .apply {
                    // Intercepting tabs don't switch pages; a tap on the last tab view is handled here instead
                    if (pageConfig.interceptClick()) {
                        // Child 0 is TabLayout's tab strip. Since addTab just appended this tab,
                        // the strip's last child is this page's tab view.
                        if (getChildAt(0) is ViewGroup) {
                            ((getChildAt(0) as ViewGroup).getChildAt((getChildAt(0) as ViewGroup).childCount - 1))?.setOnTouchListener { v, event ->
                                AppMethodBeat.i(266132)
                                // Only ACTION_UP calls the handler. Returning true for every event
                                // consumes the whole gesture, so the tab's own click and selection
                                // never run.
                                if (event.action == MotionEvent.ACTION_UP) {
                                    Logger3.info(TAG, "customView :: onClick : position = $index")
                                    TabClickHandler.instance.onTabClick()
                                }
                                AppMethodBeat.o(266132)
                                true
                            }
                        }
                    }
                }
        }

        // This is the number of tab views in the strip after all pages were added, or null if the
        // first child is not a ViewGroup.
        val childCount = (getChildAt(0) as? ViewGroup)?.childCount
        Logger3.info(TAG, "setup :: childCount = $childCount")
        AppMethodBeat.o(266138)
    }
}
