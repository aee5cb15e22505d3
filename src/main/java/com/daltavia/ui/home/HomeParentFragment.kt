/*
 * Shows a home screen with a horizontal two-tab strip ("全部" and "同城") above a container that holds
 * one of two HomeFragment children. initDataAndView builds the tabs and shows the first one. A tab
 * click marks it selected in the adapter and calls showFragment. showFragment picks the child,
 * reusing one already tagged in childFragmentManager, sets its same-city filter argument, records
 * the choice in mSelectedFragment, notifies the listener and swaps the container. isSameCity,
 * currentSensorTitle, refreshData and setSensorsViewIds all read mSelectedFragment to reach the
 * visible child.
 */
package com.daltavia.ui.home

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.event.EventBusManager
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.home.adapter.FindCategoryTabAdapter
import com.daltavia.ui.home.bean.FindTabBean
import app.core.common.log.Logger3
import app.core.base.sensors.SensorsTracker
import app.shared.feature.home.event.SameCitySelectedEvent
import me.daltavia.R

class HomeParentFragment : BaseFragment() {
    private val TAG = HomeParentFragment::class.java.simpleName

    /**
     * The order matters: index 0 is the recommend tab and index 1 the same-city tab, which matches
     * the position test in showFragment.
     */
    private val mTabModels = ArrayList<FindTabBean>()
    private val mTabRecommend = FindTabBean()
    private val mTabSameCity = FindTabBean()

    /**
     * Stays null until the first showFragment call; while null, refreshData and setSensorsViewIds
     * do nothing.
     */
    private var mSelectedFragment: String? = null // 当前选中的 tab
    private var mOnItemSelectListener: OnItemSelectListener? = null

    companion object {
        const val FRAGMENT_RECOMMEND = "fragment_recommend"
        const val FRAGMENT_SAME_CITY = "fragment_same_city"
    }

    // 推荐 fragment
    var mRecommendHomeFragment = HomeFragment()

    // 同城 fragment
    var mSameCityHomeFragment = HomeFragment()

    interface OnItemSelectListener {
        fun onItemSelected(selectedFragment: String?)
    }

    private fun initTabs() {
        mTabRecommend.name = "全部"
        mTabRecommend.selected = true
        mTabSameCity.name = "同城"
        mTabModels.add(mTabRecommend)
        mTabModels.add(mTabSameCity)
        val categoryAdapter = FindCategoryTabAdapter(requireContext(), mTabModels)
        mView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = categoryAdapter
        // The clicked bean is ignored, so the position alone decides which child is shown.
        categoryAdapter.setItemClickListener { position, findTabBean ->
            categoryAdapter.selectTab(position = position)
            showFragment(position = position)
        }
    }

    private fun initView() {
        initTabs()
        // init = true skips page tracking for the first, automatic display.
        showFragment(0, true)
    }

    private fun showFragment(position: Int, init: Boolean = false) {
        val fragment: HomeFragment?
        val arguments = Bundle()
        // Any position other than 0 takes the same-city branch.
        if (position == 0) {
            // The tag is the position as a string ("0" or "1"); if a fragment already exists under
            // it, that instance replaces the field so later calls reach the attached child.
            mRecommendHomeFragment = (childFragmentManager.findFragmentByTag(position.toString() + "") as? HomeFragment) ?: mRecommendHomeFragment
            // 判断是否需要“同城”筛选
            arguments.putBoolean(HomeFragment.HOME_FILTER_SAME_CITY, false)
            // A fresh Bundle replaces any earlier arguments each time the tab is shown.
            mRecommendHomeFragment?.arguments = arguments
            mSelectedFragment = FRAGMENT_RECOMMEND
            mOnItemSelectListener?.onItemSelected(FRAGMENT_RECOMMEND)
            fragment = mRecommendHomeFragment
        } else {
            mSameCityHomeFragment = (childFragmentManager.findFragmentByTag(position.toString() + "") as? HomeFragment) ?: mSameCityHomeFragment
            // 判断是否需要“同城”筛选
            arguments.putBoolean(HomeFragment.HOME_FILTER_SAME_CITY, true)
            mSameCityHomeFragment?.arguments = arguments
            mSelectedFragment = FRAGMENT_SAME_CITY
            mOnItemSelectListener?.onItemSelected(FRAGMENT_SAME_CITY)
            // Only this branch posts the event, once per switch to the same-city tab, including
            // repeat clicks on it.
            EventBusManager.post(SameCitySelectedEvent())
            fragment = mSameCityHomeFragment
        }
        if (!init) {
            // Runs after mSelectedFragment is set, so the tracked title is the new tab's.
            SensorsTracker.trackCurrentPage(currentSensorTitle)
        }

        // The same position tag is used here so that the lookup above finds this fragment on the
        // next switch.
        fragment?.let { childFragmentManager.beginTransaction().replace(R.id.flHomeFragmentContent, it, position.toString() + "").commit() }
    }

    override fun getLayoutId(): Int {
        return R.layout.fr_home_parent
    }

    override fun initDataAndView() {
        initView()
    }

    val isSameCity: Boolean
        get() {
            Logger3.info(TAG, "jdoe:: isSameCity -> " + (mSelectedFragment == FRAGMENT_SAME_CITY))
            return mSelectedFragment == FRAGMENT_SAME_CITY
        }

    val currentSensorTitle: String
        get() = when {
            mSelectedFragment == FRAGMENT_SAME_CITY -> {// 首页同城
                "首页同城"
            }
            mSelectedFragment == FRAGMENT_RECOMMEND -> {// 首页推荐
                "首页推荐"
            }
            else -> {// 首页推荐
                "首页推荐"
            }
        }

    /**
     * Only the visible child is refreshed; before any tab is shown, nothing happens.
     */
    fun refreshData() {
        if (mSelectedFragment == FRAGMENT_SAME_CITY) {
            mSameCityHomeFragment?.refreshData()
        } else if (mSelectedFragment == FRAGMENT_RECOMMEND) mRecommendHomeFragment?.refreshData()
    }

    /**
     * Sets the listener on both children, whichever tab is visible.
     */
    fun setHomeFragmentListener(listener: HomeFragment.HomeFragmentListener) {
        mRecommendHomeFragment.setHomeFragmentListener(listener = listener)
        mSameCityHomeFragment.setHomeFragmentListener(listener = listener)
    }

    fun setOnItemSelectListener(onItemSelectListener: OnItemSelectListener) {
        mOnItemSelectListener = onItemSelectListener
    }

    /**
     * With true, only the visible child gets true and the other gets false; with false, both get
     * false.
     */
    fun setSensorsViewIds(isCurrentFragment: Boolean) {
        if (isCurrentFragment) {
            if (mSelectedFragment == FRAGMENT_SAME_CITY) {
                mSameCityHomeFragment?.setSensorsViewIds(true)
                mRecommendHomeFragment?.setSensorsViewIds(false)
            } else if (mSelectedFragment == FRAGMENT_RECOMMEND) {
                mRecommendHomeFragment?.setSensorsViewIds(true)
                mSameCityHomeFragment?.setSensorsViewIds(false)
            }
        } else {
            mSameCityHomeFragment?.setSensorsViewIds(false)
            mRecommendHomeFragment?.setSensorsViewIds(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
