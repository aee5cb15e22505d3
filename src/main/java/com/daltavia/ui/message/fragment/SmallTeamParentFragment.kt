/*
 * Hosts a "my small team" screen with two parts. At the top, an entry row opens either the user's
 * own team room or the create-team page. Below it, a three-tab strip swaps child fragments into
 * one container, but only when the small-team module is enabled in stored configuration.
 * initDataAndView runs the setup in a fixed order: entry refresh, title bar, tabs, click listener,
 * then a rate-limited hint bubble. mSelfTeam is the state shared between the asynchronous entry
 * refresh and the entry click handler, and an EventBus message keyed "refresh_small_team_entry"
 * reruns the refresh.
 */
package com.daltavia.ui.message.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.daltavia.core.uikit.view.UiKitPromptBubbleView
import com.daltavia.core.uikit.view.UiKitTitleBar
import com.daltavia.core.uikit.view.stateview.StateConstraintLayout
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.home.CreateLiveRoomFragment
import com.daltavia.ui.home.adapter.FindCategoryTabAdapter
import com.daltavia.ui.home.bean.FindTabBean
import com.daltavia.ui.live.group.model.CreateConditionCheckResult
import com.daltavia.ui.message.bean.SmallTeamLivesBean

import app.core.base.storage.prefs.AppContextProvider
import app.core.base.utils.text.StringUtils
import app.core.common.code.ApiCode
import app.core.base.callback.ApiCallback
import app.core.base.image.loader.ImageLoader
import app.media.file.DateUtils
import app.module.request.team.live.SmallTeamLivesApi as SmallTeamModel
import app.core.module.service.ServiceLocator
import lib.common.core.analysis.tracker.sensors.TrackApi
import app.core.analytics.sensors.event.click.ClickTrackEvent
import lib.core.module.message.bus.EventMessage
import app.core.navigation.module.fragment.RouteHelper
import app.core.navigation.module.fragment.RouteParams
import app.util.LiveRoomLauncher
import app.util.PrefUtils
import app.network.api.ApiClient

import me.daltavia.R

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SmallTeamParentFragment : BaseFragment() {

    /**
     * Tab beans in display order; a tab's index in this list is the position passed to
     * showFragment, so 0 is friend, 1 is KTV and 2 is chat.
     */
    private val mTabModels = ArrayList<FindTabBean>()
    private var mTabAdapter: FindCategoryTabAdapter? = null

    private val mTabFriend = FindTabBean()
    private val mTabKTV = FindTabBean()
    private val mTabChat = FindTabBean()

    /**
     * The three child fragments are created once along with the parent and reused, so switching
     * tabs puts one of these same instances back into the container rather than a new one.
     */
    private val mFriendTeamFragment = SmallTeamFriendFragment.newInstance(0) // 好友小队
    private val mKTVTeamFragment = SmallTeamChildFragment.createInstance("fragment_ktv") // KTV
    private val mChatTeamFragment = SmallTeamChildFragment.createInstance("fragment_chat") // 聊聊

    private val mModel: SmallTeamModel = SmallTeamModel()
    /**
     * Filled from module configuration; when it is false, initTabs never runs, so mTabAdapter
     * stays null and the bubble's selectTab call does nothing.
     */
    private var mSmallTeamShow = false
    private var mSelfTeam: SmallTeamLivesBean.SelfTeam? = null

    override fun isUseEventBus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return 2131427705
    }

    private fun initTabs() {
        // Only the first tab starts selected, matching the showFragment(0) call in
        // initSmallTeamData.
        mTabFriend.selected = true
        mTabFriend.name = "好友小队"
        mTabKTV.name = "KTV"
        mTabChat.name = "聊聊"

        mTabModels.apply {
            add(mTabFriend)
            add(mTabKTV)
            add(mTabChat)
        }

        mTabAdapter = FindCategoryTabAdapter(requireContext(), mTabModels)
        mView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = mTabAdapter

        // A tab click highlights the tab, swaps the child fragment, hides the hint bubble if it is
        // visible and KTV (position 1) was chosen, then reports the tab label.
        mTabAdapter?.setItemClickListener { position, _ ->
            mTabAdapter?.selectTab(position)
            showFragment(position)

            if (mView?.findViewById<UiKitPromptBubbleView>(R.id.viewSeeBubble)?.isVisible == true && position == 1) {
                mView?.findViewById<UiKitPromptBubbleView>(R.id.viewSeeBubble)?.isVisible = false
            }

            // Any position other than 0 or 1 maps to the chat label, mirroring the else branch in
            // showFragment.
            val tabName = when (position) {
                0 -> {
                    "好友小队"
                }
                1 -> {
                    "KTV"
                }
                else -> {
                    "聊聊"
                }
            }
            ServiceLocator.getService(TrackApi::class.java)?.trackEvent(ClickTrackEvent(tabName, "我的小队"))
        }
    }

    /**
     * For example, showFragment(5) falls to the else branch and shows the chat fragment.
     */
    private fun showFragment(position: Int) {
        val targetFragment = when (position) {
            0 -> {
                mFriendTeamFragment
            }
            1 -> {
                mKTVTeamFragment
            }
            else -> {
                mChatTeamFragment
            }
        }

        // replace removes whatever fragment is in fragmentContainer before adding the target;
        // commit is asynchronous, so the swap happens on a later main-loop pass.
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.fragmentContainer, targetFragment).commit()
    }

    private fun initSmallTeamData() {
        // 模块开放时初始化tab 默认展示第一个fragment
        val moduleConfig = PrefUtils.getModuleConfiguration(context)
        // A missing configuration or a null at any step of home.data.small_team falls back to
        // false, which leaves the tabs uninitialised.
        mSmallTeamShow = moduleConfig?.home?.data?.small_team ?: false

        if (mSmallTeamShow) {
            initTabs()
            showFragment(0)
        }
    }

    private fun initTitleView() {
        // Tapping the title bar's left image finishes the hosting activity.
        mView?.findViewById<UiKitTitleBar>(R.id.titleBar)
            ?.setLeftImg(0)
            ?.setMiddleTitle("我的小队")
            ?.leftImg
            ?.setOnClickListener {
                activity?.finish()
            }
        mView?.findViewById<UiKitTitleBar>(R.id.titleBar)?.setBarBackgroundColor(0)
        mView?.findViewById<UiKitTitleBar>(R.id.titleBar)?.setBottomDivideWithVisibility(View.GONE)
    }

    private fun refreshSmallTeamEntry() {
        // 刷新入口数据 没有小队时获取创建小队信息进行显示
        mModel.requestTeamList(1) { success, result ->
            val teamInfo = result?.self_team

            if (success && teamInfo != null) {
                val avatarImg = mView?.findViewById<ImageView>(R.id.imageSmallTeamIcon)
                ImageLoader.load(
                    avatarImg,
                    teamInfo.avatar_url,
                    com.obrovan.yueai.R.drawable.ic_my_small_team_entry_avatar,
                    true
                )

                mView?.findViewById<TextView>(R.id.textSmallTeamName)?.text = teamInfo.desc
                // mSelfTeam is set on success and cleared when the create entry is shown. The click
                // handler uses its team_id to choose between the create page and the team room, so
                // before a successful load it always opens the create page.
                mSelfTeam = teamInfo
                mView?.findViewById<StateConstraintLayout>(R.id.layoutMySmallTeam)?.isVisible = true
            } else {
                // On this fallback path the row is only changed when the code is the success code
                // and the result field equals "success"; in every other case the row's visibility
                // and mSelfTeam stay as they were.
                ApiClient.getInstance().checkCreateCondition()
                    .enqueue(object : ApiCallback<CreateConditionCheckResult?>(mContext) {
                        override fun onIResult(
                            t: CreateConditionCheckResult?,
                            apiResult: ApiResult?,
                            code: Int
                        ): Boolean {
                            if (code == ApiCode.SUCCESS_CODE.value && t?.result == "success") {
                                mView?.findViewById<TextView>(R.id.textSmallTeamName)?.text =
                                    "创建小队"
                                mSelfTeam = null
                                mView?.findViewById<StateConstraintLayout>(R.id.layoutMySmallTeam)?.isVisible =
                                    true
                            }

                            return true
                        }
                    })
            }
        }
    }

    private fun initListener() {
        mView?.findViewById<StateConstraintLayout>(R.id.layoutMySmallTeam)?.setOnClickListener {
            // After the create entry is shown mSelfTeam is null, so the team_id read here is null
            // and this branch opens the create page.
            if (StringUtils.isEmpty(mSelfTeam?.team_id)) {
                // 跳转创建小队页
                val bundle = Bundle()
                bundle.putString("create_small_team_scene", "")

                val routeParams = RouteParams(fillExtra = true, fillRequest = true)
                RouteHelper.open(context, CreateLiveRoomFragment::class.java, bundle, routeParams)
                ServiceLocator.getService(TrackApi::class.java)?.trackEvent(ClickTrackEvent("创建小队", "我的小队"))
            } else {
                // 小队房
                LiveRoomLauncher.startSmallTeamWithMember(
                    mContext,
                    mSelfTeam?.team_id,
                    true,
                    null,
                    null,
                    null
                )
                // Both branches report a click with the same page label and differ only in the
                // element name.
                ServiceLocator.getService(TrackApi::class.java)?.trackEvent(ClickTrackEvent("我的小队", "我的小队"))
            }
        }
    }

    /**
     * Two stored values gate the bubble: a lifetime count that must be below 3, and a per-day flag
     * whose key includes today's date. For example, with a count of 2 and no flag for today, the
     * bubble shows, today's flag is set and 3 is stored, so it never shows again.
     */
    private fun initBubbleView() {
        // 气泡每天最多展示一次 累计最多展示3次
        val showCount = AppContextProvider.getPreferences().getInt(
            "small_team_second_list_bubble_show_count"
        )
        if (showCount < 3 &&
            !AppContextProvider.getPreferences()
                .getBoolean("today_is_show_small_team_second_list_bubble_" + DateUtils.getTodayDate())
        ) {
            mView?.findViewById<UiKitPromptBubbleView>(R.id.viewSeeBubble)?.showView()
            // Both writes happen as soon as the bubble appears, so it counts as shown even if the
            // user never taps it.
            AppContextProvider.getPreferences()
                .put("today_is_show_small_team_second_list_bubble_" + DateUtils.getTodayDate(), true)

            AppContextProvider.getPreferences().putInt(
                "small_team_second_list_bubble_show_count",
                showCount + 1
            )

            // Tapping the bubble jumps to KTV (position 1) the same way a tab click would, then
            // hides the bubble.
            mView?.findViewById<UiKitPromptBubbleView>(R.id.viewSeeBubble)?.setOnClickListener {
                mTabAdapter?.selectTab(1)
                showFragment(1)
                mView?.findViewById<UiKitPromptBubbleView>(R.id.viewSeeBubble)?.hideView()
            }
        }
    }

    /**
     * refreshSmallTeamEntry starts async work first. The handler added by initListener reads
     * mSelfTeam at click time, so it sees whatever the refresh has stored by then.
     * initSmallTeamData runs before initBubbleView, so the adapter already exists when the bubble
     * is tapped.
     */
    override fun initDataAndView() {
        refreshSmallTeamEntry() // 刷新入口数据
        initTitleView()
        initSmallTeamData()
        initListener()
        initBubbleView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Delivered on the main thread because the refresh touches views; a null message or any other
     * key is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEntryView(eventMessage: EventMessage?) {
        if (eventMessage?.key == "refresh_small_team_entry") {
            refreshSmallTeamEntry()
        }
    }
}
