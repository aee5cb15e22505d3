/*
 * Shows a horizontal strip of live group category tabs above a container that holds one list
 * fragment per tab. initDataAndView sets up the strip and asks LiveGroupTagModel for tags. The
 * callback fills the tabs, or a single fallback tab when loading fails or returns nothing. It then
 * builds one LiveGroupListFragment per tag, passing the tag id as an argument, and selects the tab
 * matching any earlier target id. Tab clicks and EventGotoTargetTab events both end in
 * showFragment plus selectTab. isInitSuccess decides whether an event switches tabs after a 100 ms
 * post or only records the target.
 */
package com.daltavia.ui.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.home.adapter.LiveGroupCategoryAdapter
import com.daltavia.ui.home.bean.EventGotoTargetTab
import com.daltavia.ui.live.group.adapter.BaseRecyclerAdapter
import com.daltavia.ui.live.group.model.LiveGroupTagBean
import com.daltavia.ui.live.group.model.LiveGroupTagModel
import me.daltavia.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveGroupRootFragment : BaseFragment() {

    private val TAG = LiveGroupRootFragment::class.java.simpleName
    private var tabAdapter: LiveGroupCategoryAdapter? = null
    private val tabModels = arrayListOf<LiveGroupTagBean>()
    private val subFragments = arrayListOf<Fragment>()

    /**
     * Target recorded before tags load; if no tag id equals it, selectedIndex stays at its current
     * value.
     */
    private var targetTabId = "0"
    private var selectedIndex = 0
    private var isInitSuccess = false
    /**
     * Kept so onDestroyView can cancel a delayed switch that showTargetTab has posted.
     */
    private var pendingTabSwitch: Runnable? = null
    private val mModel: LiveGroupTagModel = LiveGroupTagModel()

    override fun getLayoutId(): Int {
        return R.layout.daltavia_fragment_live_group_root
    }

    /**
     * Fragments follow tabModels order, so one position indexes both lists.
     */
    private fun initFragments() {
        subFragments.clear()
        tabModels.forEach { tag ->
            val fragment = LiveGroupListFragment()
            val bundle = Bundle()
            bundle.putString("live_group_tag_id", tag.id)
            fragment.arguments = bundle

            subFragments.add(fragment)
        }
    }

    private fun initTabs() {
        mModel.getLiveGroupTags { success, tags ->
            if (success && tags != null && tags.isNotEmpty()) {
                //确保第一个是选中状态
                tags[0].isCheck = true
                setTabs(tags)
            } else {
                val list = arrayListOf<LiveGroupTagBean>()
                val tag = LiveGroupTagBean("10000", "全部", true, 1, 1)
                list.add(tag)
                setTabs(list)
            }
            initFragments()
            // The last matching tag wins; with no match, the previous selectedIndex is used.
            tabModels.forEachIndexed { i, tag ->
                if (targetTabId == tag.id) {
                    selectedIndex = i
                }
            }
            showFragment(selectedIndex)
            tabAdapter?.selectTab(selectedIndex)
            isInitSuccess = true
        }
    }

    private fun setTabs(list : List<LiveGroupTagBean>) {
        // With no context nothing is added, so both lists stay empty and showFragment returns
        // early.
        mContext?.let { context ->
            tabModels.addAll(list)

            tabAdapter = LiveGroupCategoryAdapter(context, list.toMutableList())
            mView?.findViewById<RecyclerView>(R.id.rv_category_tab)?.adapter = tabAdapter

            tabAdapter?.setItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<Any?> {

                override fun onItemClick(pos: Int, data: Any?) {
                    onTabClicked(pos, data as LiveGroupTagBean?)
                }
            })
        }
    }

    private fun onTabClicked(pos: Int, data: LiveGroupTagBean?) {
        showFragment(pos)
        tabAdapter?.selectTab(pos)
    }

    private fun showFragment(pos: Int) {
        // Skips positions with no fragment and a host no longer added, where childFragmentManager
        // cannot be used.
        if (pos >= subFragments.size || !isAdded) {
            return
        }
        val transaction = childFragmentManager.beginTransaction()
        val fragment = subFragments[pos]
        // A fragment joins the container only on its first show; later shows just toggle
        // visibility.
        if (!fragment.isAdded) {
            transaction.add(R.id.fl_tab_container, fragment)
        }

        // Every fragment, the target included, is hidden and marked false, then only the target is
        // shown and marked true with its tab name.
        subFragments.forEach { subFragment ->
            transaction.hide(subFragment)
            if(subFragment is LiveGroupListFragment) {
                subFragment.setSensorsViewIds(false)
            }
        }

        transaction.show(fragment)

        if (fragment is LiveGroupListFragment) {
            fragment.setSensorsViewIds(true, tabModels[pos].name)
        }
        transaction.commitAllowingStateLoss()
    }

    override fun isUseEventBus(): Boolean {
        return true
    }

    override fun initDataAndView() {
        mView?.findViewById<RecyclerView>(R.id.rv_category_tab)?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        initTabs()
    }

    override fun onDestroy() {
        super.onDestroy()
        subFragments.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mView?.removeCallbacks(pendingTabSwitch)
        pendingTabSwitch = null
    }

    /**
     * Because the subscription is sticky, an event posted before registration is still delivered;
     * before tags load it only sets targetTabId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun showTargetTab(event: EventGotoTargetTab?) {
        if (isInitSuccess) {
            val switchTask = Runnable {
                // Stays 0, the first tab, when the event is null or its id matches no tag.
                var index = 0
                tabModels.forEachIndexed { i, tag ->
                    if (event?.targetId == tag.id) {
                        index = i
                    }
                }

                showFragment(index)
                tabAdapter?.selectTab(index)
            }
            pendingTabSwitch = switchTask
            mView?.postDelayed(switchTask, 100)
        } else {
            targetTabId = event?.targetId ?: "0"
        }
    }
}
