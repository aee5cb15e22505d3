/*
 * A SmartTabLayout that, when bound to a ViewPager in SCALE or SPREAD mode, builds its tabs with a
 * TabTitleViewFactory and installs a TabScaleTransformer on the pager, using the colors and text
 * sizes stored by the setters. Those values are only read in setViewPager, so their setters must
 * run before it. After binding, setTabText and setTabTextColor edit a tab's text view by index,
 * bounded by the adapter's page count, and setShowDotTextTabIndex forwards a position to the
 * transformer. Touch handling can be turned off with setIsOnTouchEvent.
 */
package com.daltavia.core.uikit.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.R
import app.core.uikit.tab.title.TabTitleViewFactory

class UiKitTabLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : SmartTabLayout(context, attrs, defStyleAttr) {

    /**
     * Mode names for setTabLayoutMode; any other string makes setViewPager skip the custom tab
     * views and the transformer.
     */
    companion object {
        const val SCALE = "scale"
        const val SPREAD = "spread"
    }

    /**
     * Color strings handed to the factory and transformer in setViewPager; null is passed through
     * as is.
     */
    private var defaultTextColor: String? = null
    private var selectedTextColor: String? = null
    private var mViewPager: ViewPager? = null
    private var mTransformer: TabScaleTransformer? = null
    private var mTabMode = SCALE
    /**
     * Unselected and selected text sizes, 14 and 20 unless setTabSize changes them before
     * setViewPager.
     */
    private var defaultSize: Float = 14f
    private var selectedSize: Float = 20f
    /**
     * When false, onTouchEvent returns false without calling SmartTabLayout's handling, so taps
     * and drags on the strip are ignored.
     */
    private var mIsOnTouchEvent = true

    init {
        AppMethodBeat.i(260428)
        AppMethodBeat.o(260428)
    }

    /**
     * 是否显示小红点 位置index -1为不显示
     *
     * @param index
     */
    fun setShowDotTextTabIndex(index: Int = -1) {
        AppMethodBeat.i(260434)
        // Before setViewPager has created the transformer, or in a mode that creates none,
        // mTransformer is null and the index is dropped.
        mTransformer?.currentPosition = index
        AppMethodBeat.o(260434)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        AppMethodBeat.i(260432)
        val onTouchEvent = if (mIsOnTouchEvent) {
            super.onTouchEvent(event)
        } else {
            false
        }
        AppMethodBeat.o(260432)
        return onTouchEvent
    }

    /**
     * 设置默认文字颜色
     *
     * @param defaultTextColor
     */
    fun setDefaultTextColor(defaultTextColor: String?) {
        this.defaultTextColor = defaultTextColor
    }

    /**
     * 设置是否响应触摸事件
     *
     * @param isOnTouchEvent
     */
    fun setIsOnTouchEvent(isOnTouchEvent: Boolean) {
        this.mIsOnTouchEvent = isOnTouchEvent
    }

    /**
     * 设置选中文字颜色
     *
     * @param selectedTextColor
     */
    fun setSelectedTextColor(selectedTextColor: String?) {
        this.selectedTextColor = selectedTextColor
    }

    /**
     * 设置模式
     *
     * @param tabMode
     */
    fun setTabLayoutMode(tabMode: String) {
        AppMethodBeat.i(260435)
        this.mTabMode = tabMode
        AppMethodBeat.o(260435)
    }

    /**
     * 设置未选中标题大小
     * 设置选中标题大小
     *
     * @param defaultSize
     * @param selectedSize
     */
    fun setTabSize(defaultSize: Float, selectedSize: Float) {
        this.defaultSize = defaultSize
        this.selectedSize = selectedSize
    }

    /**
     * 设置Tab的文字内容
     *
     * @param index
     * @param desc
     */
    fun setTabText(index: Int, desc: String) {
        AppMethodBeat.i(260436)
        // The bound is the adapter's page count, so every tab passes whether or not its page is
        // attached; before binding the bound is 0 and nothing changes.
        if (index < (mViewPager?.adapter?.count ?: 0)) {
            getTabAt(index)?.findViewById<TextView>(R.id.tv_tab_text)?.text = desc
        }
        AppMethodBeat.o(260436)
    }

    /**
     * 设置TextView颜色
     *
     * @param index
     * @param color
     */
    fun setTabTextColor(index: Int, color: String) {
        AppMethodBeat.i(260437)
        // color must be a string Color.parseColor accepts, such as "#FF0000"; any other string
        // makes it throw IllegalArgumentException.
        if (index < (mViewPager?.adapter?.count ?: 0)) {
            getTabAt(index)?.let {
                it.findViewById<TextView>(R.id.tv_tab_text)?.setTextColor(Color.parseColor(color))
            }
        }
        AppMethodBeat.o(260437)
    }

    /**
     * 设置viewpager绑定
     *
     * @param context
     * @param viewPager
     * @param tabList
     * @param index
     */
    fun setViewPager(context: Context?, viewPager: ViewPager?, tabList: List<String>?, index: Int = 0, badgeEnabled: Boolean = false) {
        AppMethodBeat.i(260439)
        // A null argument or an empty tab list returns before anything is stored, so mViewPager
        // stays as it was and the tab setters keep their old bound.
        if (context == null || viewPager == null || tabList == null || tabList.isEmpty()) {
            AppMethodBeat.o(260439)
            return
        }
        if (mTabMode == SCALE || mTabMode == SPREAD) {
            setCustomTabView(TabTitleViewFactory(context, tabList, mTabMode, index, defaultTextColor))
            // The transformer gets the adapter as it is at this moment, together with the sizes
            // and colors stored so far.
            mTransformer = TabScaleTransformer(this, viewPager.adapter, selectedSize, defaultSize, defaultTextColor, selectedTextColor, badgeEnabled)
            // The first argument asks ViewPager to draw its pages in reverse order while the
            // transformer is set.
            viewPager.setPageTransformer(true, mTransformer)
        }
        // Stored before binding so setTabText and setTabTextColor can read the adapter's page
        // count as their bound.
        this.mViewPager = viewPager
        super.setViewPager(viewPager)
        AppMethodBeat.o(260439)
    }
}
