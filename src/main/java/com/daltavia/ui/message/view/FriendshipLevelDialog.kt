/*
 * Shows a full-screen, top-anchored dialog that lists every friendship level and marks each as
 * unlocked, current, next or locked against the level and intimacy passed to bindLevel. initView
 * turns the levels from IntimacyFormatter into FriendshipLevelDialogBean rows, feeds them to a
 * strategy-based adapter, and scrolls to the current level. FriendshipRuleStrategy is registered
 * on that adapter; it is stopped once the list scrolls past a threshold, and stopped and released
 * in onDestroy. A bottom cover toggles the list between expanded and collapsed with an animated
 * transition, and collapsing exposes a touch area that dismisses the dialog.
 */
package com.daltavia.ui.message.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.core.uikit.view.recycleview.adapter.UiKitBaseStrategyAdapter
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.message.adapter.FriendshipLevelDialogBean

import app.core.base.utils.text.StringUtils
import shared.module.core.utils.density.DensityUtil
import app.media.file.DensityUtils
import common.base.feature.message.strategy.FriendshipRuleStrategy
import app.common.feature.message.manager.IntimacyFormatter

import me.daltavia.databinding.DialogFriendshipLevelBinding

import kotlin.math.abs

@NBSInstrumented
class FriendshipLevelDialog : DialogFragment() {
    private var mBinding: DialogFriendshipLevelBinding? = null
    /**
     * Level and intimacy are read only in initView, which runs from onCreateView, so they must be
     * set through bindLevel before the view is first created.
     */
    private var mCurrentFriendshipLevel = 0
    private var mCurrentFriendshipIntimacy = 0
    private var mCurrentMember: CurrentMember? = null
    private var mFriendshipRuleStrategy: FriendshipRuleStrategy? = null
    private var mAdapter = UiKitBaseStrategyAdapter()
    /**
     * True while the list is expanded, meaning the next tap on the bottom cover collapses it.
     */
    private var mCollapse = true
    /**
     * Running sum of absolute vertical scroll distance in pixels; it is never reset, so once it
     * passes 50 every later scroll calls stop again.
     */
    private var mTotalY = 0

    fun bindLevel(level: Int, intimacy: Int) {
        mCurrentFriendshipLevel = level
        mCurrentFriendshipIntimacy = intimacy
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_FullScreen)
        // Runs before onCreateView, so initView can already read the member's gender.
        mCurrentMember = ExtCurrentMember.mine(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated and initialised only once, so a second onCreateView reuses the
        // existing views instead of adding the adapter, strategy and listeners again.
        if (mBinding == null) {
            mBinding = DialogFriendshipLevelBinding.inflate(inflater, container, false)
            initView()
        }

        return mBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // The strategy is stopped before it is released; it is null if the level list was
        // unavailable, and then both calls are skipped.
        mFriendshipRuleStrategy?.stop()
        mFriendshipRuleStrategy?.release()
    }

    override fun onStart() {
        super.onStart()
        // Window setup happens here because the dialog's window exists by onStart; it makes the
        // window transparent, top-aligned and full-screen, with content drawn behind a transparent
        // status bar.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val p = dialog?.window?.attributes
        p?.gravity = Gravity.TOP
        dialog?.window?.attributes = p
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.statusBarColor = Color.TRANSPARENT
        var option = (
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                )
        // Light status bar icons are requested only on API 23 and above, where this flag exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            option = option or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        dialog?.window?.decorView?.systemUiVisibility = option
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val decorView = requireView()
        // The status bar placeholder's top margin is set to the system window's top inset, so
        // header content starts below the status bar that the layout flags let it draw under.
        ViewCompat.setOnApplyWindowInsetsListener(decorView) { _, insets ->
            val layoutParams =
                this@FriendshipLevelDialog.mBinding?.layoutStatusBar?.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = insets.toWindowInsets()?.systemWindowInsetTop ?: 0
            // Consuming the insets stops child views from applying the same inset a second time.
            WindowInsetsCompat.CONSUMED
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        mBinding?.ivCoverTip?.setColorFilter(Color.parseColor("#FFCCC9"))
        // When no level list is available, the adapter, layout manager and strategy are never set
        // up and the list stays empty.
        IntimacyFormatter.getFriendshipLevels()?.let { friendshipLevelBeans ->
            var stateIndex = 0
            mBinding?.recyclerView?.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            mBinding?.recyclerView?.adapter = mAdapter
            mBinding?.recyclerView?.itemAnimator = NoAlphaItemAnimator()
            mFriendshipRuleStrategy = FriendshipRuleStrategy(mAdapter)
            mAdapter.addStrategy(mFriendshipRuleStrategy!!)
            val mData = mutableListOf<FriendshipLevelDialogBean>()
            friendshipLevelBeans.forEachIndexed { index, friendshipLevelBean ->
                // state: 1 unlocked, 2 current level, 3 next level, 4 locked
                var state: Int
                var levelContent: String? = null
                val friendshipLevelDialogBean = FriendshipLevelDialogBean()
                // Order matters: the next-level test runs before the combined test. With current
                // level 3, level 2 gives state 1, level 4 gives state 3, level 3 gives state 2 and
                // level 5 gives state 4.
                val content: String = when {
                    friendshipLevelBean.level < mCurrentFriendshipLevel -> {
                        state = 1
                        "LV.${friendshipLevelBean.level}  已解锁 "
                    }
                    friendshipLevelBean.level == mCurrentFriendshipLevel + 1 -> {
                        state = 3
                        levelContent = "下一等级"
                        "LV.${friendshipLevelBean.level}  亲密度达到$mCurrentFriendshipIntimacy/${friendshipLevelBean.intimacy} "
                    }
                    // Lower levels were matched above, so only the exact current level reaches
                    // this branch; it also fills the header text and tag.
                    friendshipLevelBean.level <= mCurrentFriendshipLevel -> {
                        // Records the row of the current level so the list can be scrolled to it
                        // after the data is set.
                        stateIndex = index
                        state = 2
                        levelContent = "当前等级"
                        mBinding?.tvContent?.text = "当前亲密度为$mCurrentFriendshipIntimacy"
                        mBinding?.tvTag?.text = friendshipLevelBean.tag.toString()
                        "LV.${friendshipLevelBean.level}  已解锁 "
                    }
                    else -> {
                        state = 4
                        "LV.${friendshipLevelBean.level}  亲密度达到$mCurrentFriendshipIntimacy/${friendshipLevelBean.intimacy} "
                    }
                }
                friendshipLevelDialogBean.isExpand = true
                friendshipLevelDialogBean.iconRes = IntimacyFormatter.getIconRes(state)
                friendshipLevelDialogBean.contentBgRes = IntimacyFormatter.getContentBgRes(state)
                friendshipLevelDialogBean.contentTextColorRes =
                    IntimacyFormatter.getContentTextColorRes(state)
                friendshipLevelDialogBean.contentTipTextColorRes =
                    IntimacyFormatter.getContentTipTextColorRes(state)
                friendshipLevelDialogBean.levelBgRes = IntimacyFormatter.getLevelBgRes(state)
                friendshipLevelDialogBean.state = state
                friendshipLevelDialogBean.content = content
                friendshipLevelDialogBean.contentLittle = "获得「${friendshipLevelBean.tag}」标签"
                friendshipLevelDialogBean.levelContent = levelContent
                friendshipLevelDialogBean.rights = friendshipLevelBean.rights ?: ""
                // Red packet icons and integral earnings text are added only for a female member,
                // and only when the level has a positive reward count or non-empty integral text.
                if (mCurrentMember?.isFemale() == true) {
                    if (friendshipLevelBean.reward_count > 0) {
                        friendshipLevelDialogBean.redPackageIcon = IntimacyFormatter.getRedPackageIcon(state)
                    }
                    friendshipLevelDialogBean.integralTextColorRes =
                        IntimacyFormatter.getIntegralTextColorRes(state)
                    if (!StringUtils.isEmpty(friendshipLevelBean.integral_count)) {
                        friendshipLevelDialogBean.integral =
                            "消息收益 ${friendshipLevelBean.integral_count}积分"
                    }
                }
                mData.add(friendshipLevelDialogBean)

            }
            mAdapter.setData(mData)
            // Index 0 is already at the top; it is also the value left when no row matches the
            // current level, so no scroll happens then.
            if (stateIndex > 0) {
                mBinding?.recyclerView?.scrollToPosition(stateIndex)
            }
        }

        mBinding?.layoutBottomCover?.setOnClickListener {
            val baseLayout = mBinding?.baseLayout
            baseLayout?.let {
                // The transition is started before the layout params change, so AutoTransition
                // animates the resulting size and image changes on these four targets inside
                // baseLayout.
                val autoTransition: TransitionSet = AutoTransition()
                mBinding?.layoutBg?.let { target ->
                    autoTransition.addTarget(target)
                }
                mBinding?.recyclerView?.let { target ->
                    autoTransition.addTarget(target)
                }
                mBinding?.ivCoverTip?.let { target ->
                    autoTransition.addTarget(target)
                }
                mBinding?.layoutBottomCover?.let { target ->
                    autoTransition.addTarget(target)
                }
                TransitionManager.beginDelayedTransition(it, autoTransition)
            }
            // Collapsing sets the list height to 0 and gives the dismiss touch area 117dp;
            // expanding sets the list back to 300dp and shrinks the touch area to 0, so it can't
            // be tapped.
            if (mCollapse) {
                mBinding?.ivCoverTip?.setImageResource(R.drawable.icon_friendship_level_dialog_collapse)
                mBinding?.recyclerView?.layoutParams?.height = 0
                mBinding?.viewTouch?.layoutParams?.height = DensityUtils.dpToPx(117)
            } else {
                mBinding?.ivCoverTip?.setImageResource(R.drawable.icon_friendship_level_dialog_expand)
                mBinding?.recyclerView?.layoutParams?.height = DensityUtil.dpToPx(300f)
                mBinding?.viewTouch?.layoutParams?.height = 0
            }
            mCollapse = !mCollapse
        }
        // Tapping the exposed area while collapsed closes the dialog, and dismissing allowing
        // state loss avoids failing if state is already saved.
        mBinding?.viewTouch?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mBinding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The absolute value is added so scrolling up also counts: dy of 30 and then -25
                // gives 55, which passes 50 and stops the strategy.
                mTotalY += abs(dy)
                if (mTotalY > 50) {
                    mFriendshipRuleStrategy?.stop()
                }
            }
        })
        // Opens the rules dialog with the fragment's context, separate from this dialog.
        mBinding?.ivIntro?.setOnClickListener {
            FriendshipRuleDialog(requireContext()).show()
        }
    }
}
