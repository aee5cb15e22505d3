/*
 * Shows the friend-finding screen as a horizontal row of category tabs, each backed by a child
 * FindFriendTabFragment that is shown or hidden in one container. loadTabs drives setup: initTabs
 * filters the tab list and builds the adapter, initFragments creates or reuses one child per kept
 * tab, and showFragment displays the child at selectedIndex. selectedIndex, tabModels and
 * subFragments are shared by every path and must stay aligned by index. Tab switches can come from
 * adapter clicks, the sticky EventGotoTargetTab or restored state, and each switch also moves the
 * analytics dwell timers and view-id flags to the new tab.
 */
package com.daltavia.ui.home

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.base.sensors.SensorsTracker
import common.modules.base.utils.thread.MainThreadHelper
import com.app.ui.home.contract.FindFriendListContract
import app.core.ui.home.findfriend.FindFriendPresenter
import com.app.ui.home.manager.LogFlusher
import app.util.ConfigManager
import app.util.PrefUtils
import com.google.gson.reflect.TypeToken
import com.daltavia.base.common.utils.JsonUtil
import com.daltavia.model.config.V3ModuleConfig
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.home.adapter.FindCategoryTabAdapter
import com.daltavia.ui.home.bean.EventGotoTargetTab
import com.daltavia.ui.home.bean.FindTabBean
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.message.event.EventRefreshGroupList
import me.daltavia.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FindFriendFragment : BaseFragment(), FindFriendListContract {
    private var tabAdapter: FindCategoryTabAdapter? = null
    private var selectedIndex = 0
    private var mV3ModuleConfig: V3ModuleConfig? = null
    private var mPresenter: FindFriendPresenter? = null
    private var mSmallTeamShow = false
    private var isShowMakeFriend = false
    private var mCurrSelectedFragment: FindFriendTabFragment? = null
    private var isInitSuccess = false
    private val tabModels = arrayListOf<FindTabBean>()
    private val subFragments = ArrayList<Fragment>()
    private var mCurrentMember: CurrentMember? = null
    /**
     * Written when a sticky EventGotoTargetTab arrives before the tabs are loaded; loadTabs
     * switches to the matching tab once the tabs are built.
     */
    private var targetTabId: String = "all"

    /**
     * Children are placed inside the container R.id.fl_fragment_content of this layout, and the
     * tab row is R.id.rv_category_tab.
     */
    override fun getLayoutId() = R.layout.fragment_find_friend

    override fun isUseEventBus(): Boolean {
        return true
    }

    private fun dotStartOrEnd(bean: FindTabBean?, isStart: Boolean) {
        // The key joins a string resource, a fixed label and the tab name; a null bean puts the
        // text "null" into the key, so start and end must be called with the same bean to pair up.
        val key = "${getString(com.obrovan.yueai.R.string.daltavia_tab_item_cupid_b)}-多人交友-${bean?.name}"
        if (isStart) {
            SensorsTracker.startDotTrack(key)
            SensorsTracker.trackDot(key, false)
        } else {
            // Ending passes the key through buildDotKey, while starting passes the raw key.
            SensorsTracker.endDotTrack(SensorsTracker.buildDotKey(key))
        }
    }

    /**
     * Must run after initTabs, because it mirrors this.tabModels one-to-one: child i serves tab i.
     */
    private fun initFragments() {
        subFragments.clear()
        tabModels.forEachIndexed { index, category ->
            val subFragment = childFragmentManager.findFragmentByTag(index.toString())
                    as? FindFriendTabFragment ?: FindFriendTabFragment()
            val bundle = Bundle()
            bundle.putString("small_team_tag_id", category.category)
            bundle.putString("small_team_tag_name", category.name)
            bundle.putBoolean("show_smallteam", mSmallTeamShow)
            bundle.putBoolean("show_makefriend", isShowMakeFriend)
            subFragment.arguments = bundle
            subFragments.add(subFragment)
        }
    }

    /**
     * Drops the "all", "makefriend_openly" and "good_voice" categories, then keeps small-team tabs
     * only when the module config enables them and make-friend tabs only when seven_friend_on is
     * set.
     */
    private fun initTabs(tabModels: List<FindTabBean>?) {
        val tabs = arrayListOf<FindTabBean>()
        // A null or empty input leaves tabs empty, so this.tabModels and later subFragments end up
        // empty and showFragment returns at once.
        tabModels?.takeIf { it.isNotEmpty() }?.forEach {
            if (it.category == "all") {
                return@forEach
            }
            if (it.category == "makefriend_openly") {
                return@forEach
            }
            if (it.category == "good_voice") {
                return@forEach
            }
            tabs.add(it)
        }
        this.tabModels.clear()

        tabs.forEachIndexed { index, t ->
            t.selected = selectedIndex == this.tabModels.size
            if (t.isSmallTeam) {
                // A null config or missing field counts as off; the flag is also passed to every
                // child in initFragments.
                mSmallTeamShow =
                        PrefUtils.getModuleConfiguration(context)?.home?.data?.small_team
                                ?: false
                if (!mSmallTeamShow) {
                    return@forEachIndexed
                }
            }

            if (t.isMakeFriend) {
                isShowMakeFriend = mV3ModuleConfig?.seven_friend_on ?: false
                when (isShowMakeFriend) {
                    true -> {
                        this.tabModels.add(t)
                    }
                    // 不展示
                    false -> {
                    }
                }
            } else {
                this.tabModels.add(t)
            }
        }
        // The adapter holds this.tabModels itself, so the list must not be rebuilt while the
        // adapter is showing it.
        tabAdapter = FindCategoryTabAdapter(requireContext(), this.tabModels)
        mView?.findViewById<RecyclerView>(R.id.rv_category_tab)?.adapter = tabAdapter
        tabAdapter?.setItemClickListener { position, item ->
            val findTabBean = item as FindTabBean?
            val sensorsTitle =
                getString(com.obrovan.yueai.R.string.daltavia_tab_item_cupid_b) + "-多人交友"
            val sensorTitle2 = "$sensorsTitle-${findTabBean?.name}"
            SensorsTracker.trackClick(sensorsTitle, sensorTitle2)
            // End the previous tab's dwell timer, then start the clicked tab's; tapping the same
            // tab again restarts it.
            dotStartOrEnd(this@FindFriendFragment.tabModels.getOrNull(selectedIndex), false)
            dotStartOrEnd(findTabBean, true)

            // selectedIndex is updated only after the old tab's timer has been ended with the old
            // index.
            selectedIndex = position
            showFragment(position)
            tabAdapter?.selectTab(position)
        }
    }

    private fun showFragment(index: Int, init: Boolean = false) {
        // Guards against an index from a stale list or an empty tab set.
        if (index >= subFragments.size) {
            return
        }
        // The first display from loadTabs skips the tab title update; later switches set it from
        // the tab being switched to.
        if (!init) {
            SensorsTracker.setTabTitle(currentTabTitle)
        }
        childFragmentManager.beginTransaction().run {
            val selected = subFragments[index]
            if (!selected.isAdded) {
                add(R.id.fl_fragment_content, selected, index.toString())
            }

            // Every child, the selected one included, is hidden and has its view ids turned off,
            // then only the selected child is shown and turned on.
            subFragments.forEach {
                hide(it)
                if (it is FindFriendTabFragment) {
                    it.setSensorsViewIds(false)
                }
            }
            show(selected)

            (selected as? FindFriendTabFragment)?.setSensorsViewIds(true)
            // commitNow applies the change synchronously, so the child is already shown when it
            // becomes the fragment that refreshData forwards to.
            commitNow()
            if (selected is FindFriendTabFragment) {
                mCurrSelectedFragment = selected
            }
        }
    }

    val currentTabTitle: String?
        get() {
            // Returns null when selectedIndex is outside subFragments or that child is not a
            // FindFriendTabFragment.
            if (subFragments.size > selectedIndex && selectedIndex >= 0) {
                val fragment = subFragments[selectedIndex]
                // 当前展示的fragment
                if (fragment is FindFriendTabFragment) {
                    return fragment.getSensorsTitle()
                }
            }
            return null
        }

    override fun initDataAndView() {
        mView?.findViewById<RecyclerView>(R.id.rv_category_tab)
                ?.background =
            ContextCompat.getDrawable(requireContext(), com.obrovan.yueai.R.drawable.bg_find_love_tab2)

        mCurrentMember = ExtCurrentMember.mine(requireContext())
        // The config must be read before loadTabs, because initTabs reads it to decide whether
        // make-friend tabs are shown.
        mV3ModuleConfig = ConfigManager.v3ModuleConfig
        mView?.findViewById<RecyclerView>(R.id.rv_category_tab)
                ?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mPresenter = FindFriendPresenter(this)
        loadTabs(LogFlusher.getTabList())
    }

    /**
     * Order matters: tabs, then children, then display, because each step reads the list built by
     * the one before.
     */
    fun loadTabs(tabModels: List<FindTabBean>?) {
        initTabs(tabModels)
        initFragments()
        showFragment(selectedIndex, true)
        // Set before the pending check, so target-tab events arriving from now on take the delayed
        // path instead of being stored.
        isInitSuccess = true
        // initTabs always drops the "all" category, so the default target never matches and no
        // switch happens unless a real target was stored.
        val pendingIndex = this.tabModels.indexOfFirst { it.category == targetTabId }
        if (pendingIndex >= 0) {
            // The stored target is cleared so a later reload does not jump to it again.
            targetTabId = "all"
            selectedIndex = pendingIndex
            showFragment(pendingIndex)
            tabAdapter?.selectTab(pendingIndex)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only children already attached are flagged; children never added are left unflagged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshGroupList(event: EventRefreshGroupList) {
        if (event.isRefresh) {
            subFragments.forEach {
                if (it.isAdded && it is FindFriendTabFragment) {
                    it.setIsNeedRefresh(true)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("selectedIndex", selectedIndex)
        // The tab list is taken from LogFlusher, not from the filtered this.tabModels, so a
        // restore runs the same filtering again.
        outState.putString("tabs", JsonUtil.toJson(LogFlusher.getTabList()))
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState ?: return
        // A missing key reads as 0, the first tab.
        selectedIndex = savedInstanceState.getInt("selectedIndex")
        val tabsJson = savedInstanceState.getString("tabs")
        val tabs =
            JsonUtil.fromJson<ArrayList<FindTabBean>>(tabsJson, object : TypeToken<ArrayList<FindTabBean>>() {}.type)
        // Writes the restored list back to LogFlusher so a later save stores the same list.
        LogFlusher.setTabList(tabs)
        loadTabs(tabs)
    }

    fun refreshData() {
        mCurrSelectedFragment?.refreshData()
    }

    fun setSensorsViewIds(isShow: Boolean) {
        if (selectedIndex < subFragments.size) {
            val fragment = subFragments[selectedIndex]
            if (fragment is FindFriendTabFragment) {
                fragment.setSensorsViewIds(isShow)
            }
        }
    }

    /**
     * Being sticky, the last posted event is delivered again when this fragment registers, even if
     * it was posted before the fragment existed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun showTargetTab(event: EventGotoTargetTab?) {
        if (isInitSuccess) {
            // The switch runs 100 ms later on the main thread.
            MainThreadHelper.postDelayed(100L) {
                var targetIndex = 0
                // The whole list is scanned, so the last matching tab wins; with no match
                // targetIndex stays 0 and the first tab is selected.
                tabModels.forEachIndexed { index, findTabBean ->
                    if (event?.targetId == findTabBean.category) {
                        targetIndex = index
                    }
                }
                selectedIndex = targetIndex
                showFragment(targetIndex)
                tabAdapter?.selectTab(targetIndex)
            }
        } else {
            // A null event stores "0".
            targetTabId = event?.targetId ?: "0"
        }
    }
}
