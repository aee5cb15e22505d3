package com.daltavia.ui.live.group

import retrofit2.Call
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.modules.business.moment.MomentAnalytics
import app.core.base.callback.ApiCallback
import app.core.common.code.ApiCode
import app.main.base.dot.api.ApiRouterManager
import app.core.base.sensors.SensorsTracker
import app.core.base.storage.prefs.AppContextProvider
import base.core.platform.analysis.event.SensorsExposeEvent
import app.core.feature.config.cache.AppConfigCache
import app.common.feature.gift.model.SceneType
import app.base.feature.live.group.contract.LiveGroupCallback
import app.main.feature.track.event.MutualClickEvent
import app.core.util.Logger2
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import app.network.api.ApiClient
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.dot.model.DotApiModel
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.gift.widget.SendGiftsView
import com.daltavia.ui.live.audio.seven.bean.GravitationRankBean
import com.daltavia.ui.live.base.BaseRoomActivity
import com.daltavia.ui.live.base.model.EnterRoomTimes
import com.daltavia.ui.live.brand.GiftPanelH5Bean
import com.daltavia.ui.live.group.manager.LiveGroupManager
import com.daltavia.ui.live.group.model.STLiveMember
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.live.group.model.SmallTeamUserInfo
import com.daltavia.ui.live.group.view.EnterWelcomeView
import com.daltavia.ui.live.group.view.LiveChatListView
import com.daltavia.ui.live.group.view.LiveGroupEditView
import com.daltavia.ui.live.group.view.LiveGroupHotRecommendDialog
import com.daltavia.ui.live.group.view.LiveGroupMicView
import com.daltavia.ui.live.video.widget.view.LiveMemberDetailDialog
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.pay.CashierWebViewActivity
import me.daltavia.R

/**
 * 小队直播间
 */
@NBSInstrumented
class LiveGroupActivity : BaseRoomActivity(), LiveGroupCallback {
    private var chatListInitHeight = 0
    private var topJoinViewInitHeight = 0// 小队麦位 View

    var context: Context? = null

    var liveGroupManager: LiveGroupManager? = null
    var currentMember: CurrentMember? = null

    private var hotRecommendDialog: LiveGroupHotRecommendDialog? = null

    private var liveMemberDetailDialog: LiveMemberDetailDialog? = null
    private var currentSendRoseUid: String? = ""

    private var ksongApplyDialog: CustomTextHintDialog? = null

    companion object {
        val TAG = LiveGroupActivity::class.java.simpleName
    }

    private fun showEnterWelcomeView(holder: LiveChatListView.ItemViewHolder, member: STLiveMember?) {
        AppMethodBeat.i(275130)
        val smallTeamHolder = liveGroupManager?.smallTeamHolder
        val smallTeam = smallTeamHolder?.smallTeam
        if (smallTeam != null && member?.member != null) {
            // context!! throws if context was never assigned; this branch is reached only when the
            // team and member are both present.
            val beforeShowTime = EnterRoomTimes.getTime(context!!, smallTeam.small_team_id)
            Logger2.d(TAG, "showEnterWelcomeView :: beforeShowTime = $beforeShowTime")
            // Show the welcome at most once per minute per team: the last shown time is kept per
            // small_team_id, and 60 * 1000 ms is one minute. The noble VIP preference suppresses
            // it entirely, whatever the time.
            if (System.currentTimeMillis() - beforeShowTime > 60 * 1000 && !AppContextProvider.getInstance().getBoolean(
                            "pref_key_show_noble_vip", false)) {
                findViewById<LiveChatListView>(R.id.liveChatListView).setMeEnterWelcomeNotice(
                    holder,
                    member
                )
                findViewById<EnterWelcomeView>(R.id.enterWelcomeView).showView(
                    smallTeam,
                    member.member
                )
                // Store the time only after the welcome was shown, so a suppressed or throttled
                // entry does not push the next allowed time back.
                EnterRoomTimes.putTime(
                    context!!,
                    smallTeam.small_team_id,
                    System.currentTimeMillis()
                )
            }
        }
        // The base layout is made visible whether or not the welcome was shown, so the row is
        // never left hidden when the team or member is null.
        holder.view.findViewById<ConstraintLayout>(R.id.baseLayout).visibility = View.VISIBLE
        AppMethodBeat.o(275130)
    }

    /**
     * 显示在线荣耀榜正能量榜
     */
    private fun showHonorOrLikeRankWeb(boardId: String? = null, isHonor: Boolean) {
        AppMethodBeat.i(275139)
        val tid = liveGroupManager?.smallTeamHolder?.smallTeam?.small_team_id
        ApiClient.getInstance().getGravitationRank(
                currentMember?.id,
                "small_team",
                tid
        ).f(object : ApiCallback<GravitationRankBean>(this@LiveGroupActivity) {
            override fun onIResult(
                    bean: GravitationRankBean?,
                    tag: ApiResult?,
                    code: Int
            ): Boolean {
                AppMethodBeat.i(274961)
                // Only a success code opens the page. With any other code nothing is opened, and
                // returning false leaves error handling to ApiCallback.
                if (code == ApiCode.SUCCESS_CODE.code) {
                    var baseUrl: String = if (isHonor) AppConfigCache.getHonorRankUrl() else AppConfigCache.getLikeRankUrl() // 荣耀榜 正能量榜
                    var index: Int
                    var rose: Int
                    if (isHonor) {
                        // A missing bean or rank section falls back to 0, so the page still opens
                        // with rank=0&rose_count=0.
                        index = bean?.honor_rank?.rank ?: 0
                        rose = bean?.honor_rank?.rose_count ?: 0
                    } else {
                        index = bean?.like_rank?.rank ?: 0
                        rose = bean?.like_rank?.rose_count ?: 0
                    }

                    val webViewIntent =
                            Intent(this@LiveGroupActivity.context, CashierWebViewActivity::class.java)
                    // The query is appended directly to the configured URL, which assumes the base
                    // URL has no query string of its own; otherwise the result would contain two
                    // "?".
                    val params = "?rank=$index&rose_count=$rose"
                    webViewIntent.putExtra("url", "$baseUrl$params")
                    this@LiveGroupActivity.context?.startActivity(webViewIntent)
                }
                AppMethodBeat.o(274961)
                return false
            }
        })
        AppMethodBeat.o(275139)
    }

    private fun showHotRecommendDialog() {
        AppMethodBeat.i(275140)
        if (!ActivityUtils.isContextValid(this)) {
            AppMethodBeat.o(275140)
            return
        }
        // The dialog is built once and reused, so the team id is the one read on the first call; a
        // later team change does not reach it.
        if (hotRecommendDialog == null) {
            val tid = liveGroupManager?.smallTeamHolder?.smallTeam?.small_team_id
            hotRecommendDialog = LiveGroupHotRecommendDialog(this, tid)
        }
        hotRecommendDialog?.show()
        AppMethodBeat.o(275140)
    }


    private fun showKsongApplyDialog(userInfo: SmallTeamUserInfo?) {
        AppMethodBeat.i(275142)
        val context = this.context
        if (context == null) {
            AppMethodBeat.o(275142)
            return
        }
        // The dialog instance is reused, but its texts and listener are reset on every call so
        // that the content names the current userInfo's team.
        if (ksongApplyDialog == null && context != null) {
            ksongApplyDialog = CustomTextHintDialog(context)
        }
        ksongApplyDialog?.setNegativeText("我再想想")?.setPositiveText("确定")
                ?.setContentText("即将代表${userInfo?.small_team_nickname}小队参加比赛，确定后本届比赛不可更改，是否确定？")
                ?.setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
                    override fun onNegativeClick(dialog: CustomTextHintDialog) {
                        AppMethodBeat.i(274964)
                        ksongApplyDialog?.dismiss()
                        val event = MutualClickEvent(
                                null,
                                "member",
                                "点击",
                                null,
                                "小队pk_取消报名",
                                null, null
                        )
                        event.put("mutual_click_is_success", true)
                        MomentAnalytics.track(event)
                        AppMethodBeat.o(274964)
                    }

                    override fun onPositiveClick(dialog: CustomTextHintDialog) {
                        AppMethodBeat.i(274965)
                        // Confirming only passes the team id to the manager. The dialog is not
                        // dismissed here, unlike the negative branch.
                        liveGroupManager?.applyKsongMatch(userInfo?.small_team_id?.toString())
                        AppMethodBeat.o(274965)
                    }
                })?.show()

        // The exposure event is tracked on every call that gets past the null-context check, even
        // when show() is not reached.
        val exposeEvent = SensorsExposeEvent()
        exposeEvent.setContent("小队pk_报名")
        exposeEvent.setPosition("center")
        MomentAnalytics.track(exposeEvent)
        AppMethodBeat.o(275142)
    }

    private fun showMemberDetailDialog(memberId: String?, position: Int) {
        AppMethodBeat.i(275144)
        // An empty member id never reaches the network; a toast is shown instead.
        if (TextUtils2.isEmptyText(memberId)) {
            liveGroupManager?.showToastRes(com.obrovan.yueai.R.string.live_group_toast_no_uid)
            AppMethodBeat.o(275144)
            return
        }
        val apiModel = DotApiModel().page("small_team")
        ApiRouterManager.getInstance().record("/members/info", apiModel)
        ApiClient.getInstance()
            .getMemberInfo(
                memberId, "small_team",
                liveGroupManager?.smallTeamHolder?.smallTeam?.small_team_id,
                "gravity", 1
            ).f(object : u.d<V2Member> {
                override fun onResponse(
                    call: Call<V2Member>,
                    response: u.r<V2Member>
                ) {
                    AppMethodBeat.i(274967)
                    // The response can arrive after the activity is gone, so both callbacks return
                    // without touching UI when the context is no longer valid.
                    if (!ActivityUtils.isContextValid(context)) {
                        AppMethodBeat.o(274967)
                        return
                    }
                    if (response.e()) {
                        // A successful response is assumed to carry a body; a null body throws
                        // here.
                        showMemberDetailDialogWrapper(memberId, position, response.a()!!)
                    } else {
                        ApiClient.showResponseError(context, response)
                    }
                    AppMethodBeat.o(274967)
                }

                override fun onFailure(
                    call: Call<V2Member>,
                    t: Throwable
                ) {
                    AppMethodBeat.i(274966)
                    if (!ActivityUtils.isContextValid(context)) {
                        AppMethodBeat.o(274966)
                        return
                    }
                    ApiClient.showRequestFailure(context, "请求失败", t)
                    AppMethodBeat.o(274966)
                }

            })
        AppMethodBeat.o(275144)
    }

    private fun showMemberDetailDialogWrapper(
            currentSendRoseUid: String?,
            position: Int,
            member: V2Member?
    ) {
        AppMethodBeat.i(275145)
        // While a detail dialog is showing, a second request is ignored. Otherwise a fresh dialog
        // replaces the old reference each time.
        if (liveMemberDetailDialog?.isDialogShowing == true) {
            AppMethodBeat.o(275145)
            return
        }
        liveMemberDetailDialog = LiveMemberDetailDialog()
        liveMemberDetailDialog?.setMember(currentSendRoseUid, "", member)
        val pageType = SendGiftsView.PageType.SMALL_TEAM
        val sceneType = SceneType.SMALL_TEAM
        // An absent smallTeamId becomes an empty relativeId rather than null for the gift panel
        // bean.
        val relativeId = smallTeamId ?: ""//获取礼物面板所需要的relativeId
        val smallTeam = liveGroupManager?.smallTeamHolder?.smallTeam
        val mGiftPanelH5Bean =
                GiftPanelH5Bean(pageType, sceneType, relativeId, smallTeam)//封装所需要的bean类
        liveMemberDetailDialog?.mGiftPanelH5Bean = mGiftPanelH5Bean
        liveMemberDetailDialog?.setSmallTeamInfo(liveGroupManager?.smallTeamHolder?.smallTeam, position)
        liveMemberDetailDialog?.setOnClickSmallTeamListener(object : LiveMemberDetailDialog.OnClickSmallTeamListener {
            override fun onClickGift(member: V2Member?, from: String, giftMode: SendGiftsView.GiftMode?) {
                AppMethodBeat.i(274971)
                // Gifts need a target id; a member without one gets the same toast as an empty uid
                // on open.
                if (TextUtils2.isEmptyText(member?.id)) {
                    liveGroupManager?.showToastRes(com.obrovan.yueai.R.string.live_group_toast_no_uid)
                } else {
                    showSendGiftView(member, position, giftMode)
                }
                AppMethodBeat.o(274971)
            }

            override fun onClickAt(member: V2Member?) {
                AppMethodBeat.i(274969)
                // The 100 ms delay runs the edit setup after the detail dialog's click has been
                // handled, so the measured heights come from the laid-out views.
                findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout).postDelayed(
                    object : Runnable {
                        @Transient
                        var runnableInspect: NBSRunnableInspect? = NBSRunnableInspect()

                        override fun run() {
                            runnableInspect?.preRunMethod()
                            AppMethodBeat.i(274968)
                            var content = ""
                            // A member with no nickname gives empty content, but the at-target id
                            // is still set below.
                            if (!TextUtils2.isEmptyText(member?.nickname)) {
                                content = " @" + member?.nickname + " "
                            }
                            // The chat list height is captured once, while the edit box is hidden,
                            // or whenever no height has been stored yet. With the edit box already
                            // open, the list is assumed to be shrunk, so the stored height is
                            // kept.
                            if (findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout).visibility == View.VISIBLE && chatListInitHeight != 0) {

                            } else {
                                chatListInitHeight = findViewById<RelativeLayout>(
                                        R.id.rl_group_chat_layout
                                ).height
                            }
                            // The mic view height is measured only once; a 0 means it has not been
                            // measured yet, so a view that was still unlaid-out would be measured
                            // again on the next call.
                            if (topJoinViewInitHeight == 0) {
                                topJoinViewInitHeight =
                                        findViewById<LiveGroupMicView>(R.id.liveGroupMicView).height
                            }
                            liveGroupManager?.setAtMemberId(member?.id)
                            findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout).setEditTextWithShow(
                                    content
                            )
                            AppMethodBeat.o(274968)
                            runnableInspect?.sufRunMethod()
                        }
                    },
                    100
                )
                AppMethodBeat.o(274969)
            }

            override fun onConfirmFollow(
                    member: V2Member?,
                    confirmFollow: Boolean
            ) {
                AppMethodBeat.i(274974)
                SensorsTracker.trackFollowEvent("小队直播间", "小队直播间")
                AppMethodBeat.o(274974)

            }

            override fun onClickSmallTeamInfo(team: SmallTeam) {
                AppMethodBeat.i(274972)
                AppMethodBeat.o(274972)

            }

            override fun onClickSmallTeam(team: SmallTeam) {
                AppMethodBeat.i(274970)
                AppMethodBeat.o(274970)

            }

            override fun onCancelFollow(
                    member: V2Member?,
                    cancelFollow: Boolean
            ) {
                AppMethodBeat.i(274973)
                SensorsTracker.trackFollowEvent("小队直播间", "小队直播间")
                AppMethodBeat.o(274973)

            }
        })
        liveMemberDetailDialog?.show(
            supportFragmentManager,
            "liveMemberDetailDialog"
        )
        // The uid is stored only after the dialog has been shown. When an earlier dialog is still
        // showing, the early return leaves the old value.
        this.currentSendRoseUid = currentSendRoseUid
        AppMethodBeat.o(275145)
    }

}
