/*
 * Shows a horizontal tab strip with two labels and swaps a matching child fragment into the
 * content area when a tab is tapped. initDataAndView drives the setup: it sets the strip's layout
 * manager, builds the tab models, creates one child per model, then shows the child at
 * selectedIndex. selectedIndex is the shared state: tab clicks update it, and refreshData and
 * setSensorsViewIds forward only to the child it points at.
 */
package com.daltavia.ui.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.base.sensors.SensorsTracker
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.live.group.adapter.BaseRecyclerAdapter
import com.daltavia.ui.live.group.adapter.SmallTeamCategoryTabAdapter
import com.daltavia.ui.live.group.model.SmallTeamTags
import me.daltavia.R

class MakeFriendFragment : BaseFragment() {

    /**
     * These labels serve both as tab text and as the key initFragments compares against to choose
     * each child's type.
     */
    private val SEVEN_ROOM = "多人交友"
    private val SINGLE_ROOM = "公开交友"

    /**
     * The order here fixes both the tab order and the order of subFragments, so index 0 is the
     * multi-person tab.
     */
    private val tagNameList = ArrayList(listOf(SEVEN_ROOM, SINGLE_ROOM))
    private val tabModels = ArrayList<SmallTeamTags.Tag>()
    private val subFragments = ArrayList<Fragment>()
    private var tabAdapter: SmallTeamCategoryTabAdapter? = null
    private var selectedIndex: Int = 0



    private fun initTabs() {
        tabModels.clear()
        tagNameList.forEachIndexed { index, s ->
            val tag = SmallTeamTags.Tag()
            tag.tag = s.toString()
            // Only the tab whose position equals selectedIndex starts highlighted; with the
            // default 0, the first tab is selected.
            if (index == selectedIndex) {
                tag.selected = true
            }
            tabModels.add(tag)
        }

        tabAdapter = SmallTeamCategoryTabAdapter(requireContext(), tabModels)
        mView?.findViewById<RecyclerView>(R.id.rv_category_tab)?.adapter = tabAdapter
        tabAdapter?.setItemClickListener(object :
            BaseRecyclerAdapter.OnItemClickListener<SmallTeamTags.Tag> {
            override fun onItemClick(position: Int, model: SmallTeamTags.Tag?) {
                onTagSelected(position, model)
            }
        })
    }

    /**
     * Records the click, stores the new index, swaps the visible child, then moves the highlight
     * in the adapter.
     */
    private fun onTagSelected(position: Int, model: SmallTeamTags.Tag?) {
        SensorsTracker.trackerInstance.trackClickEvent("小队tab", model?.tag)
        selectedIndex = position
        showFragment(position)
        tabAdapter?.selectTab(position)
    }

    private fun showFragment(index: Int) {
        if (index > subFragments.size ) {
            return
        }
        val fm = childFragmentManager
        val ft = fm.beginTransaction()
        val selectedFg = subFragments[index]
        // A child is attached to the container on its first showing only; after that, switching
        // just toggles hide and show.
        if (!selectedFg.isAdded) {
            ft.add(R.id.fl_content, selectedFg)
        }
        // Hide every sub fragment and turn off its exposure tracking before showing the selected one
        subFragments.forEach { fg ->
            ft.hide(fg)

            (fg as? LiveLoveFragment)?.setSensorsViewIds(false)
            (fg as? LiveSingleFragment)?.setSensorsViewIds(false)
        }
        ft.show(selectedFg)
        (selectedFg as? LiveLoveFragment)?.setSensorsViewIds(true)
        (selectedFg as? LiveSingleFragment)?.setSensorsViewIds(true)


        // commitNow applies the transaction before returning, so the selected child is attached
        // and visible when this method ends.
        ft.commitNow()
    }

    override fun initDataAndView() {
        mView?.findViewById<RecyclerView>(R.id.rv_category_tab)
            ?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        initTabs()

        initFragments()
        showFragment(selectedIndex)
    }

    /**
     * Reads tabModels, so it must run after initTabs; otherwise no children are created. A tag
     * equal to SINGLE_ROOM yields LiveSingleFragment and any other yields LiveLoveFragment, giving
     * LiveLove then LiveSingle here.
     */
    fun initFragments(){
        subFragments.clear()
        tabModels.forEach { tb ->
            val fragment = if (tb.tag == SINGLE_ROOM) {
                LiveSingleFragment()
            } else {
                LiveLoveFragment()
            }
            fragment.arguments = Bundle()
            subFragments.add(fragment)
        }
    }

    override fun getLayoutId() = R.layout.fragment_main_make_friend

    fun refreshData() {
        // The bounds check makes this a no-op before initFragments has filled the list.
        if (selectedIndex < subFragments.size) {
            val selectedFg = subFragments[selectedIndex]
            (selectedFg as? LiveLoveFragment)?.refreshData()
            (selectedFg as? LiveSingleFragment)?.refreshData()
        }

    }

    /**
     * Passes visibility to the selected child only, since the hidden ones had tracking turned off
     * in showFragment.
     */
    fun setSensorsViewIds(isVisibleToUser: Boolean) {
        if (selectedIndex < subFragments.size){
            val selectedFg = subFragments[selectedIndex]
            (selectedFg as? LiveLoveFragment)?.setSensorsViewIds(isVisibleToUser)
            (selectedFg as? LiveSingleFragment)?.setSensorsViewIds(isVisibleToUser)
        }

    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

}
