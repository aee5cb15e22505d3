/*
 * Shows team member lists as a bottom-sheet dialog with a tab strip over a ViewPager: the first
 * tab is always added, and the second only when showGold is true. Both tabs use
 * SingleTeamMemberListDialog pages. initFragment passes each page the constructor values plus a
 * kind code (2 for the first tab, 1 for the second), and onPageSelected calls init on that page
 * with the same code and tracks the tab switch. The layout is inflated once and kept in mView, so
 * init runs only on the first onCreateView. onStart sizes the sheet to the measured content height
 * and holds it expanded.
 */
package com.daltavia.ui.live.video.widget.presenterView

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obrovan.yueai.R
import com.daltavia.core.common.listeners.NoDoubleClickListener
import com.daltavia.core.uikit.view.UiKitTabLayout
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.base.utils.QuickPayWebViewActivity
import com.daltavia.view.tablayout.TabLayoutManager

import app.core.base.sensors.SensorsTracker
import app.core.feature.config.cache.AppConfigCache
import app.di.AppContext
import app.core.ui.live.team.single.listener.SingleTeamListener

/**
 * describe: 单身团成员列表主界面
 */
class SingleTeamMemberDialog constructor(val mContext: Context,
                                         val dotPage: String?,
                                         val roomId: String?,
                                         val cupidId: String?,
                                         val mode: Int,
                                         val joinStatus: Boolean,
                                         val hasJoinGolden: Boolean,
                                         val isTestOpen: Boolean,
                                         val showGold: Boolean = true,
                                         val singleTeamListener: SingleTeamListener?) : BottomSheetDialogFragment() {

    /**
     * No-argument form for when the framework recreates the fragment; it carries no room or member
     * data, which is why onCreate dismisses a restored instance.
     */
    constructor() : this(AppContext.getContext(), null, null, null, 0, false, false, false, true, null)

    companion object {
        const val TAG: String = "SingleTeamMemberListDialog"
    }

    private var viewpager: ViewPager? = null
    private var titles: UiKitTabLayout? = null
    private var tabLayoutManager: TabLayoutManager? = null

    // 单身团列表
    private var commonTeamFragment: SingleTeamMemberListDialog? = null

    // 金牌团列表
    private var goldenTeamFragment: SingleTeamMemberListDialog? = null
    private val commonTitle = "单身团"
    private val goldenTitle = "金牌团"
    /**
     * Both stay -1 until init looks up the tab positions by title; the page listener compares
     * incoming positions against them.
     */
    private var commonPosition = -1
    private var goldenposition = -1
    private var mView: View? = null

    /**
     * Captured in onCreateDialog and used in onStart, once the sheet view exists, to lock the
     * expanded state.
     */
    private var mBehavior: BottomSheetBehavior<FrameLayout>? = null

    private fun init() {
        viewpager = mView?.findViewById(R.id.id_singleTeamMember_vp)
        titles = mView?.findViewById(R.id.id_singleTeamMember_titles)
        tabLayoutManager = TabLayoutManager(mContext)
        tabLayoutManager?.apply {
            // 预加载 2 页
            setOffscreenPageLimit(2)
            // 添加标题和列表页
            addItemTitle(commonTitle)
            addItemFragment(SingleTeamMemberListDialog::class.java)
            if (showGold) {
                addItemTitle(goldenTitle)
                addItemFragment(SingleTeamMemberListDialog::class.java)
            }

            // Positions are read back by title after the pages are added, so they follow insertion
            // order rather than being fixed indexes.
            commonPosition = getTitlePosition(commonTitle)
            goldenposition = getTitlePosition(goldenTitle)

            setCurrentItem(0)
            setInitAndPageChangedListener(object : TabLayoutManager.InitAndPageChangedListener {
                override fun onPageSelected(position: Int) {
                    if (position == commonPosition) {
                        commonTeamFragment?.init(2)
                        SensorsTracker.instance.trackTabSelected("单身团成员", null, roomId, dotPage)
                    }
                    if (position == goldenposition) {
                        goldenTeamFragment?.init(1)
                        SensorsTracker.instance.trackTabSelected("金牌团成员", null, roomId, dotPage)
                    }
                }

                // The cast holds because both pages are added as SingleTeamMemberListDialog, and
                // the reference is kept so onPageSelected can reach the page later.
                override fun initFragment(fragment: Fragment, position: Int) {
                    if (position == commonPosition) {
                        commonTeamFragment = fragment as SingleTeamMemberListDialog
                        commonTeamFragment?.initData(mContext, roomId, cupidId, mode, joinStatus,
                                hasJoinGolden, isTestOpen, singleTeamListener, 2, dotPage)
                    }
                    if (position == goldenposition) {
                        goldenTeamFragment = fragment as SingleTeamMemberListDialog
                        goldenTeamFragment?.initData(mContext, roomId, cupidId, mode, joinStatus,
                                hasJoinGolden, isTestOpen, singleTeamListener, 1, dotPage)
                    }
                }
            })
            // The child fragment manager ties the pages to this dialog's lifecycle rather than to
            // the host's.
            setView(getChildFragmentManager(), viewpager, this@SingleTeamMemberDialog.titles)
        }

        mView?.findViewById<ImageView>(R.id.id_singleTeamMember_rootClose)?.setOnClickListener {
            // 关闭
            dismiss()
        }

        // 单身团规则入口
        renderSingleTeamRule()
    }

    private fun renderSingleTeamRule() {
        mView?.let {
            // A single listener instance is shared by both avatar views, and each opens the rule
            // page from the configured URL.
            val toRuleHtmlListener = object : NoDoubleClickListener(1000) {
                override fun onNoDoubleClick(v: View?) {
                    QuickPayWebViewActivity.show(it.context, AppConfigCache.getSingleTeamRuleUrl())
                }
            }

            // The rule entry is shown only when the team's cupidId is the signed-in member's id;
            // otherwise both views keep the visibility set in the layout.
            if (cupidId == ExtCurrentMember.mine(it.context).id) {
                it.findViewById<View>(R.id.id_singleTeamMember_cp_video_avatar).apply {
                    visibility = View.VISIBLE
                    setOnClickListener(toRuleHtmlListener)
                }
                it.findViewById<View>(R.id.id_singleTeamMember_cp_audio_avatar).apply {
                    visibility = View.VISIBLE
                    setOnClickListener(toRuleHtmlListener)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created after a rotation or a process restore, it has lost what it was built with.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Built on mContext from the constructor rather than the host context, and styled with the
        // single-team bottom sheet theme.
        val dialog = BottomSheetDialog(mContext, R.style.BottomLivingDialog_SingleTeam)
        dialog.setCanceledOnTouchOutside(true)
        mBehavior = dialog.behavior
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // mView outlives onDestroyView, so a later onCreateView returns the same tree without
        // adding tabs again.
        if (mView == null) {
            // Inflated without a parent, so the root's layout params are not applied here, and
            // onStart sets the height itself.
            mView = inflater.inflate(R.layout.daltavia_dialog_single_team_member_layout, null)
            init()
        }

        return mView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog is BottomSheetDialog) {
            val bottomSheetDialog = dialog
            // design_bottom_sheet is the container BottomSheetDialog wraps around the content, and
            // its default background is cleared so the layout's own shape shows.
            val bottomSheet = bottomSheetDialog.window?.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
            if (bottomSheet != null) {
                bottomSheet.setBackgroundColor(Color.TRANSPARENT)
                // A measure spec of 0 is UNSPECIFIED for both width and height, so measuredHeight
                // becomes the content's natural height.
                getView()?.measure(0, 0)
                val behavior = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
                // Falls back to 0 if the fragment has no view at this point.
                behavior.height = view?.measuredHeight ?: 0
                bottomSheet.layoutParams = behavior

                // With hiding off and the state set to expanded, the sheet opens at full content
                // height and cannot be dragged away. It still closes on an outside touch or from
                // the close button.
                mBehavior?.isHideable = false
                mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

}
