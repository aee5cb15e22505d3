/*
 * Shows a bottom sheet dialog that holds a tab pager of friend lists: a conversation tab always,
 * then an optional recommendation tab and an optional lives tab. onCreate reads the option flags
 * from the arguments. onViewCreated then builds the tabs through UiKitTabLayoutManager, stores
 * each tab's index by looking up its title, and installs a listener that uses those indexes to
 * keep the created fragments. When ConfigManager's conversationDialogSwitch is on, a
 * FriendsConversationFragment tab and a sort popup are used instead. The chosen sort lives in the
 * static FriendSortPopMenu.selectedSortId, which is reset to 0 both when the view is set up and on
 * destroy.
 */
package com.daltavia.ui.live.video.widget.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obrovan.yueai.R
import app.media.file.DensityUtils
import app.util.ConfigManager
import com.daltavia.core.common.utils.lifecycle.LifecycleEventBus
import com.daltavia.core.uikit.view.UiKitTabLayout
import com.daltavia.core.uikit.view.tablayout.UiKitTabLayoutManager
import com.daltavia.ui.live.video.VideoFriendsConversationFragment
import com.daltavia.ui.live.video.VideoFriendsMsgRecommendFragment
import com.daltavia.ui.live.video.widget.VideoFriendsLivesFragment
import com.daltavia.ui.message.fragment.FriendsConversationFragment
import com.daltavia.ui.message.view.FriendSortPopMenu
import app.core.base.sensors.SensorsTracker
import me.daltavia.R as DaltaviaR

/**
 * 好友（消息 + 脚印通话）弹窗
 *
 */
class FriendsDialog : BottomSheetDialogFragment() {
    // 消息 tab
    private var mConversationsFragment: VideoFriendsConversationFragment? = null
    // 脚印通话 tab
    private var mLivesFragment: VideoFriendsLivesFragment? = null
    // 显示"脚印通话" tab
    private var mAddLivesFragment = true
    // 在麦位上
    private var mInLiveMic = false
    // 展示新消息推荐
    private var mShowRecommendFragment = false
    // 消息列表
    private var mConversationListFragment: FriendsConversationFragment? = null
    /**
     * Created in initViewPager and set to null in onDestroy, so every use goes through a null-safe
     * call.
     */
    private var mTabLayoutManager: UiKitTabLayoutManager? = null
    // 流程神策 ID
    private var mSensorTimeName: String? = null

    // 消息
    private val mConversationsTitle = "消息"

    // 消息列表
    private val mConversationListTitle = "消息"
    /**
     * Titles also serve as lookup keys for indexOfTitle. The two conversation titles hold the same
     * text, but only one of them is added, depending on the config switch.
     */
    private val mMsgRecommend = "为你推荐"

    // 脚印通话
    private val mLivesTitle = "好友脚印"
    /**
     * Each position stays -1 until initViewPager assigns it, and -1 is also the fallback when the
     * manager is null. The position not picked by the switch keeps -1.
     */
    private var mConversationsPosition = -1
    private var mLivesPosition = -1
    private var mMsgRecommendPosition = -1
    private var mConversationListPosition = -1

    /**
     * If there are no arguments, the defaults stay in place: the lives tab is shown, and the mic
     * and recommendation flags are off.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            mAddLivesFragment = getBoolean(BUNDLE_KEY_ADD_LIVES_FRAGMENT, true)
            mInLiveMic = getBoolean(BUNDLE_KEY_IN_LIVE_MIC)
            mShowRecommendFragment = getBoolean(BUNDLE_KEY_SHOW_RECOMMEND_FRAGMENT)
            mSensorTimeName = getString(BUNDLE_KEY_SENSOR_TIME_NAME)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = layoutInflater.inflate(R.layout.daltavia_dialog_videoroom_friends, container, false)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        mTabLayoutManager = null
        showsDialog = false
        // Puts the shared static sort back to 0 so the next dialog opens with the default order.
        if (ConfigManager.v3ModuleConfig?.conversationDialogSwitch() == true) {
            FriendSortPopMenu.selectedSortId = 0L
        }
    }

    override fun onStart() {
        super.onStart()
        // A dim amount of zero leaves the screen behind the sheet undimmed.
        dialog?.window?.setDimAmount(0.0f)
        resetHeight()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager(view)
        initListener()
        initSortView()
    }

    /**
     * Any exception thrown by the base show is caught and dropped, so the call returns without
     * showing the dialog.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (exception: Exception) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Tabs are added in a fixed order: conversation, then recommendation, then lives. With both
     * flags on, three titles are added in that order. Positions are read back by title afterwards,
     * so they follow whichever tabs were actually added.
     */
    private fun initViewPager(view: View) {
        mTabLayoutManager = UiKitTabLayoutManager(context)
        if (ConfigManager.v3ModuleConfig?.conversationDialogSwitch() == true) {
            mTabLayoutManager?.addTitle(mConversationListTitle)
            mTabLayoutManager?.addFragment(FriendsConversationFragment::class.java)
        } else {
            mTabLayoutManager?.addTitle(mConversationsTitle)
            mTabLayoutManager?.addFragment(VideoFriendsConversationFragment::class.java)
        }

        if (mShowRecommendFragment) {
            mTabLayoutManager?.addTitle(mMsgRecommend)
            mTabLayoutManager?.addFragment(VideoFriendsMsgRecommendFragment::class.java)
        }
        if (mAddLivesFragment) {
            mTabLayoutManager?.addTitle(mLivesTitle)
            mTabLayoutManager?.addFragment(VideoFriendsLivesFragment::class.java)
        }
        if (ConfigManager.v3ModuleConfig?.conversationDialogSwitch() == true) {
            // Only the conversation list tab gets the is_from_live flag and the tracking name.
            mConversationListPosition = mTabLayoutManager?.indexOfTitle(mConversationListTitle) ?: -1
            mTabLayoutManager?.putArgument(mConversationListPosition, "is_from_live", true)
            mTabLayoutManager?.putArgument(mConversationListPosition, BUNDLE_KEY_SENSOR_TIME_NAME, mSensorTimeName)
        } else {
            mConversationsPosition = mTabLayoutManager?.indexOfTitle(mConversationsTitle) ?: -1
        }
        mMsgRecommendPosition = mTabLayoutManager?.indexOfTitle(mMsgRecommend) ?: -1
        mTabLayoutManager?.putArgument(mMsgRecommendPosition, BUNDLE_KEY_SENSOR_TIME_NAME, mSensorTimeName)
        mLivesPosition = mTabLayoutManager?.indexOfTitle(mLivesTitle) ?: -1
        mTabLayoutManager?.setTabSize(14f, 16f)
        mTabLayoutManager?.attachViewPager(childFragmentManager, view.findViewById<ViewPager>(DaltaviaR.id.view_pager), view
                .findViewById<UiKitTabLayout>(DaltaviaR.id.tab_layout), 16)
    }

    private fun initListener() {
        if (mTabLayoutManager != null) {
            mTabLayoutManager?.setFragmentListener(object : UiKitTabLayoutManager.TabLayoutListener {
                // Each cast matches the fragment class added under the title whose index was
                // stored, so it holds as long as titles and classes are added in pairs. The
                // recommendation fragment is not kept in a field.
                override fun initFragment(fragment: Fragment, index: Int) {
                    when {
                        index == mConversationListPosition -> {
                            mConversationListFragment = fragment as FriendsConversationFragment
                        }
                        index == mConversationsPosition -> {
                            mConversationsFragment = fragment as VideoFriendsConversationFragment
                        }
                        index == mLivesPosition -> {
                            mLivesFragment = fragment as VideoFriendsLivesFragment
                        }
                    }
                }

                // When the switch is on, the sort button is visible only while the conversation
                // list tab is selected. For example, moving to the lives tab hides it.
                override fun onPageSelected(position: Int) {
                    if (ConfigManager.v3ModuleConfig?.conversationDialogSwitch() == true) {
                        val sortView = view?.findViewById<FrameLayout>(DaltaviaR.id.layout_sort)
                        sortView?.visibility = (if (position == mConversationListPosition) View.VISIBLE else View.GONE)
                    }
                }
            })
        }
    }

    /**
     * Does nothing unless the switch is on. The click opens a popup anchored at btn_sort_show,
     * starting from the current sort id. Picking an item posts any change on the event bus and
     * records a click event. Closing the popup picks the icon.
     */
    private fun initSortView() {
        if (ConfigManager.v3ModuleConfig?.conversationDialogSwitch() == true) {
            view?.findViewById<FrameLayout>(DaltaviaR.id.layout_sort)?.visibility = View.VISIBLE
            FriendSortPopMenu.selectedSortId = 0L

            // 点击
            view?.findViewById<FrameLayout>(DaltaviaR.id.layout_sort)?.setOnClickListener {
                FriendSortPopMenu.createDefaultSortMenu(requireView().findViewById(DaltaviaR.id.btn_sort_show), FriendSortPopMenu.selectedSortId, AdapterView.OnItemClickListener { _, _, _, id ->
                    if (FriendSortPopMenu.selectedSortId != id) {
                        FriendSortPopMenu.selectedSortId = id
                        LifecycleEventBus.getOrCreateEvent<Long>("LifecycleEventConstant_CONVERSATION_SORT_CHANGE").postValue(FriendSortPopMenu.selectedSortId)
                    }

                    // 神策逻辑
                    val name = when (FriendSortPopMenu.selectedSortId) {
                        // Ids 0 to 3 map to tracking names. Any other id gives an empty name.
                        0L -> {
                            "排序_最后聊天时间"
                        }
                        1L -> {
                            "排序_亲密度关系"
                        }
                        2L -> {
                            "排序_当前在线"
                        }
                        3L -> {
                            "排序_未读消息"
                        }
                        else -> ""
                    }
                    // Recorded on every pick, even when the sort did not change.
                    SensorsTracker.instance.trackClickEvent(name)
                }).setOnDismissListener {
                    // Id 0 is the default sort and shows the unselected icon. Any other id shows
                    // the selected icon.
                    if (FriendSortPopMenu.selectedSortId == 0L) {
                        requireView().findViewById<ImageView>(DaltaviaR.id.btn_sort_show).setImageResource(R.drawable.ic_tab_conv_sort_unselect)
                    } else {
                        requireView().findViewById<ImageView>(DaltaviaR.id.btn_sort_show).setImageResource(R.drawable.ic_tab_conv_sort_select)
                    }
                }
            }
        }
    }

    private fun resetHeight() {
        val dialog = dialog
        // Sheet height is 70% of the screen height, truncated. For example, a 2000-pixel screen
        // gives 1400.
        val layoutHeight = (DensityUtils.getScreenHeight(context) * 0.7f).toInt()
        dialog?.let {
            // The !! throws if the dialog has no design_bottom_sheet view.
            it.findViewById<View>(R.id.design_bottom_sheet)!!.layoutParams.height = layoutHeight
        }
        // The casts require the fragment's view to sit inside a CoordinatorLayout child whose
        // behavior is a BottomSheetBehavior. Otherwise they throw.
        val parent = view?.parent as View
        val params = parent.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior as BottomSheetBehavior<*>
        behavior.run {
            // The sheet opens at the height just computed and cannot be swiped away.
            peekHeight = layoutHeight
            isHideable = false
        }
        // A transparent container leaves the inflated layout to draw any visible background.
        parent.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Dismisses only while a host activity exists and is not finishing. Allowing state loss lets
     * the call work even after the activity has saved its state.
     */
    fun dismissDialog() {
        activity?.takeIf { !it.isFinishing }?.run {
            super.dismissAllowingStateLoss()
        }
    }

    /**
     * Argument keys read in onCreate. The sensor key is also passed on to the child tabs.
     */
    companion object {
        const val BUNDLE_KEY_ADD_LIVES_FRAGMENT = "add_lives_fragment"
        const val BUNDLE_KEY_IN_LIVE_MIC = "in_live_mic"
        const val BUNDLE_KEY_SHOW_RECOMMEND_FRAGMENT = "show_recommend_fragment"
        const val BUNDLE_KEY_SENSOR_TIME_NAME = "sensor_time_name"
    }
}
