/*
 * Hosts a two-tab moments screen: a horizontal tab strip above a container that shows one child
 * fragment at a time. Startup, tab clicks and initFragment all go through showFragment. It records
 * the selected key, picks the recommend or liked child, reports a tab click when the user made it,
 * and replaces the container's content. The selected key is shared state that
 * getCurrentSensorTitle and refreshData read.
 */
package com.daltavia.ui.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.ui.fragment.BaseMomentFragment
import com.daltavia.business.moment.ui.fragment.LikedMomentFragment
import com.daltavia.business.moment.ui.fragment.RecommendMomentFragment
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.home.adapter.FindCategoryTabAdapter
import com.daltavia.ui.home.bean.FindTabBean
import com.daltavia.ui.live.group.adapter.BaseRecyclerAdapter
import app.core.base.sensors.SensorsTracker
import me.daltavia.R

/**
 * 动态父容器Fragment
 */
class MomentParentFragment : BaseFragment() {

    companion object {

        const val BUNDLE_KEY_NEED_INIT_DATA = "need_init_data"
        const val FRAGMENT_RECOMMEND: String = "fragment_recommend"
        const val FRAGMENT_FRIEND: String = "fragment_friend"
    }

    /**
     * Becomes true after the first showFragment call, so that initFragment does nothing from then
     * on.
     */
    private var mInitedFragment: Boolean = false
    private var mSelectedFragment: String? = null
    /**
     * List order defines tab positions: index 0 is the all tab, index 1 is the friend tab,
     * matching the position branches in showFragment.
     */
    private val mTabModels: ArrayList<FindTabBean> = ArrayList()
    private val mTabAll = FindTabBean()
    private val mTabFriend = FindTabBean()
    private var mRecommendMomentFragment = RecommendMomentFragment()
    private var mFriendMomentFragment = LikedMomentFragment()

    private fun initTabs() {
        mTabAll.name = "全部"
        mTabAll.selected = true
        mTabFriend.name = "好友动态"
        mTabModels.add(mTabAll)
        mTabModels.add(mTabFriend)

        val adapter = FindCategoryTabAdapter(requireContext(), mTabModels)
        // Both lookups go through mView, so if it is null neither the layout manager nor the
        // adapter is set.
        mView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
        adapter.setItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<FindTabBean> {
            override fun onItemClick(position: Int, `object`: FindTabBean?) {
                // Selection is updated in the tab adapter before the container switches, so the
                // strip and the shown child stay in step.
                adapter.selectTab(position)
                showFragment(position)
            }
        })
    }

    private fun initView() {
        initTabs()
        // The default is true and the comparison is against false, so missing arguments (null) or
        // a missing key still show tab 0; only an explicit false skips it and leaves the first
        // display to initFragment.
        if (arguments?.getBoolean(BUNDLE_KEY_NEED_INIT_DATA, true) != false) {
            showFragment(0, true)
        }
    }

    private fun showFragment(position: Int, fromInit: Boolean = false) {
        // Only 0 selects the recommend tab; any other position, including out-of-range ones, falls
        // to the friend tab.
        when (position) {
            0 -> {
                mSelectedFragment = FRAGMENT_RECOMMEND
                // 复用已存在的子Fragment，否则沿用当前实例
                (childFragmentManager.findFragmentByTag(position.toString()) as? RecommendMomentFragment)?.let {
                    mRecommendMomentFragment = it
                }
            }
            else -> {
                mSelectedFragment = FRAGMENT_FRIEND
                (childFragmentManager.findFragmentByTag(position.toString()) as? LikedMomentFragment)?.let {
                    mFriendMomentFragment = it
                }
            }
        }
        val baseMomentFragment: BaseMomentFragment = when (mSelectedFragment) {
            FRAGMENT_RECOMMEND -> {
                mRecommendMomentFragment
            }
            else -> {
                mFriendMomentFragment
            }
        }
        // Startup display is not tracked, but initFragment passes fromInit as false, so a lazily
        // shown first tab is reported as a click.
        if (!fromInit) {
            SensorsTracker.trackTabClick(getCurrentSensorTitle())
        }
        childFragmentManager.beginTransaction().replace(R.id.fl_container, baseMomentFragment).commit()
        mInitedFragment = true
    }

    /**
     * Returns an empty string until the first showFragment call sets the selected key.
     */
    fun getCurrentSensorTitle(): String {
        return when (mSelectedFragment) {
            FRAGMENT_RECOMMEND -> {
                "动态推荐"
            }
            FRAGMENT_FRIEND -> {
                "好友动态"
            }
            else -> ""
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.daltavia_fragment_moment_parent
    }

    override fun initDataAndView() {
        initView()
    }

    fun initFragment() {
        if (mInitedFragment) {
            return
        }
        showFragment(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun refreshData() {
        // Does nothing while no tab has been shown, because the key is still null.
        when (mSelectedFragment) {
            FRAGMENT_RECOMMEND -> {
                mRecommendMomentFragment.refreshData()
            }
            FRAGMENT_FRIEND -> {
                mFriendMomentFragment.refreshData()
            }
        }
    }
}
