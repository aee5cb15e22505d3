/*
 * Shows a horizontal row of category tabs and, below it, one child list fragment for each tab,
 * with only the selected one visible. loadTabs filters the raw tab list using module configuration
 * and the personalized recommendation setting. initFragments then builds a parallel list of
 * FindFriendTabFragment instances, and showFragment swaps the visible child with a synchronous
 * transaction. tabModels, subFragments and selectedIndex must stay aligned by position, so the
 * order is always loadTabs, then initFragments, then showFragment. Duration tracking is keyed by
 * the selected tab's title and is ended and started around tab switches, pause and resume.
 */
package com.daltavia.ui.home

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.config.V3ModuleConfig
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.home.adapter.FindCategoryTabAdapter
import com.daltavia.ui.home.bean.FindTabBean
import com.daltavia.ui.live.group.adapter.BaseRecyclerAdapter
import com.daltavia.ui.live.video.CupidGovernDialog
import com.daltavia.ui.live.video.bean.GovernTip
import com.daltavia.ui.me.bean.CurrentMember

import app.base.core.common.utils.ActivityStateUtils
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import shared.core.app.home.event.ReloadTabsEvent
import app.base.feature.home.event.TabRelocateEvent
import com.app.ui.home.manager.LogFlusher
import app.base.module.recommend.personalize.PersonalizeRecommendationHelper
import app.core.util.Logger2
import app.util.PrefUtils
import app.util.ConfigManager
import app.location.LocationManager

import me.daltavia.R

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 聚会tab
 */
class PartyFragment : BaseFragment() {

    private var applyCupidLimitDialog: CustomTextHintDialog? = null

    // 是否显示七天恋爱计划入口
    private var isShowMakeFriend: Boolean = false
    /**
     * Last FindFriendTabFragment made visible by showFragment; refreshData and sensorsReport
     * forward to it and do nothing while it is still null.
     */
    private var mCurrSelectedFragment: FindFriendTabFragment? = null
    private var mCurrentMember: CurrentMember? = null
    private var mSmallTeamShow: Boolean = false
    private var mV3ModuleConfig: V3ModuleConfig? = null
    /**
     * Position shared by tabModels and subFragments; getCurrentTabTitle reads it, so it must point
     * at the shown tab whenever tracking starts, ends or reports a page view.
     */
    private var selectedIndex: Int = 0
    private var tabAdapter: FindCategoryTabAdapter? = null
    private var mHandler: Handler? = null
    private val TAG: String = PartyFragment::class.java.simpleName
    /**
     * Index i here matches index i in subFragments and the child fragment tag "i".
     */
    private val tabModels: ArrayList<FindTabBean> = arrayListOf()
    private val subFragments: ArrayList<Fragment> = arrayListOf()
    /**
     * Tracks the selection by category rather than position, so a reload can find the same tab
     * even if filtering moved it.
     */
    private var selectedTagCategory: String? = "all"
    /**
     * Maps an event tab key to a tab index for relocateTab; a key with no entry leaves the visible
     * tab unchanged.
     */
    private var mTabConfig = hashMapOf<String, Int>()
    private var mPersonalizeRecommendationEnabledLastValue: Boolean = false

    /**
     * Captures the setting at construction so the first onResume reloads only if it changed after
     * this fragment was created.
     */
    init {
        AppMethodBeat.i(266957)
        mPersonalizeRecommendationEnabledLastValue = getPersonalizeRecommendationEnabled()
        AppMethodBeat.o(266957)
    }

    /**
     * Ending the duration needs the same title that started it, so callers end tracking before
     * changing selectedIndex and start it afterwards. A null title skips the duration timer, but
     * on start the page start is still reported.
     */
    private fun dotStartOrEnd(isStart: Boolean) {
        AppMethodBeat.i(266961)
        val currentTabTitle: String? = getCurrentTabTitle()
        if (isStart) {
            currentTabTitle?.let {
                SensorsTracker.trackerInstance.startTrackDuration(currentTabTitle)
            }
            SensorsTracker.trackerInstance.trackPageStart(currentTabTitle, false)
        } else {
            currentTabTitle?.run {
                SensorsTracker.trackerInstance.trackPageEnd(SensorsTracker.trackerInstance.stopTrackDuration(currentTabTitle))
            }
        }
        AppMethodBeat.o(266961)
    }

    private fun getPersonalizeRecommendationEnabled(): Boolean {
        AppMethodBeat.i(266963)
        val isEnabled = PersonalizeRecommendationHelper.isEnabled()
        AppMethodBeat.o(266963)
        return isEnabled
    }

    /**
     * Rebuilds subFragments in tab order. A child already registered under the tag equal to its
     * index is reused, so a second copy is not added; otherwise a new one is created. The
     * arguments are replaced on every call.
     */
    private fun initFragments() {
        AppMethodBeat.i(266966)
        subFragments.clear()
        for ((index, tabModel) in tabModels.withIndex()) {
            val fragment: Fragment? = childFragmentManager.findFragmentByTag("${index}")
            val friendTabFragment: FindFriendTabFragment =
                (fragment as? FindFriendTabFragment) ?: FindFriendTabFragment()
            val arguments = Bundle()
            arguments.putString("small_team_tag_id", tabModel.category)
            arguments.putString("small_team_tag_name", tabModel.name)
            // Both flags are set by loadTabs, so this must run after it to pass the current
            // values.
            arguments.putBoolean("show_smallteam", mSmallTeamShow)
            arguments.putBoolean("show_makefriend", isShowMakeFriend)
            friendTabFragment.arguments = arguments
            subFragments.add(friendTabFragment)
        }
        AppMethodBeat.o(266966)
    }

    // 切换 fragment
    private fun showFragment(index: Int, isInit: Boolean = false) {
        AppMethodBeat.i(266978)
        if (index >= subFragments.size) {
            AppMethodBeat.o(266978)
            return
        }
        val transaction = childFragmentManager.beginTransaction()
        val targetFragment = subFragments[index]

        if (!targetFragment.isAdded) {
            transaction.add(R.id.fl_fragment_container, targetFragment, "$index")
        }

        for (fragment in subFragments) {
            transaction.hide(fragment)
            // 如果是 FindFriendTabFragment，关闭埋点标记
            if (fragment is FindFriendTabFragment) {
                fragment.setSensorsViewIds(false)
            }
        }

        transaction.show(targetFragment)
        val showTargetFragment = targetFragment is FindFriendTabFragment
        if (showTargetFragment) {
            (targetFragment as FindFriendTabFragment).setSensorsViewIds(true)
        }
        transaction.commitNow()
        if (!isInit) {
            SensorsTracker.trackerInstance.trackPageView(getCurrentTabTitle())
        }
        if (showTargetFragment) {
            mCurrSelectedFragment = targetFragment as FindFriendTabFragment
        }
        AppMethodBeat.o(266978)
    }

    /**
     * No dialog is shown while the fragment has no context; a null callback simply makes the
     * dialog's close action do nothing.
     */
    private fun showTipDialog(tip: GovernTip, callback: (() -> Unit)?) {
        AppMethodBeat.i(266979)
        val dialog = context?.let {
            CupidGovernDialog(
                it,
                tip
            ) { callback?.invoke() }
        }
        dialog?.show()
        AppMethodBeat.o(266979)
    }

    /**
     * Returns null before initDataAndView has filled subFragments, or when the selected child is
     * not a FindFriendTabFragment.
     */
    fun getCurrentTabTitle(): String? {
        AppMethodBeat.i(266962)
        val length = subFragments.size
        // 检查索引是否在有效范围内
        if (selectedIndex < 0 || selectedIndex >= length) {
            AppMethodBeat.o(266962)
            return null
        } else {
            val findFriendFragment = subFragments[selectedIndex]
            val sensorsTitle =
                if (findFriendFragment is FindFriendTabFragment) findFriendFragment.getSensorsTitle() else null
            AppMethodBeat.o(266962)
            return sensorsTitle
        }
    }

    /**
     * Reads the default display's width in pixels; throws NullPointerException when the context
     * has no window service.
     */
    fun getWidth(context: Context): Int {
        AppMethodBeat.i(266964)
        val outMetrics = DisplayMetrics()
        val systemService = context.getSystemService("window")
        if (systemService != null) {
            (systemService as WindowManager).defaultDisplay.getMetrics(outMetrics)
            val widthPixels = outMetrics.widthPixels
            AppMethodBeat.o(266964)
            return widthPixels
        } else {
            val nullPointerException =
                NullPointerException("null cannot be cast to non-null type android.view.WindowManager")
            AppMethodBeat.o(266964)
            throw nullPointerException
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_party
    }

    /**
     * isInit is true here, so no page view is sent; onResume reports it instead.
     */
    override fun initDataAndView() {
        AppMethodBeat.i(266965)
        loadTabs(LogFlusher.getTabList())
        initFragments()
        // 首次显示当前选中的tab，并设置对应fragment的页面埋点
        showFragment(selectedIndex, true)
        AppMethodBeat.o(266965)
    }


    override fun isUseEventBus(): Boolean = true

    /**
     * A null tab list leaves tabModels empty. Each call also builds a new adapter and rebinds it
     * to the tab row, which is skipped when mView is null.
     */
    fun loadTabs(tabs: List<FindTabBean>?) {
        AppMethodBeat.i(266967)
        with(tabModels) {
            clear()
            tabs?.run {
                for (tabModel in tabs) {
                    // The selected flag is set before filtering, so a filtered-out tab can be
                    // marked selected without being in tabModels.
                    tabModel.selected = tabModel.category == selectedTagCategory

                    // 是否开启小队入口
                    if (tabModel.isSmallTeam) {
                        // Any null along the configuration chain counts as disabled.
                        // mSmallTeamShow keeps its previous value when the list contains no
                        // small-team tab.
                        mSmallTeamShow = PrefUtils.getModuleConfiguration(context)?.home?.data?.small_team ?: false
                        if (!mSmallTeamShow) {
                            continue
                        }
                    }

                    // 是否开启七日恋爱入口
                    if (tabModel.isMakeFriend) {
                        // Only an explicit true enables this tab; a missing config drops it.
                        isShowMakeFriend = mV3ModuleConfig?.seven_friend_on == true
                        if (!isShowMakeFriend) {
                            continue
                        }
                    }

                    if (tabModel.isPartyRecommend) {
                        if (getPersonalizeRecommendationEnabled()) {
                            // The recommend tab's label follows the current setting, which
                            // onResume compares to decide whether to reload.
                            tabModel.name = "推荐"
                        } else {
                            tabModel.name = "全部"
                        }
                    }
                    tabModels.add(tabModel)
                }
            }
        }

        // 适配器
        tabAdapter = FindCategoryTabAdapter(requireContext(), tabModels)
        mView?.findViewById<RecyclerView>(R.id.rv_category_tab)?.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mView?.findViewById<RecyclerView>(R.id.rv_category_tab)
            ?.adapter = tabAdapter
        tabAdapter?.apply {
            // item 点击监听
            itemClickListener = object : BaseRecyclerAdapter.OnItemClickListener<FindTabBean> {
                override fun onItemClick(position: Int, data: FindTabBean?) {
                    AppMethodBeat.i(266954)
                    selectItem(position, data as FindTabBean)
                    AppMethodBeat.o(266954)
                }

                fun selectItem(position: Int, item: FindTabBean) {
                    AppMethodBeat.i(266953)
                    tabAdapter?.selectTab(position)
                    // A null category is stored as an empty string, which on the next load matches
                    // only a tab whose category is empty.
                    selectedTagCategory = tabModels[position].category ?: ""
                    dotStartOrEnd(isStart = false)
                    selectedIndex = position
                    Logger2.info(
                        TAG,
                        "onItemClick::selectedTagCategory=$selectedTagCategory"
                    )
                    val title = tabModels[position].name
                    SensorsTracker.trackerInstance.trackClick(
                        "聚会脱单",
                        "聚会脱单-$title"
                    )
                    // 切换 fragment
                    showFragment(position)
                    // Tracking for the previous tab was ended before selectedIndex changed, so
                    // this call starts it for the new tab's title.
                    dotStartOrEnd(isStart = true)
                    AppMethodBeat.o(266953)
                }
            }
        }
        AppMethodBeat.o(266967)
    }

    /**
     * Handler() binds to the looper of the calling thread, here the main thread.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(266968)
        super.onCreate(savedInstanceState)
        mContext = activity
        mCurrentMember = ExtCurrentMember.mine(context)
        mV3ModuleConfig = ConfigManager.getV3ModuleConfig()
        mHandler = Handler()
        AppMethodBeat.o(266968)
    }

    /**
     * Passing null removes every pending callback and message from mHandler.
     */
    override fun onDestroy() {
        AppMethodBeat.i(266969)
        super.onDestroy()
        mHandler?.takeIf {
            it != null
        }?.removeCallbacksAndMessages(null)
        AppMethodBeat.o(266969)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(266970)
        super.onDestroyView()
        mView?.removeCallbacks(null)
        AppMethodBeat.o(266970)
    }

    /**
     * Ends the duration for the tab selected at pause time; the next onResume starts it again.
     */
    override fun onPause() {
        AppMethodBeat.i(266971)
        super.onPause()
        Logger2.debug(LocationManager.TAG.toString(), TAG + " -> onPause ::")
        dotStartOrEnd(isStart = false)
        AppMethodBeat.o(266971)
    }

    override fun onResume() {
        AppMethodBeat.i(266972)
        super.onResume()
        Logger2.debug(LocationManager.TAG.toString(), TAG + " -> onResume ::")
        ActionTracker.PageTracker.trackPage(ActionTracker.PageName.BLINDDATE_TAB)
        mCurrentMember = ExtCurrentMember.mine(context)
        // The second call to getPersonalizeRecommendationEnabled records the current value, so the
        // tabs reload only once for each change. The reload runs before tracking starts, so the
        // duration started here is for the tab that the next pause ends.
        if (getPersonalizeRecommendationEnabled() != mPersonalizeRecommendationEnabledLastValue) {
            reloadTabsAndFragments()
            mPersonalizeRecommendationEnabledLastValue = getPersonalizeRecommendationEnabled()
        }
        // Tracking starts only while the fragment is marked visible to the user.
        if (userVisibleHint) {
            dotStartOrEnd(isStart = true)
            SensorsTracker.trackerInstance.trackPageView(getCurrentTabTitle())
        }
        AppMethodBeat.o(266972)
    }


    /**
     * Refreshes only the visible child.
     */
    fun refreshData() {
        AppMethodBeat.i(266973)
        mCurrSelectedFragment?.refreshData()
        AppMethodBeat.o(266973)
    }

    /**
     * Runs on the main thread because reloading commits fragment transactions synchronously.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reloadTabs(event: ReloadTabsEvent) {
        AppMethodBeat.i(266974)
        reloadTabsAndFragments()
        AppMethodBeat.o(266974)
    }

    private fun reloadTabsAndFragments() {
        loadTabs(LogFlusher.getTabList())
        // Example: after a reload, tabs [all, nearby] with nearby selected give index 1. If no
        // kept tab is flagged, indexOfFirst returns -1, which becomes 0.
        selectedIndex = tabModels.indexOfFirst { it.selected }.coerceAtLeast(0)
        val transaction = childFragmentManager.beginTransaction()
        // Removing the old children first means initFragments finds no fragment under each tag, so
        // it creates new instances with fresh arguments.
        for (fragment in subFragments) {
            transaction.remove(fragment)
        }
        transaction.commitNow()
        initFragments()
        // onResume reports the page view for the reloaded tab.
        showFragment(selectedIndex, true)
    }

    /**
     * Switches only when the activity is alive, the event comes from "live_love" and the key is
     * mapped. selectedIndex and tab highlighting are left unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun relocateTab(event: TabRelocateEvent) {
        AppMethodBeat.i(266975)
        val index = mTabConfig[event.tabKey]

        if (ActivityStateUtils.isActivityAlive(context)
            && event.source == "live_love"
            && index != null
        ) {
            showFragment(index)
        }
        AppMethodBeat.o(266975)
    }


    /**
     * Turns the view-tracking flag back on for the visible child only.
     */
    fun sensorsReport() {
        AppMethodBeat.i(266976)
        mCurrSelectedFragment?.setSensorsViewIds(true)
        AppMethodBeat.o(266976)
    }
}
