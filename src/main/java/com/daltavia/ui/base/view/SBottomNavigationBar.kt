/*
 * A bottom navigation bar that gives each tab a Fragment class and swaps those fragments in a
 * container as tabs are selected. It also lets icons, colors, SVGA animations and badges be
 * restyled after the tabs are built. Tabs are registered through addTab, which stores a TabInfo
 * and builds a base-library item from it. setup supplies the FragmentManager and container id, and
 * onAttachedToWindow then detaches stale fragments and commits the current tab. Selection flows
 * from the base class into onTabSelected, then onTabChanged and doTabChanged, while restyling
 * reaches the base class's private tab views by reflection, loading drawables on an IO thread and
 * applying them on the main thread.
 */
package com.daltavia.ui.base.view

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.event.EventBusManager
import com.daltavia.ui.configure_ui.event.EventUiConfigTab
import com.ashokvarma.bottomnavigation.BottomNavigationItem
import com.ashokvarma.bottomnavigation.ShapeBadgeItem
import com.ashokvarma.bottomnavigation.TextBadgeItem
import app.core.base.utils.text.StringUtils
import lib.shared.common.image.loader.BitmapCallback
import app.core.base.image.loader.ImageLoader as BitmapLoader
import app.core.uikit.configure.helper.TextResourceHelper
import app.media.file.ThemeAttrUtils as ThemeUtils
import app.util.ImageLoader
import app.core.util.Logger2
import app.util.PrefUtils
import io.reactivex.Observable
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Both constructors force fixed mode and register the bar as its own tab-selection listener, so
 * outside code sees selections only through the TabSelectListener passed to
 * setmOnTabSelectListener.
 */
class SBottomNavigationBar : BottomNavigationBar, BottomNavigationBar.OnTabSelectedListener {

    /**
     * onTabSelected fires only when the position differs from the last one or on the first
     * selection, onTabChanged fires on every selection after the fragment switch, and
     * onTabReselected passes the base class's reselect through.
     */
    interface TabSelectListener {
        fun onTabChanged(tag: String?)
        fun onTabReselected(position: Int)
        fun onTabSelected(tag: String?)
    }

    /**
     * Per-tab configuration and runtime state: the fragment class to instantiate, its arguments
     * and tag, icons as keys or resource ids, colors and badge items. The context is kept only to
     * resolve colors, and the defaults are resolved at construction: the inactive color from a
     * color resource, the active color from the miTabTextColor theme attribute.
     */
    class TabInfo(private val context: Context, val clss: Class<*>) {
        var args: Bundle? = null
        var textBadge: TextBadgeItem? = null
        var dotBadge: ShapeBadgeItem? = null
        /**
         * Last text written by setBadgeText, compared there so that an identical text does not
         * touch the badge item.
         */
        var badgeText2: String? = null
        /**
         * Read and flipped by showBadge: true means the text badge may be shown next, false after
         * it has been shown, and HideBadgeRunnable sets it back to true.
         */
        var isBadgeVisible = true
        var inactiveIcon: String? = null
        var activeIcon: String? = null
        var inactiveIconRes = 0 // res id
        var activeIconRes = 0 // res id
        /**
         * Assigning an SVGA URL clears activeIconRes, so setting activeIconRes after svgaUrl in
         * the addTab block is the only way to keep both.
         */
        var svgaUrl: String? = null
            set(value) {
                field = value
                activeIconRes = 0
            }
        var inactiveColor = resolveColor(R.color.mi_text_tab_normal_color)
        var activeColor = ThemeUtils.resolveAttribute(context, R.attr.miTabTextColor).data
        /**
         * Plays for the dot badge the role isBadgeVisible plays for the text badge in showBadge
         * and HideBadgeRunnable.
         */
        var isAutoHide = true
        var title: String? = null
        private var hasDotBadge = false
        private var hasTextBadge = false // 默认不显示
        var fragment: Fragment? = null
        var tag: String? = null

        /**
         * Resolves a color resource id to an ARGB value with the tab's context; used for the
         * default inactive color and both badge colors.
         */
        fun resolveColor(@ColorRes colorRes: Int): Int {
            AppMethodBeat.i(264329)
            val resolveColor = ContextCompat.getColor(context, colorRes!!)
            AppMethodBeat.o(264329)
            return resolveColor
        }

        /**
         * Enabling builds an oval badge of 20 by 20 pixels pinned top right, created hidden so
         * only showBadge reveals it; disabling only clears the flag and leaves an existing
         * dotBadge in place.
         */
        fun setDotBadgeEnabled(enable: Boolean) {
            AppMethodBeat.i(264333)
            hasDotBadge = enable
            if (hasDotBadge) {
                val builder = ShapeBadgeItem()
                builder.setShape(ShapeBadgeItem.SHAPE_OVAL)
                builder.setShapeColor(resolveColor(R.color.mi_bg_tab_oval_color))
                val badge = (builder.setGravity(Gravity.TOP or Gravity.RIGHT) as ShapeBadgeItem)
                badge.setSizeInPixels(20, 20)
                dotBadge = badge.hide() as ShapeBadgeItem
            }
            AppMethodBeat.o(264333)
        }

        /**
         * Enabling creates a hidden text badge with a 2 px border that stays up when its tab is
         * selected, marks it ready to be shown and drops any dot badge built earlier.
         */
        fun setTextBadgeEnabled(enable: Boolean) {
            AppMethodBeat.i(264334)
            hasTextBadge = enable
            if (hasTextBadge) {
                val builder = TextBadgeItem()
                builder.setBorderWidth(2)
                builder.setBackgroundColor(resolveColor(R.color.mi_bg_tab_oval_color))
                val hide = builder.setHideOnSelect(false)
                textBadge = (hide as TextBadgeItem).hide() as TextBadgeItem
                this.isBadgeVisible = true
                this.dotBadge = null
            }
            AppMethodBeat.o(264334)
        }
    }

    /**
     * Index last reported by onTabSelected or set by setCurrentTab; it starts outside every valid
     * index, so getCurrentTabTag returns null until a tab is selected.
     */
    private var mCurrentTab: Int = DEFAULT_CURRENT_TAB
    private var mContainerId: Int = 0
    private var mFragmentManager: FragmentManager? = null
    /**
     * True between onAttachedToWindow and onDetachedFromWindow; fragment transactions run only
     * while it is true, and addTab uses it to decide whether a leftover fragment must be detached.
     */
    private var mAttached: Boolean = false
    private var mTabInfoList = ArrayList<TabInfo>()
    /**
     * Reflection handles per tab index, filled lazily by changeItem and doRef; because it is keyed
     * by position, clearAll empties it along with the tab list.
     */
    private var mRefItemCache = HashMap<Int, RefItem>()
    /**
     * Lets the very first onTabSelected call reach the listener even when the position already
     * equals mCurrentTab.
     */
    private var isFirstSelected = true
    /**
     * Tab whose fragment is currently attached; doTabChanged compares it by identity with the new
     * tab and skips the transaction when they are the same.
     */
    private var mLastTab: WeakReference<TabInfo?>? = null
    private var mOnTabSelectListener: TabSelectListener? = null
    /**
     * The base class's private container, fetched by reflection on the first background change and
     * dropped by clearAll.
     */
    private var mTabContainer: FrameLayout? = null
    private val TAG = "SBottomNavigationBar"

    // 为 true 时，选中的 tab 有 activeIconRes 则首次不加载 svga 动画
    private var isNotLoadSvgFirst = false

    /**
     * Fragment switching depends on the bar receiving its own onTabSelected callbacks, which is
     * why both constructors register it as the listener.
     */
    constructor(context: Context) : super(context) {
        AppMethodBeat.i(264344)
        setMode(BottomNavigationBar.MODE_FIXED)
        setTabSelectedListener(this)
        AppMethodBeat.o(264344)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(264345)
        setMode(BottomNavigationBar.MODE_FIXED)
        setTabSelectedListener(this)
        AppMethodBeat.o(264345)
    }

    /**
     * 正式添加 Tab 前，做一些配置的改变
     */
    private fun addRealTab(tabInfo: TabInfo) {
        AppMethodBeat.i(264349)
        var item: BottomNavigationItem
        // Bitmaps from TextResourceHelper are used only when both the active and inactive bitmaps
        // exist; otherwise the item is built from resource ids.
        val title: String = configureText(tabInfo)
        val inIcon: Bitmap? = configureInActiveIcon(tabInfo)
        var inDrawable: BitmapDrawable? = null
        var iconDrawable: BitmapDrawable? = null
        if (inIcon != null && configureActiveIcon(tabInfo) != null) {
            inDrawable = BitmapDrawable(configureInActiveIcon(tabInfo))
            iconDrawable = BitmapDrawable(configureActiveIcon(tabInfo))
        }
        if (iconDrawable != null && inDrawable != null) {
            item = BottomNavigationItem(iconDrawable, title)
            item.setInactiveIcon(inDrawable)
        } else {
            // Example: activeIconRes 0 and inactiveIconRes R.drawable.x builds the item from x and
            // also sets x as the inactive icon, so both states show x.
            item = if (tabInfo.activeIconRes == 0) {
                BottomNavigationItem(tabInfo.inactiveIconRes, title)
            } else {
                BottomNavigationItem(tabInfo.activeIconRes, title)
            }
            if (tabInfo.inactiveIconRes != 0) {
                item.setInactiveIconResource(tabInfo.inactiveIconRes)
            }
        }
        // A color of zero counts as unset and leaves the base item's default color.
        if (tabInfo.activeColor != 0) {
            item.setActiveColor(tabInfo.activeColor)
        }
        if (tabInfo.inactiveColor != 0) {
            item.setInActiveColor(tabInfo.inactiveColor)
        }
        // When a tab has both badges, both are passed to setBadgeItem, the dot badge last.
        if (tabInfo.textBadge != null) {
            item.setBadgeItem(tabInfo.textBadge)
        }
        if (tabInfo.dotBadge != null) {
            item.setBadgeItem(tabInfo.dotBadge)
        }
        addItem(item)
        AppMethodBeat.o(264349)
    }

    /**
     * Restyles without reloading resource icons: the map handed to doRef stays empty, so only
     * dynamic bitmaps can replace the icons.
     */
    private fun changeItem(navItem: Any, index: Int) {
        AppMethodBeat.i(264355)
        changeItem(navItem, index, false)
        AppMethodBeat.o(264355)
    }

    /**
     * Returns the bitmap TextResourceHelper supplies for the tab's activeIcon key, or null; a null
     * tabInfo passes a null key.
     */
    private fun configureActiveIcon(tabInfo: TabInfo?): Bitmap? {
        AppMethodBeat.i(264358)
        val bitmap = TextResourceHelper.getActiveBitmap(context, tabInfo?.activeIcon)
        AppMethodBeat.o(264358)
        return bitmap
    }

    /**
     * Callers require both this and configureActiveIcon to be non-null before they switch a tab to
     * dynamic bitmaps.
     */
    private fun configureInActiveIcon(tabInfo: TabInfo?): Bitmap? {
        AppMethodBeat.i(264359)
        val bitmap = TextResourceHelper.getInactiveBitmap(context, tabInfo?.activeIcon)
        AppMethodBeat.o(264359)
        return bitmap
    }

    /**
     * A null title becomes an empty string. When both dynamic bitmaps exist, getTabText keyed by
     * inactiveIcon may replace the text, and a true preference is saved under the activeIcon key
     * before an EventUiConfigTab is posted. Since addRealTab and doRef both call this, the write
     * and the event repeat on every build or restyle of such a tab.
     */
    private fun configureText(tabInfo: TabInfo): String {
        AppMethodBeat.i(264360)
        var text: String = if (tabInfo.title == null) "" else tabInfo.title!!
        // 该 Tab 有动态资源存在
        if (configureInActiveIcon(tabInfo) != null && configureActiveIcon(tabInfo) != null) {
            text = tabInfo.inactiveIcon?.let { TextResourceHelper.getTabText(text, it) }
                    ?: text
            tabInfo.activeIcon?.let {
                PrefUtils.saveBoolean(it, true)
                PrefUtils.commit()
                EventBusManager.post(EventUiConfigTab())
            }
        }
        AppMethodBeat.o(264360)
        return text
    }

    /**
     * Applies a TabInfo to an existing base-library tab view by reflection on the view's
     * superclass, caching each Method, Field and view in refItem so later calls skip the lookup.
     * Icons come from the map built in changeItem unless both dynamic bitmaps exist, which take
     * their place; they are set only when both are non-null, followed by the view's initialise
     * method called with false. Label text, colors and selection state are then refreshed, and the
     * selected tab loads its SVGA animation.
     */
    private fun doRef(
            map: HashMap<String, Drawable?>?,
            navItem: Any,
            refItem: RefItem?,
            tabInfo: TabInfo,
            index: Int
    ) {
        AppMethodBeat.i(264361)
        // The map is filled only when loadIcons was true; otherwise both entries are null and the
        // icons stay unchanged unless dynamic bitmaps exist.
        var inIcon = map!!["inIcon"]
        var icon = map["icon"]
        val clazz = navItem.javaClass
        if (configureInActiveIcon(tabInfo) != null && configureActiveIcon(tabInfo) != null) {
            inIcon = BitmapDrawable(configureInActiveIcon(tabInfo))
            icon = BitmapDrawable(configureActiveIcon(tabInfo))
        }
        if (icon != null && inIcon != null) {
            if (refItem?.setIconMethod == null) {
                refItem?.setIconMethod = clazz.superclass?.let { getDeclaredMethod(it, "setIcon", Drawable::class.java) }
            }
            if (refItem?.setInactiveIconMethod == null) {
                refItem?.setInactiveIconMethod = clazz.superclass?.let { getDeclaredMethod(it, "setInactiveIcon", Drawable::class.java) }
            }
            refItem?.setIconMethod?.invoke(navItem, icon)
            refItem?.setInactiveIconMethod?.invoke(navItem, inIcon)
            if (refItem?.initialiseMethod == null) {
                refItem?.initialiseMethod = clazz.superclass?.let { getDeclaredMethod(it, "initialise", java.lang.Boolean.TYPE) }
            }
            refItem?.initialiseMethod?.invoke(navItem, false)
        }
        if (refItem?.iconView == null) {
            refItem?.iconView = clazz.superclass?.let { getDeclaredField(it, "iconView") }?.get(navItem) as SVGAImageView
        }
        if (refItem?.labelView == null) {
            refItem?.labelView = clazz.superclass?.let { getDeclaredField(it, "labelView") }?.get(navItem) as TextView
        }
        // The label text is derived again on every call, so a changed title or dynamic text shows
        // up after change or changeAll.
        refItem?.labelView?.text = configureText(tabInfo)
        if (refItem?.badgeView == null) {
            refItem?.badgeView = clazz.superclass?.let { getDeclaredField(it, "badgeView") }?.get(navItem) as TextView
        }
        // Writes the tab's colors into the base view's private color fields; the setTextColor
        // calls below also set the matching color on the label right away.
        if (refItem?.inActiveColorField == null) {
            refItem?.inActiveColorField = clazz.superclass?.let { getDeclaredField(it, "mInActiveColor") }
        }
        refItem?.inActiveColorField?.set(navItem, tabInfo.inactiveColor)
        if (refItem?.activeColorField == null) {
            refItem?.activeColorField = clazz.superclass?.let { getDeclaredField(it, "mActiveColor") }
        }
        refItem?.activeColorField?.set(navItem, tabInfo.activeColor)
        // Example: with isNotLoadSvgFirst true and activeIconRes set, the selected tab keeps its
        // static icon; with activeIconRes 0, as after assigning svgaUrl, the animation at svgaUrl
        // loads whatever the flag says.
        if (currentSelectedPosition == index) {
            refItem?.iconView?.isSelected = true
            if (!isNotLoadSvgFirst
                            || tabInfo.activeIconRes == 0) {
                ImageLoader.getInstance().loadSvgaAnimation(context, refItem?.iconView, tabInfo.svgaUrl)
            }
            refItem?.labelView?.setTextColor(tabInfo.activeColor)
        } else {
            refItem?.iconView?.isSelected = false
            refItem?.labelView?.setTextColor(tabInfo.inactiveColor)
        }
        AppMethodBeat.o(264361)
    }

    /**
     * Builds, but does not commit, the transaction that switches to the tab with the given tag. It
     * reuses initialTransaction when one is given, so onAttachedToWindow can batch its detaches
     * with this change. The previous fragment is detached rather than removed, which keeps its
     * state. On first use a tab's fragment is created through the manager's FragmentFactory and
     * added to mContainerId under the tab's tag; after that it is only attached.
     */
    private fun doTabChanged(tag: String?, initialTransaction: FragmentTransaction?): FragmentTransaction? {
        AppMethodBeat.i(264362)
        val newTab = getTabInfoForTag(tag)
        var transaction: FragmentTransaction? = initialTransaction
        // An unknown tag gives null, which still detaches the previous fragment and records null
        // as the last tab.
        if (mLastTab?.get() !== newTab) {
            if (transaction == null) {
                transaction = mFragmentManager?.beginTransaction()
            }
            if (mLastTab != null) {
                val lastTab = mLastTab?.get()?.fragment
                if (lastTab != null && transaction != null) {
                    transaction.detach(mLastTab?.get()?.fragment!!)
                }
            }
            if (newTab != null) {
                if (newTab.fragment == null) {
                    val fragment = mFragmentManager?.fragmentFactory?.instantiate(context.classLoader, newTab.clss.name)
                    newTab.fragment = fragment
                    // Arguments are set before add, so the fragment has them when it is created.
                    newTab.fragment?.arguments = newTab.args
                    if (newTab.fragment != null) {
                        transaction?.add(mContainerId, newTab.fragment!!, newTab.tag)
                        Logger2.debug(TAG, "doTabChanged()    :: fragment = ${newTab.fragment} " + " , tag = ${newTab.tag}")
                    }
                } else if (newTab.fragment != null && transaction != null) {
                    transaction.attach(newTab.fragment!!)
                }
            }
            this.mLastTab = WeakReference(newTab)
        }
        AppMethodBeat.o(264362)
        return transaction
    }

    /**
     * Returns the text last stored by setBadgeText, or null for an index outside the tabs.
     */
    private fun getBadgeText(index: Int): String? {
        AppMethodBeat.i(264363)
        val item: TabInfo? = getItem(index)
        val badgeText2 = item?.badgeText2
        AppMethodBeat.o(264363)
        return badgeText2
    }

    /**
     * 缓存反射取到的 View、方法和 field
     */
    inner class RefItem {
        /**
         * SVGA view read from the base view's iconView field; doRef marks it selected and plays
         * the tab's animation in it.
         */
        var iconView: SVGAImageView? = null
        var labelView: TextView? = null
        var setIconMethod: Method? = null
        var setInactiveIconMethod: Method? = null
        var initialiseMethod: Method? = null
        var inActiveColorField: Field? = null
        var activeColorField: Field? = null
        /**
         * showBadge reads this view's visibility to decide whether a badge has to be shown again.
         */
        var badgeView: TextView? = null
    }

    /**
     * 通过反射获取类中声明的（非 public 的）field
     *
     * @param clazz     要查找的类
     * @param fieldName field 名
     * @return 找到的 field，找不到时返回 null
     */
    private fun getDeclaredField(clazz: Class<*>, fieldName: String): Field? {
        // Looks only at fields declared directly on clazz, not inherited ones, which is why
        // callers pass the item's superclass. A missing field is logged and yields null, so the
        // cached handle stays null and the next call looks it up again.
        AppMethodBeat.i(264366)
        var fieldTemp: Field? = null
        try {
            fieldTemp = clazz.getDeclaredField(fieldName)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }
        // 如果这个 field 无法被访问，则设为可访问
        if (fieldTemp != null) {
            if (!fieldTemp.isAccessible) {
                fieldTemp.isAccessible = true
            }
        }
        AppMethodBeat.o(264366)
        return fieldTemp
    }

    /**
     * paramCls must match the declared parameter types exactly; initialise, for example, is looked
     * up with the primitive boolean type. A missing method is logged and yields null, which turns
     * the invoke calls in doRef into no-ops.
     */
    private fun getDeclaredMethod(clazz: Class<*>, methodName: String, vararg paramCls: Class<*>?): Method? {
        AppMethodBeat.i(264367)
        var methodTemp: Method? = null
        try {
            methodTemp = clazz.getDeclaredMethod(methodName, *paramCls)
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }

        // 如果这个 method 无法被访问，则设为可访问
        if (methodTemp != null) {
            if (!methodTemp.isAccessible) {
                methodTemp.isAccessible = true
            }
        }
        AppMethodBeat.o(264367)
        return methodTemp
    }

    /**
     * Linear scan returning the first tab whose tag equals the argument; a null tag matches the
     * first tab that has a null tag.
     */
    private fun getTabInfoForTag(tag: String?): TabInfo? {
        AppMethodBeat.i(264371)
        var result: TabInfo? = null
        for (i in mTabInfoList.indices) {
            val tabInfo = mTabInfoList[i]
            if (tabInfo.tag == tag) {
                result = tabInfo
                break
            }
        }
        AppMethodBeat.o(264371)
        return result
    }

    /**
     * commitAllowingStateLoss lets a selection made after state save commit without throwing.
     * While detached, no transaction is made, but the listener is still told of the change.
     */
    private fun onTabChanged(tag: String?) {
        AppMethodBeat.i(264377)
        if (mAttached) {
            val ft = doTabChanged(tag, null)
            ft?.commitAllowingStateLoss()
        }
        mOnTabSelectListener?.onTabChanged(tag)
        AppMethodBeat.o(264377)
    }


    /**
     * Configures a TabInfo through the receiver lambda, records it and adds its item to the bar,
     * returning this for chaining. Tabs are indexed in call order, and every index-based method
     * uses that order.
     */
    fun addTab(clss: Class<*>, action: TabInfo.() -> Unit): SBottomNavigationBar {
        AppMethodBeat.i(264350)
        val tab = TabInfo(context, clss).apply(action)
        if (mAttached) {
            // If we are already attached to the window, then check to make
            // sure this tab's fragment is inactive if it exists.
            tab.fragment = mFragmentManager?.findFragmentByTag(tab.tag)
            if (tab.fragment != null && tab.fragment?.isDetached == false) {
                mFragmentManager?.beginTransaction()?.apply {
                    if (tab.fragment != null) {
                        detach(tab.fragment!!)
                    }
                }?.commitAllowingStateLoss()
            }
        }

        // The list and the bar's items are appended in the same order, which keeps the indices of
        // getItem, change and the reflected views aligned.
        mTabInfoList.add(tab)
        addRealTab(tab)

        AppMethodBeat.o(264350)
        return this
    }

    /**
     * Replaces the TabInfo at index and restyles the existing base view for it with resource icons
     * reloaded. It reads the base class's private mBottomNavigationTabs list. Nothing happens for
     * an index outside the tab list or while that list is empty, and a missing field is thrown to
     * the caller.
     */
    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun change(index: Int, item: TabInfo): SBottomNavigationBar {
        AppMethodBeat.i(264351)
        if (index in 0 until mTabInfoList.size) {
            mTabInfoList[index] = item
            val field = SBottomNavigationBar::class.java.superclass?.getDeclaredField("mBottomNavigationTabs")
            if (field?.isAccessible == false) {
                field.isAccessible = true
            }
            val value = field?.get(this)
            (value as? List<Any>)?.let {
                if (it.isNotEmpty()) {
                    it[index]?.let { navItem ->
                        changeItem(navItem, index, true)
                    }
                }
            }
        }
        AppMethodBeat.o(264351)
        return this
    }

    /**
     * 刷新所有
     */
    fun changeAll(): SBottomNavigationBar {
        AppMethodBeat.i(264352)
        // Each TabInfo is matched to the base view at the same index, without reloading resource
        // icons, so only labels, colors, dynamic bitmaps and selection state are refreshed.
        val field = SBottomNavigationBar::class.java.superclass?.getDeclaredField("mBottomNavigationTabs")
        if (field?.isAccessible == false) {
            field.isAccessible = true
        }
        val value = field?.get(this)

        (value as? List<Any>)?.let {
            if (it.isNotEmpty()) {
                mTabInfoList.forEachIndexed { index, _ ->
                    it[index]?.let { navItem ->
                        changeItem(navItem, index)
                    }
                }
            }
        }
        AppMethodBeat.o(264352)
        return this
    }

    /**
     * 改变整个 Container 的背景图
     */
    fun changeContainerBgImg(bgImgUrl: String?): SBottomNavigationBar {
        AppMethodBeat.i(264353)
        // A null or empty URL is ignored and the current background stays.
        if (TextUtils.isEmpty(bgImgUrl)) {
            AppMethodBeat.o(264353)
            return this
        }
        // The container is found once by reflection on the superclass and cached; a failed lookup
        // is logged and leaves the background untouched.
        if (mTabContainer == null) {
            try {
                val field = this.javaClass.superclass?.getDeclaredField("mContainer")
                field?.isAccessible = true
                mTabContainer = field?.get(this) as? FrameLayout
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
        if (mTabContainer != null) {
            // The bitmap loads asynchronously, and the background is set only in the callback.
            BitmapLoader.loadBitmap(context, bgImgUrl, 0, 0, false, null, null, null,
                    object : BitmapCallback {
                        override fun onBitmapLoaded(bitmap: Bitmap?) {
                            AppMethodBeat.i(264336)
                            mTabContainer?.background = BitmapDrawable(resources, bitmap)
                            AppMethodBeat.o(264336)
                        }
                    })
        }
        AppMethodBeat.o(264353)
        return this
    }

    /**
     * 改变整个 Container 的颜色
     */
    fun changeContainerColor(bgColor: Int): SBottomNavigationBar {
        AppMethodBeat.i(264354)
        // Same lazy reflective lookup as changeContainerBgImg; setting a color replaces any
        // background image set before.
        if (mTabContainer == null) {
            try {
                val field = this.javaClass.superclass?.getDeclaredField("mContainer")
                field?.isAccessible = true
                mTabContainer = field?.get(this) as? FrameLayout
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
        mTabContainer?.setBackgroundColor(bgColor)
        AppMethodBeat.o(264354)
        return this
    }


    /**
     * Makes sure a RefItem exists for the index, then resolves resource drawables on an IO thread
     * and hands the map to doRef on the main thread. With loadIcons, inIcon comes from
     * inactiveIconRes and icon from activeIconRes, or reuses inIcon when activeIconRes is 0;
     * without it the map stays empty. The TabInfo is captured now, so doRef applies the tab that
     * was at this index when the call was made.
     */
    private fun changeItem(navItem: Any, index: Int, loadIcons: Boolean) {
        AppMethodBeat.i(264356)
        val tabInfo = mTabInfoList[index]
        var refItem: RefItem? = null
        if (mRefItemCache[index] == null) {
            val ref = RefItem()
            mRefItemCache[index] = ref
        }
        refItem = mRefItemCache[index]
        // The dummy value only starts the chain, so that the drawable loading inside flatMap runs
        // on the IO scheduler.
        Observable.just("")
                .flatMap { _: String ->
                    AppMethodBeat.i(264338)
                    Logger2.error(TAG, "======changeItem====current name=== ${Thread.currentThread().name}")
                    val resourceMap = HashMap<String, Drawable?>()
                    if (loadIcons) {
                        resourceMap["inIcon"] = ImageLoader.getInstance().getResourceDrawable(context, tabInfo.inactiveIconRes)
                        resourceMap["icon"] = if (tabInfo.activeIconRes != 0) ImageLoader.getInstance().getResourceDrawable(context, tabInfo.activeIconRes) else resourceMap["inIcon"]
                    }
                    val observable = Observable.just(resourceMap)
                    AppMethodBeat.o(264338)
                    observable
                }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe {
                    AppMethodBeat.i(264340)
                    doRef(it, navItem, refItem, tabInfo, index)
                    AppMethodBeat.o(264340)
                }
        AppMethodBeat.o(264356)
    }

    /**
     * Clears the base items and every structure keyed by index, so tabs can be added again from
     * index 0; the cached container is dropped and will be looked up again.
     */
    override fun clearAll() {
        AppMethodBeat.i(264357)
        super.clearAll()
        mRefItemCache.clear()
        mTabInfoList.clear()
        mTabContainer = null
        ImageLoader.getInstance().releaseParser()
        AppMethodBeat.o(264357)
    }

    /**
     * Reads the base class's currentSelectedPosition rather than mCurrentTab.
     */
    fun getCurrentItem(): TabInfo? {
        AppMethodBeat.i(264364)
        // currentSelectedPosition can be -1 before any selection. Both bounds are checked
        // here.
        val item = if (currentSelectedPosition in 0 until mTabInfoList.size) mTabInfoList[currentSelectedPosition] else null
        AppMethodBeat.o(264364)
        return item
    }

    fun getCurrentTab(): Int {
        return mCurrentTab
    }

    fun getCurrentTabTag(): String? {
        AppMethodBeat.i(264365)
        val tabTag = if (mCurrentTab in 0 until mTabInfoList.size)
            mTabInfoList[mCurrentTab].tag
        else null
        AppMethodBeat.o(264365)
        return tabTag
    }

    fun getItem(index: Int): TabInfo? {
        AppMethodBeat.i(264368)
        val tabInfo = if (index in 0 until mTabInfoList.size) mTabInfoList[index] else null
        AppMethodBeat.o(264368)
        return tabInfo
    }

    /**
     * Finds the index of the tab with a matching tag, taking the last match when tags repeat, and
     * returns that child of the base class's private mTabContainer LinearLayout. It returns null
     * for an empty tag, for no match, or on any reflection failure, which is logged.
     */
    fun getTab(tag: String?): View? {
        AppMethodBeat.i(264369)
        var tab: View? = null
        if (!StringUtils.isEmpty(tag)) {
            var index = -1
            mTabInfoList.forEachIndexed { i, tabInfo ->
                tabInfo.tag?.takeIf { StringUtils.isEqual(it, tag) }?.apply {
                    index = i
                }
            }

            if (index >= 0) {
                try {
                    val field = this.javaClass.superclass?.getDeclaredField("mTabContainer")
                    field?.isAccessible = true
                    val any = field?.get(this)
                    tab = (any as? LinearLayout)?.getChildAt(index)
                } catch (e: Exception) {
                    Logger2.error(TAG, "getTab:: " + e.message)
                }
            }
        }
        Logger2.debug(TAG, "getTab:: tag=$tag tab=${tab?.javaClass?.name}")
        AppMethodBeat.o(264369)
        return tab
    }

    /**
     * -1 when no tab has the tag, since the lookup then yields null and the list holds no null
     * entry.
     */
    fun getTabIndex(tabId: String): Int {
        AppMethodBeat.i(264370)
        val index = mTabInfoList.indexOf(getTabInfoForTag(tabId))
        AppMethodBeat.o(264370)
        return index
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    fun getmTabInfoList(): ArrayList<TabInfo> {
        return mTabInfoList
    }

    /**
     * Posts a HideBadgeRunnable 100 ms later; an index outside the tabs does nothing.
     */
    fun hideBadge(index: Int) {
        AppMethodBeat.i(264372)
        val tabInfo = getItem(index)
        tabInfo?.run {
            postDelayed(HideBadgeRunnable(this), 100)
        }
        AppMethodBeat.o(264372)
    }

    /**
     * The text badge takes precedence over the dot badge. The result is true for an index outside
     * the tabs and null when the tab has neither badge.
     */
    fun isHiddenBadge(index: Int): Boolean? {
        AppMethodBeat.i(264373)
        var hiddenBadge: Boolean? = true
        val item = getItem(index)
        if (item != null) {
            if (item.textBadge != null) {
                hiddenBadge = item.textBadge?.isHidden()
            } else {
                hiddenBadge = item.dotBadge?.isHidden()
            }
        }
        AppMethodBeat.o(264373)
        return hiddenBadge
    }

    fun isNotLoadSvgFirst(): Boolean {
        return isNotLoadSvgFirst
    }

    /**
     * Each tab first picks up any fragment the manager already holds under its tag. Fragments of
     * other tabs that are still attached are detached in one transaction, and the current tab's
     * fragment becomes mLastTab so doTabChanged does not detach it. mAttached is set before
     * doTabChanged adds or attaches the current tab in that same transaction. Pending transactions
     * are then executed at once, so the fragment is in place when this returns.
     */
    public override fun onAttachedToWindow() {
        AppMethodBeat.i(264374)
        super.onAttachedToWindow()
        val currentTabTag = getCurrentTabTag()
        var ft: FragmentTransaction? = null

        // Detach the fragments of all tabs except the current one
        for (i in 0 until mTabInfoList.size) {
            val tabInfo: TabInfo? = mTabInfoList[i]
            if (tabInfo == null) continue

            tabInfo.fragment = mFragmentManager?.findFragmentByTag(tabInfo.tag)
            if (tabInfo.fragment != null && !tabInfo.fragment?.isDetached!!) {
                val currentTab = tabInfo.tag == currentTabTag
                if (!currentTab) {
                    if (ft == null) {
                        ft = mFragmentManager?.beginTransaction()
                    }
                    if (tabInfo.fragment != null && ft != null) {
                        // 将 fragment detach，但是不 destroy，所以状态会被保存
                        ft.detach(tabInfo.fragment!!)
                    }
                } else {
                    mLastTab = WeakReference(tabInfo)
                }
            }
        }
        mAttached = true
        ft = doTabChanged(currentTabTag, ft)
        ft?.also {
            it.commitAllowingStateLoss()
            mFragmentManager?.executePendingTransactions()
        }
        AppMethodBeat.o(264374)
    }

    /**
     * Rebuilds the base bar through initialise and selects mCurrentTab again; newConfig is
     * asserted non-null for the log line.
     */
    public override fun onConfigurationChanged(newConfig: Configuration?) {
        AppMethodBeat.i(264375)
        super.onConfigurationChanged(newConfig)
        Logger2.debug(TAG, "onConfigurationChanged  :: newConfig.screenHeightDp:${newConfig!!.screenHeightDp}, newConfig.screenWidthDp${newConfig.screenWidthDp}")
        initialise()
        selectTab(mCurrentTab)
        AppMethodBeat.o(264375)
    }

    /**
     * Only clears mAttached; fragments stay as they are until onAttachedToWindow sorts them out
     * again.
     */
    public override fun onDetachedFromWindow() {
        AppMethodBeat.i(264376)
        super.onDetachedFromWindow()
        mAttached = false
        AppMethodBeat.o(264376)
    }

    override fun onTabReselected(position: Int) {
        AppMethodBeat.i(264378)
        mOnTabSelectListener?.onTabReselected(position)
        AppMethodBeat.o(264378)
    }

    /**
     * Clears isNotLoadSvgFirst once the selected tab already has a reflected icon view, so later
     * restyles load its SVGA again. The listener's onTabSelected fires on a changed position or
     * the first selection, while onTabChanged runs every time; for the same tab, doTabChanged then
     * makes no transaction.
     */
    override fun onTabSelected(position: Int) {
        AppMethodBeat.i(264379)
        val refItem: RefItem? = mRefItemCache[position]
        val tabInfo: TabInfo? = mTabInfoList[position]

        if (refItem?.iconView != null && tabInfo != null) {
            isNotLoadSvgFirst = false
        }

        if (position < mTabInfoList.size) {
            if (mCurrentTab != position || isFirstSelected) {
                mOnTabSelectListener?.onTabSelected(mTabInfoList[position].tag)
                isFirstSelected = false
            }
            mCurrentTab = position
            onTabChanged(mTabInfoList[position].tag)
        }
        AppMethodBeat.o(264379)
    }

    override fun onTabUnselected(position: Int) {
        AppMethodBeat.i(264380)
        val refItem: RefItem? = mRefItemCache[position]
        val tabInfo: TabInfo? = mTabInfoList[position]
        AppMethodBeat.o(264380)
    }

    /**
     * Only tabs with a text badge are affected. The text is written when it differs from
     * badgeText2, and showBadge is scheduled either way.
     */
    fun setBadgeText(index: Int, text: String) {
        AppMethodBeat.i(264381)
        val tabInfo = getItem(index)
        if (tabInfo != null && tabInfo.textBadge != null) {
            if (getBadgeText(index) != text) {
                tabInfo.textBadge?.setText(text)
                tabInfo.badgeText2 = text
            }
            showBadge(index)
        }
        AppMethodBeat.o(264381)
    }

    /**
     * Ignores out-of-range and unchanged indices. mCurrentTab is set before selectTab, so a
     * resulting onTabSelected for this position skips the listener's onTabSelected, except on the
     * first selection, but still switches fragments.
     */
    fun setCurrentTab(tabIndex: Int) {
        AppMethodBeat.i(264382)
        if (tabIndex in 0 until mTabInfoList.size) {
            if (tabIndex != mCurrentTab) {
                mCurrentTab = tabIndex
                selectTab(tabIndex)
            }
        }
        AppMethodBeat.o(264382)
    }

    /**
     * While true, doRef skips the SVGA load on the selected tab if that tab has activeIconRes;
     * onTabSelected resets it.
     */
    fun setNotLoadSvgFirst(isNotLoadSvgFirst: Boolean) {
        this.isNotLoadSvgFirst = isNotLoadSvgFirst
    }

    fun setmOnTabSelectListener(mOnTabSelectListener: TabSelectListener?): SBottomNavigationBar {
        this.mOnTabSelectListener = mOnTabSelectListener
        return this
    }

    /**
     * Needs to be called before attach: without a FragmentManager every transaction is skipped and
     * no fragment is shown.
     */
    fun setup(manager: FragmentManager, container: Int): SBottomNavigationBar {
        AppMethodBeat.i(264383)
        mFragmentManager = manager
        mContainerId = container
        AppMethodBeat.o(264383)
        return this
    }

    /**
     * After 100 ms, shows each badge of the tab whose flag allows it: isBadgeVisible for the text
     * badge, isAutoHide for the dot badge. When index is below mRefItemCache.size, the flag is
     * recomputed first: true if no badge view has been reflected yet, otherwise true only if that
     * view is GONE. A shown badge sets its flag to false, so repeated calls do nothing until
     * HideBadgeRunnable resets it.
     */
    fun showBadge(index: Int) {
        AppMethodBeat.i(264384)

        val tabInfo = getItem(index)
        tabInfo?.run {
            postDelayed(object : Runnable {
                @Transient
                var runnableInspect: NBSRunnableInspect? = NBSRunnableInspect()

                override fun run() {
                    runnableInspect?.preRunMethod()
                    AppMethodBeat.i(264342)
                    if (textBadge != null) {
                        if (index < mRefItemCache.size) {
                            isBadgeVisible = if (mRefItemCache[index]?.badgeView == null) {
                                true
                            } else {
                                mRefItemCache[index] != null && mRefItemCache[index]?.badgeView != null && mRefItemCache[index]!!.badgeView!!.visibility == View.GONE
                            }
                        }
                        if (this@run.isBadgeVisible) {
                            textBadge?.let {
                                it.show() as TextBadgeItem
                            }.also {
                                this@run.isBadgeVisible = false
                            }
                        }
                    }
                    if (dotBadge != null) {
                        if (index < mRefItemCache.size) {
                            isAutoHide = if (mRefItemCache[index]?.badgeView == null) {
                                true
                            } else {
                                mRefItemCache[index] != null && mRefItemCache[index]?.badgeView != null && mRefItemCache[index]!!.badgeView!!.visibility == View.GONE
                            }
                        }
                        if (this@run.isAutoHide) {
                            dotBadge?.let {
                                it.show() as ShapeBadgeItem
                            }.also {
                                this@run.isAutoHide = false
                            }
                        }
                    }
                    AppMethodBeat.o(264342)
                    runnableInspect?.sufRunMethod()
                }
            }, 100)
        }

        AppMethodBeat.o(264384)
    }

    /**
     * Hides both badge types of a tab and sets their flags back to true, so the next showBadge can
     * reveal them again.
     */
    @NBSInstrumented
    class HideBadgeRunnable(private val tabInfo: TabInfo) : Runnable {
        @Transient
        var runnableInspect: NBSRunnableInspect? = NBSRunnableInspect()

        override fun run() {
            runnableInspect?.preRunMethod()
            AppMethodBeat.i(264341)
            if (tabInfo.textBadge != null) {
                tabInfo.isBadgeVisible = true
                tabInfo.textBadge?.hide() as TextBadgeItem
            }
            if (tabInfo.dotBadge != null) {
                tabInfo.isAutoHide = true
                tabInfo.dotBadge?.hide() as ShapeBadgeItem
            }
            AppMethodBeat.o(264341)
            runnableInspect?.sufRunMethod()
        }
    }

    companion object {
        /**
         * Starting value of mCurrentTab; it lies outside every valid index, so index-based getters
         * return null until a tab is selected.
         */
        const val DEFAULT_CURRENT_TAB = -1

        init {
            AppMethodBeat.i(264343)
            AppMethodBeat.o(264343)
        }
    }

}
