/*
 * Shows a bottom-anchored dialog with a tab pager. The tabs are the team's online list, an apply
 * list that appears only for leaders, and the member list. onCreate saves the activity and dialog
 * style. onCreateView inflates the layout once and calls initNewContent, which registers titles
 * and fragment classes with TabLayoutManager, finds tab positions by title, fills per-tab bundle
 * values, picks the starting tab and binds the pager and tab strip. onStart pins the window to the
 * bottom at full width. Each page selection sends a tracking click chosen by the tab's title.
 */
package com.daltavia.ui.live.group.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.obrovan.yueai.R
import com.daltavia.core.uikit.view.UiKitTabLayout
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.view.tablayout.TabLayoutManager
import app.core.base.sensors.SensorsTracker
import app.media.file.TextUtils2

/**
 * @Description 显示成员列表和申请列表的底部弹窗Fragment
 */
class LiveGroupBottomDialogFragment : DialogFragment() {

    private var mContext: Context? = null
    private var mSmallTeam: SmallTeam? = null
    /**
     * Holds one of the SELECT_ constants and defaults to the online tab. initNewContent replaces
     * it with the caller's argument.
     */
    private var mSelectItem: String = SELECT_ONLINE

    private var mView: View? = null

    private var mTabLayoutManager: TabLayoutManager? = null
    /**
     * Tab positions are looked up by these exact strings, and titleSensorsClick compares against
     * them again. The same field must feed both places.
     */
    private val mOnlineTitle = "在线"// 需要跟title保持一致否则无法判断
    private val mApplyTitle = "申请"
    private val mTeamTitle = "小队成员"
    /**
     * Each stays -1 until initNewContent replaces it with the value returned by getTitlePosition.
     */
    private var mOnlinePosition = -1
    private var mApplyPosition = -1
    private var mTeamPosition = -1

    companion object {
        const val FRAGMENT_TAG = "bottom_dialog"
        const val SELECT_MEMBER = "member"
        const val SELECT_MIKE = "mike_apply"
        const val SELECT_JOIN = "join_apply"
        const val SELECT_ONLINE = "online"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = activity
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CommonDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // mView outlives view recreation, so the layout and tabs are built only once per fragment
        // instance. Later calls return the same view.
        if (mView == null) {
            mView = inflater.inflate(R.layout.layout_live_group_list_new, null)
            initNewContent(mView!!)
        }
        return mView
    }

    override fun onStart() {
        super.onStart()
        // The non-null assertion throws if the dialog has no window at this point.
        val window = dialog?.window!!
        window.run {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.bottom_in_out_dialog_anim)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initNewContent(view: View) {
        // as? gives null when the argument is missing or of another type. Both role checks then
        // fail, so the apply tab is left out.
        mSmallTeam = arguments?.getSerializable("small_team") as? SmallTeam

        // 需要默认选中的条目
        mSelectItem = arguments?.getString("small_team_select_item") ?: SELECT_ONLINE

        mTabLayoutManager = TabLayoutManager(mContext)
        mTabLayoutManager?.addItemTitle(mOnlineTitle)
        mTabLayoutManager?.addItemFragment(LiveGroupListFragment::class.java)
        // Only a leader or sub-leader gets the apply tab. For example, a leader sees online at 0,
        // apply at 1 and members at 2, while any other role sees online at 0 and members at 1.
        if (mSmallTeam?.checkRole(SmallTeam.LEADER) == true || mSmallTeam?.checkRole(SmallTeam.SUB_LEADER) == true) {
            mTabLayoutManager?.addItemTitle(mApplyTitle)
            mTabLayoutManager?.addItemFragment(LiveGroupApplyParentFragment::class.java)
        }
        mTabLayoutManager?.addItemTitle(mTeamTitle)
        mTabLayoutManager?.addItemFragment(LiveGroupListFragment::class.java)

        // 获取位置
        mOnlinePosition = mTabLayoutManager?.getTitlePosition(mOnlineTitle) ?: -1
        mApplyPosition = mTabLayoutManager?.getTitlePosition(mApplyTitle) ?: -1
        mTeamPosition = mTabLayoutManager?.getTitlePosition(mTeamTitle) ?: -1

        mTabLayoutManager?.setBundler(mOnlinePosition, "small_team", mSmallTeam)
        mTabLayoutManager?.setBundler(mApplyPosition, "small_team", mSmallTeam)

        // Only SELECT_MIKE and SELECT_JOIN pass a sub-selection to the apply tab. An empty value
        // falls back to mike_apply, and online or member selections pass nothing.
        if (!TextUtils2.isEmpty(mSelectItem)) {
            when (mSelectItem) {
                SELECT_MIKE -> {
                    mTabLayoutManager?.setBundler(
                        mApplyPosition,
                        "group_list_select_item",
                        "mike_apply"
                    )
                }
                SELECT_JOIN -> {
                    mTabLayoutManager?.setBundler(
                        mApplyPosition,
                        "group_list_select_item",
                        "join_apply"
                    )
                }
            }
        } else {
            mTabLayoutManager?.setBundler(
                mApplyPosition,
                "group_list_select_item",
                "mike_apply"
            )
        }
        mTabLayoutManager?.setBundler(mTeamPosition, "small_team", mSmallTeam)

        // An empty value opens the first tab. The when has no else branch, so an unrecognised
        // value calls setCurrentItem for no tab.
        if (TextUtils2.isEmpty(mSelectItem)) {
            mTabLayoutManager?.setCurrentItem(0)
        } else {
            when (mSelectItem) {
                SELECT_ONLINE -> mTabLayoutManager?.setCurrentItem(mOnlinePosition)
                SELECT_MIKE, SELECT_JOIN -> mTabLayoutManager?.setCurrentItem(mApplyPosition)
                SELECT_MEMBER -> mTabLayoutManager?.setCurrentItem(mTeamPosition)
            }
        }

        // Connects the registered titles and fragments to the pager and tab strip inside the
        // inflated layout.
        mTabLayoutManager?.setView(
            childFragmentManager,
            mView?.findViewById(me.daltavia.R.id.vp_group_bottom),
            mView?.findViewById(me.daltavia.R.id.stl_group_bottom) as UiKitTabLayout?
        )
        mTabLayoutManager?.setInitAndPageChangedListener(object : TabLayoutManager.InitAndPageChangedListener {
            // Left empty, so fragments get only the values set through setBundler.
            override fun initFragment(fragment: Fragment, position: Int) {

            }

            // Every page change, whether by swipe or tab tap, reaches the tracking call.
            override fun onPageSelected(position: Int) {
                titleSensorsClick(position)
            }
        })
    }


    /**
     * sensors点击事件
     */
    private fun titleSensorsClick(position: Int) {
        mTabLayoutManager?.run {
            // Skips any position beyond the registered titles instead of indexing past the list.
            if (position < titles.size) {
                val title = titles[position]
                // Matches by title text rather than position, because the apply tab may be missing
                // and shift the later indices.
                if (title == mOnlineTitle) {
                    SensorsTracker.instance.trackClick("小队直播间", "在线数量_在线")
                } else if (title == mApplyTitle) {
                    SensorsTracker.instance.trackClick("小队直播间", "在线数量_申请")
                } else if (title == mTeamTitle) {
                    SensorsTracker.instance.trackClick("小队直播间", "在线数量_小队成员")
                }
            }
        }
    }


}
