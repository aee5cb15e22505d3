/*
 * Builds a live-room creation screen from one tab strip and view pager, both driven by
 * TabLayoutManager. initArgumentData reads the location and scene from the arguments first.
 * initDataAndView then registers the group tab with CreateGroupFragment, passes those values on as
 * its arguments, and binds the pager and tab views found in mView. The page-changed listener keeps
 * the background image in step with the selected page. The title bar pads itself for the status
 * bar, and its back button closes the host activity.
 */
package com.daltavia.ui.home

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.daltavia.base.location.model.LocationModel
import com.daltavia.core.uikit.view.UiKitTabLayout
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.live.group.fragment.CreateGroupFragment
import com.daltavia.view.tablayout.TabLayoutManager
import app.modules.core.ui.utils.StatusBarHelper.StatusBarTint as StatusBarHelper
import me.daltavia.R

class CreateLiveRoomFragment : BaseFragment() {

    /**
     * Built on first access. It collects titles, fragment classes and per-position arguments,
     * which setView then binds to the pager and tab layout.
     */
    private val mTabLayoutManager: TabLayoutManager by lazy {
        TabLayoutManager(context)
    }

    private val mGroupTitle = "群聊"

    /**
     * Stays -1 until initTabAndViewPager looks up the group tab; setBackgroundImage compares
     * positions against it.
     */
    private var mGroupPosition = -1
    private var mCurrentItem = 0

    //创建小队房间的入口
    private var mCreateScene: String? = "其他"

    private var mLocation: LocationModel? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_create_live_room
    }

    override fun initArgumentData(bundle: Bundle?) {
        mLocation = bundle?.getParcelable("location")
        // A missing bundle or key falls back to the same default as the field initializer.
        mCreateScene = bundle?.getString("create_small_team_scene") ?: "其他"
    }

    override fun initDataAndView() {
        initTabAndViewPager()
        initTitleBar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /*tab + viewpager*/
    private fun initTabAndViewPager() {
        mTabLayoutManager.addItemTitle(mGroupTitle)
        mTabLayoutManager.addItemFragment(CreateGroupFragment::class.java)

        mGroupPosition = mTabLayoutManager.getTitlePosition(mGroupTitle)

        mTabLayoutManager.setBundler(mGroupPosition, "location", mLocation)
        mTabLayoutManager.setBundler(mGroupPosition, "create_small_team_scene", mCreateScene)

        // Covers the starting page (mCurrentItem is 0); later pages are handled through
        // onPageSelected.
        setBackgroundImage(mCurrentItem)

        mTabLayoutManager.setInitAndPageChangedListener(object :
            TabLayoutManager.InitAndPageChangedListener {
            override fun initFragment(fragment: Fragment, position: Int) {
                if (position > mGroupPosition) return
            }

            override fun onPageSelected(position: Int) {
                setBackgroundImage(position)
            }
        })
        mTabLayoutManager.setOffscreenPageLimit(2)
        mTabLayoutManager.setTabLayoutMode("spread")
        mTabLayoutManager.setTabSize(16f, 16f)
        mTabLayoutManager.setTabTextColor("#ffffff")
        mTabLayoutManager.setView(
            childFragmentManager,
            mView?.findViewById<ViewPager>(R.id.createLiveViewPager),
            mView?.findViewById<UiKitTabLayout>(R.id.tabLayout)
        )
    }

    private fun initTitleBar() {
        mView?.findViewById<View>(R.id.statusBar)?.let {
            // Sets the placeholder's height to the real status-bar height, and reassigning
            // layoutParams makes the view apply it. With no context, the height is left unchanged.
            it.layoutParams = mView?.findViewById<View>(R.id.statusBar)?.layoutParams?.apply {
                context?.let { context ->
                    height = StatusBarHelper.getStatusBarHeight(context)
                }
            }
        }
        mView?.findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            activity?.finish()
        }
    }

    private fun setBackgroundImage(position: Int) {
        // Only the group tab has a background image. For example, position 0 gets it only when
        // mGroupPosition is 0; any other position leaves ivBg untouched.
        when (position) {
            mGroupPosition -> {
                mView?.findViewById<ImageView>(R.id.ivBg)
                    ?.setBackgroundResource(com.obrovan.yueai.R.drawable.bg_create_smallteam_group)
            }
            else -> {
            }
        }
    }

    private fun initTheme() {

    }
}
