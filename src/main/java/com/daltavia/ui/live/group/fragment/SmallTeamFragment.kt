/*
 * Shows a horizontal row of small-team category tabs and swaps the child fragment beneath it to
 * match the chosen tab. initDataAndView builds the visible tag list first, then one child fragment
 * per tag in the same order, so a tab position is also an index into subFragments. Tag visibility
 * depends on the stored configuration and the member's province or city. EventBus events either
 * pick a target tab or flag added children for refresh. A target tab requested before
 * initialization is stored and applied once setup finishes.
 */
package com.daltavia.ui.live.group.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.home.GroupFragment
import com.daltavia.ui.home.bean.EventGotoTargetTab
import com.daltavia.ui.live.group.adapter.BaseRecyclerAdapter
import com.daltavia.ui.live.group.adapter.SmallTeamCategoryTabAdapter
import com.daltavia.ui.live.group.model.SmallTeamTags
import com.daltavia.ui.message.event.EventRefreshGroupList
import app.core.base.sensors.SensorsTracker
import app.media.file.TextUtils2
import app.core.util.Logger2
import app.util.PrefUtils
import app.core.feature.live.group.tag.SmallTeamTagCache as SmallTeamTagHelper
import me.daltavia.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 小队 Fragment
 */
class SmallTeamFragment : BaseFragment() {
    private val TAG: String = SmallTeamFragment::class.java.simpleName

    /**
     * Tab 适配器
     */
    private var tabAdapter: SmallTeamCategoryTabAdapter? = null

    /**
     * 记录小队Fragment初始化是否成功
     */
    private var isInitSuccess = false

    /**
     * 初始化成功前记录目标 Tab id
     */
    private var targetTabId = "0"

    /**
     * 默认选中的 Tab 下标
     */
    private var selectedIndex = 0

    /**
     * The tab switch posted by showTargetTab, removed when the view is destroyed.
     */
    private var pendingTabSwitch: Runnable? = null

    /**
     * Holds only the tags that passed checkSmallTeamTagVisible, in the order findTags returned
     * them; adapter positions and subFragments indices follow this order.
     */
    private val tabModels = arrayListOf<SmallTeamTags.Tag>()

    /**
     * 子 Fragment 数据
     */
    private val subFragments = arrayListOf<Fragment>()

    /**
     * The layout must contain rv_category_tab and container, both of which are looked up by id
     * below.
     */
    override fun getLayoutId(): Int {
        return R.layout.daltavia_fragment_group_small_team
    }

    /**
     * 标记已添加的子 Fragment 需要刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshGroupList(event: EventRefreshGroupList) {
        // Only fragments already attached get the refresh flag; fragments of other types are left
        // untouched.
        if (event.isRefresh) {
            for (fragment in subFragments) {
                if (fragment.isAdded) {
                    when (fragment) {
                        is SmallTeamCommonFragment -> fragment.setIsNeedRefresh(true)
                        is GroupFragment -> fragment.setIsNeedRefresh(true)
                    }
                }
            }
        }
    }

    /**
     * 切换到目标Tab
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun showTargetTab(event: EventGotoTargetTab?) {
        // Before initialization finishes, only the id is kept for initDataAndView to apply;
        // afterwards the switch is posted to the view 100 ms later.
        if (isInitSuccess) {
            val switchTask = Runnable {
                // Stays 0 when nothing matches, so a null event or an unknown id falls back to the
                // first tab; if ids repeat, the last match wins.
                var targetIndex = 0
                tabModels.forEachIndexed { index, model ->
                    if (event?.targetId == model.id) {
                        targetIndex = index
                    }
                }
                showFragment(targetIndex)
                tabAdapter?.selectTab(targetIndex)
            }
            // Kept so onDestroyView can cancel it if the view goes away before the delay ends.
            pendingTabSwitch = switchTask
            mView?.postDelayed(switchTask, 100)
        } else {
            // A null event or a null targetId stores "0".
            targetTabId = event?.targetId ?: "0"
        }
    }

    private fun initTabs() {
        // Clearing first keeps repeated calls from adding the same tags twice.
        tabModels.clear()
        // If findTags returns null, no tabs are built and the later showFragment(0) returns at its
        // size check.
        SmallTeamTagHelper.findTags()?.run {
            for (tag in this) {
                // Passing null makes the check read the configuration from PrefUtils for every
                // tag.
                if (checkSmallTeamTagVisible(tag.tag, null)) {
                    tabModels.add(tag)
                }
            }
        }

        //更新选中 Tab
        tabModels.forEachIndexed { index, model ->
            if (selectedIndex == index) {
                // Only the tag at selectedIndex is marked; on the first call that is index 0.
                model.selected = true
            }
        }

        // Without a context, no adapter is created and the later selectTab calls do nothing
        // through the safe call.
        mContext?.let {
            tabAdapter =
                    SmallTeamCategoryTabAdapter(it, tabModels)
            mView?.findViewById<RecyclerView>(R.id.rv_category_tab)?.adapter = tabAdapter
            tabAdapter?.setItemClickListener(object :
                    BaseRecyclerAdapter.OnItemClickListener<SmallTeamTags.Tag> {
                override fun onItemClick(position: Int, item: SmallTeamTags.Tag?) {
                    onTabSelected(position, item)
                }
            })
        }
    }

    /**
     * 通过 V3Configuration 控制 tab 显示逻辑
     */
    private fun checkSmallTeamTagVisible(
            tagName: String?,
            v3Config: V3Configuration?
    ): Boolean {
        val config = v3Config ?: PrefUtils.getV3Configuration(mContext)
        Logger2.d(
                TAG, "checkSmallTeamTagVisible :: tagName = $tagName" +
                "\nktvInvisibleCity = ${config?.small_team_ktv_invisible}"
        )
        // Only tags whose name starts with "ktv", ignoring case, can be hidden; every other tag
        // returns true.
        if (tagName?.startsWith("ktv", true) == true) {
            val ktvInvisibleList = config?.small_team_ktv_invisible
            if (ktvInvisibleList != null && ktvInvisibleList.isNotEmpty()) {
                ExtCurrentMember.mine(mContext).run {
                    var currProvince = current_location?.province
                    // An empty current province falls back to the member's location field.
                    if (TextUtils2.isEmpty(currProvince)) {
                        currProvince = location
                    }
                    val currCity = current_location?.city
                    Logger2.d(
                            TAG,
                            "checkSmallTeamTagVisible :: currProvince = $currProvince, currCity = $currCity"
                    )
                    // Each list entry is matched as a substring in either direction, province
                    // first and then city. For example, the entry "Hill" and the province "Hill
                    // Province" hide the tag. If both values are empty, the tag stays visible.
                    if (!TextUtils2.isEmpty(currProvince) || !TextUtils2.isEmpty(currCity)) {
                        for (invisibleCity in config!!.small_team_ktv_invisible!!) {
                            if (currProvince != null && (invisibleCity.contains(currProvince) || currProvince.contains(
                                            invisibleCity
                                    ))
                            ) {
                                return false
                            } else if (currCity != null && (invisibleCity.contains(currCity) || currCity.contains(
                                            invisibleCity
                                    ))
                            ) {
                                return false
                            }
                        }
                    }
                }
            }
        }
        return true
    }

    private fun initFragments() {
        subFragments.clear()
        for (tag in tabModels) {
            // The tag whose text equals TITLE_FIND gets a GroupFragment and every other tag gets a
            // SmallTeamCommonFragment; each child receives its tag id under "small_team_tag_id".
            val fragment: Fragment = if ("找人" == tag.tag) {
                GroupFragment()
            } else {
                SmallTeamCommonFragment()
            }
            val bundle = Bundle()
            bundle.putString("small_team_tag_id", tag.id)
            fragment.arguments = bundle
            subFragments.add(fragment)
        }
    }

    private fun showFragment(index: Int) {
        // An index past the end is ignored, which covers an empty tab list.
        if (index >= subFragments.size) return
        childFragmentManager.beginTransaction().run {
            val fragment = subFragments[index]
            // Children are added lazily on first display and are then only hidden or shown, never
            // removed.
            if (!fragment.isAdded) {
                add(R.id.container, fragment)
            }
            // Every child, the target included, is hidden and has its sensors flag cleared; only
            // the target is then shown and flagged true.
            subFragments.forEach {
                hide(it)
                when (it) {
                    is GroupFragment -> it.setSensorsViewIds(false)
                    is SmallTeamCommonFragment -> it.setSensorsViewIds(false)
                }
            }
            show(fragment)
            when (fragment) {
                is GroupFragment -> fragment.setSensorsViewIds(true)
                is SmallTeamCommonFragment -> fragment.setSensorsViewIds(true)
            }
            // commitNow applies the change at once, so the visible child matches the tab selected
            // right after this call.
            commitNow()
        }
    }

    /**
     * Tabs must exist before fragments because initFragments reads tabModels. isInitSuccess is set
     * last, so events arriving earlier only store their target id.
     */
    override fun initDataAndView() {
        mView?.findViewById<RecyclerView>(R.id.rv_category_tab)?.layoutManager =
                LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        initTabs()
        initFragments()
        // A target tab stored before init is selected now.
        tabModels.forEachIndexed { index, model ->
            if (targetTabId == model.id) {
                selectedIndex = index
            }
        }
        showFragment(selectedIndex)
        tabAdapter?.selectTab(selectedIndex)
        isInitSuccess = true
    }

    override fun isUseEventBus(): Boolean {
        return true
    }

    private fun onTabSelected(position: Int, item: SmallTeamTags.Tag?) {
        // Records the click with the tag text, which may be null, before switching.
        SensorsTracker.trackerInstance.trackClickEvent(
                "小队tab",
                item?.tag
        )
        showFragment(position)
        tabAdapter?.selectTab(position)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the pending tab switch when the view is destroyed.
        mView?.removeCallbacks(pendingTabSwitch)
        pendingTabSwitch = null
    }

    companion object {
        const val TITLE_HOT = "热门"
        /**
         * Must stay equal to the literal compared in initFragments, which decides which tag gets a
         * GroupFragment.
         */
        const val TITLE_FIND = "找人"
    }
}
