package com.daltavia.ui.live.group

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.obrovan.yueai.R
import com.daltavia.model.config.ConfigurationAdded
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.live.base.BaseRoomActivity
import com.daltavia.ui.live.group.manager.LiveGroupManager
import com.daltavia.ui.live.group.model.PrivateSmallTeam
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.pay.EventBuyRoseSuccess
import app.di.PopupGuard
import app.media.file.ActivityUtils
import app.media.file.DensityUtils
import app.core.base.track.ActionTracker
import app.common.monitor.track.page.action.event.TrackAction
import app.core.base.sensors.SensorsTracker
import app.base.feature.live.group.contract.LiveGroupCallback
import app.core.util.Logger2
import app.util.PrefUtils
import kotlinx.android.synthetic.main.activity_live_group.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveGroupActivity : BaseRoomActivity(), LiveGroupCallback {

    private var musicTitleShowBeforeInputVisible = false
    private var ktvViewShowBeforeInputVisible = false
    private var musicFloatShowBeforeInputVisible = false
    private var actionButtonShowBeforeInputVisible = false
    private var viewPagerShowBeforeInputVisible = false

    private fun stopTrumpTaskSvgaEffect(){
        Logger2.d(TAG, "stopTrumpTaskSvgaEffect ::")
        iv_group_trump_task_svga?.stopEffect()
    }

    companion object {
        val TAG = LiveGroupActivity::class.java.simpleName
    }

    lateinit var context: Context
    private var chatListInitHeight = 0
    private var topJoinViewInitHeight = 0
    private var chatListChangedHeight = 0
    private var configurationAdded: ConfigurationAdded? = null



    @JvmField
    var currentMember: CurrentMember? = null

    @JvmField
    var liveGroupManager: LiveGroupManager? = null


    /**
     * 小队房输入框展示交互相关
     */

    fun adaptInputViewVisible(show: Boolean, keyboardShow: Boolean) {
        Logger2.d(TAG, "adaptInputViewVisible :: onInputViewVisible :: show = $show, keyboardShow = $keyboardShow, chatListInitHeight = $chatListInitHeight")
        // Returns before touching any view once the activity is no longer alive.
        if (!ActivityUtils.isActivityAlive(this)) return
        // Resets the mic view to its recorded height on both show and hide, skipped until a
        // positive height has been recorded.
        if (topJoinViewInitHeight > 0) liveGroupMicView.layoutParams.height = topJoinViewInitHeight
        val chatListParams = rl_group_chat_layout.layoutParams as LinearLayout.LayoutParams
        if (show) {
            // Unlike the three flags below, these two are overwritten on every show and are read
            // again on hide to compute the height delta.
            ktvViewShowBeforeInputVisible = cl_group_ktv_view.visibility == View.VISIBLE
            musicTitleShowBeforeInputVisible = cl_group_music_title.visibility == View.VISIBLE
            // Only captured when not already set, so a second show call while the input is open
            // (these views are GONE by then) cannot overwrite the remembered visibility with
            // false; the flag is cleared only when the view is restored on hide.
            if (!musicFloatShowBeforeInputVisible) {
                musicFloatShowBeforeInputVisible = cl_group_music_view.visibility == View.VISIBLE
            }
            if (!actionButtonShowBeforeInputVisible) {
                actionButtonShowBeforeInputVisible = iv_h5_dialog.visibility == View.VISIBLE
            }
            if (!viewPagerShowBeforeInputVisible) {
                viewPagerShowBeforeInputVisible = bannerPagerView.visibility == View.VISIBLE
            }
            cl_group_ktv_choose.hideView()
            var ktvChangedHeight = 0
            if (ktvViewShowBeforeInputVisible) {
                // Measured before the window is hidden; the extra 7dp is added to the height
                // handed back to the chat list.
                ktvChangedHeight = cl_group_ktv_view.ktvWindowHeight + DensityUtils.dp2px(7.0f)
                cl_group_ktv_view.setKTVWindowVisibility(View.GONE)
            }
            group.visibility = View.GONE
            musicButtonGroup.visibility = View.GONE
            cl_group_music_view.visibility = View.GONE
            iv_h5_dialog.visibility = View.GONE
            bannerPagerView.visibility = View.GONE
            iv_open_challenge_team?.visibility = View.GONE
            rl_party_room_state?.visibility = View.GONE
            applyButton.visibility = View.INVISIBLE
            customLiveInputView.visibility = View.GONE
            setGiftButtonSVGA(true)
            // 调整输入弹窗与聊天列表间距
            chatListParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.live_group_chat_list_margin)
            // 按键盘高度调整聊天列表的高度
            if (chatListInitHeight > 0) {
                val topJoinViewHeight = resources.getDimensionPixelSize(R.dimen.live_group_top_join_height)
                val keyboardDefHeight = resources.getDimensionPixelSize(R.dimen.live_group_keyboard_default_height)
                val keyboardHeight = PrefUtils.getIntDefault(context, "key_board_height", keyboardDefHeight)
                Logger2.d(TAG, "adaptInputViewVisible :: onInputViewVisible :: topJoinViewHeight = $topJoinViewHeight, keyboardDefHeight = $keyboardDefHeight, keyboardHeight = $keyboardHeight")
                // Shrinks the list by the keyboard height but gives back the join bar and KTV
                // window space, e.g. 900 - 600 + 120 + 207 = 627 px; the result can go negative if
                // the keyboard is taller than the list.
                chatListChangedHeight = chatListInitHeight - keyboardHeight + topJoinViewHeight + ktvChangedHeight
                chatListParams.height = chatListChangedHeight
            }
        } else {
            group.visibility = View.VISIBLE
            val smallTeam = liveGroupManager?.smallTeamHolder?.smallTeam
            // The music buttons return only when a team is loaded, it is not in KTV mode and the
            // ktv switch in the configuration equals 1; otherwise they stay hidden after being
            // hidden on show.
            if (smallTeam != null && !smallTeam.checkMode(SmallTeam.KTV_MODE) && configurationAdded?.ktv_switch == 1) {
                musicButtonGroup.visibility = View.VISIBLE
            }
            if (musicFloatShowBeforeInputVisible) {
                cl_group_music_view.visibility = View.VISIBLE
                musicFloatShowBeforeInputVisible = false
            }
            if (actionButtonShowBeforeInputVisible) {
                iv_h5_dialog.visibility = View.VISIBLE
                actionButtonShowBeforeInputVisible = false
            }
            if (viewPagerShowBeforeInputVisible) {
                bannerPagerView.visibility = View.VISIBLE
                viewPagerShowBeforeInputVisible = false
            }
            if (liveGroupManager?.challengeDetail?.isShowChallengeCenter == true ||
                liveGroupManager?.challengeDetail?.isChallengeBegan == true) {
                iv_open_challenge_team?.visibility = View.VISIBLE
            }
            if (liveGroupManager?.challengeDetail?.status == 1) {
                rl_party_room_state?.visibility = View.VISIBLE
            }
            // The apply button comes back only for a user who is not already a live member of the
            // team; a null team or null member id also falls through here.
            if (smallTeam?.getSTLiveMemberWithId(currentMember?.id) == null) {
                applyButton.visibility = View.VISIBLE
                applyButton.isClickable = true
            }
            customLiveInputView.visibility = View.VISIBLE
            setGiftButtonSVGA(false)
            cl_group_ktv_view.setView(smallTeam, liveGroupManager?.rtcService)
            notifyMusicViewChanged()
            // 还原输入弹窗与文本框间的距离
            chatListParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.live_group_chat_list_margin2)
            // 还原聊天列表的高度，与未显示键盘时高度一致
            val ktvWindowShow = if (cl_group_ktv_view.visibility == View.VISIBLE) 1 else 0
            // On hide the KTV window may have appeared or vanished while the input was open; add
            // its height back if it went away, subtract it if it appeared, so the list matches the
            // current layout rather than the stored initial height.
            val ktvWindowChangedHeight = if (ktvViewShowBeforeInputVisible && ktvWindowShow == 0) {
                cl_group_ktv_view.ktvViewHeight
            } else if (!ktvViewShowBeforeInputVisible && ktvWindowShow != 0) {
                -cl_group_ktv_view.ktvViewHeight
            } else {
                0
            }
            val safeIntValue = { boolean: Boolean? -> if (true == boolean) 1 else 0 }
            val ktvMusicTitleShow = safeIntValue(cl_group_music_title.visibility == View.VISIBLE)
            // Same rule as the KTV window delta, applied to the music title bar.
            val musicTitleChangedHeight = if (musicTitleShowBeforeInputVisible && ktvMusicTitleShow == 0) {
                cl_group_music_title.viewHeight
            } else if (!musicTitleShowBeforeInputVisible && ktvMusicTitleShow != 0) {
                -cl_group_music_title.viewHeight
            } else {
                0
            }
            Logger2.d(TAG, "adaptInputViewVisible :: ktvWindowChangedHeight = $ktvWindowChangedHeight, musicTitleChangedHeight = $musicTitleChangedHeight")
            // Uses chatListInitHeight even when it is 0, unlike the show branch, which only
            // resizes when it is positive.
            chatListParams.height = chatListInitHeight + ktvWindowChangedHeight + musicTitleChangedHeight
        }
        showEffectGiftGuide(show)
        // Params are reassigned after the margin and height edits so the layout picks up the
        // change.
        rl_group_chat_layout.layoutParams = chatListParams
        liveChatListView.scrollToPosition(0, 0)

        // 同步软键盘显示状态
        PopupGuard.setSoftKeyboardShowing(show)
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun buyRoseSuccess(event: EventBuyRoseSuccess) {
        // Same liveness guard as the input handler, since EventBus can deliver on the main thread
        // after the activity is finishing.
        if (!ActivityUtils.isActivityAlive(this)) return
        setGiftButtonSVGA(false)
        liveGroupManager?.firstBuyRoseManager?.resetFirstBuyState()
        liveGroupManager?.firstBuyRoseManager?.hideFirstBuyGuide()
        giftSendAndEffectView?.hideTopBanner()
    }

    override fun effectGuide(): TextView? {
        return tvEffectGiftGuide
    }

    override fun enterChatRoom(customMsg: CustomMsg?) {
        showSingerEnterView(
            customMsg?.member?.activity?.ksong?.rank ?: 0,
            customMsg?.member?.nickname,
            customMsg?.member?.avatar_url,
            customMsg?.member?.brand?.decorate
        )
    }

    override fun enterPrivateChatRoom(team: PrivateSmallTeam?) {
        val bigCard = team?.isBigCard
        // Only an explicit true triggers minimizing; a null team or null flag does nothing.
        if (null != bigCard && bigCard) {
            checkCanBeMinimized(isEmojiClick = false)
        }
    }



    fun applyMic(){
        runOnUiThread {
            // A visible loading text means a request is still in progress, so the click is dropped
            // before any tracking or mic request.
            if (loadingText != null && loadingText.visibility == View.VISIBLE) {
                return@runOnUiThread
            }
            SensorsTracker.trackerInstance.trackClickEvent("小队直播间", "申请上麦")
            ActionTracker.getInstance()
                .track(TrackAction.APPLY_MIC_BUTTON_CLICK)
            sensorsClick("上麦")
            applySTMic(false, false, false)
        }
    }

}
