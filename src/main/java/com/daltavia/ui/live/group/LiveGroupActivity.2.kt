package com.daltavia.ui.live.group

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.base.sensors.SensorsTracker
import app.common.event.bus.task.guide.action.TaskEventDispatcher
import app.common.event.bus.task.guide.action.TaskEventType
import app.media.file.DebounceHandler
import app.core.feature.config.cache.AppConfigCache
import app.base.feature.live.group.contract.LiveGroupCallback
import app.common.ui.live.group.helper.EffectGuideHelper
import app.common.ui.live.group.helper.LiveGroupFloatHelper
import app.core.util.Logger2
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.gift.widget.GiftBoxPopup
import com.daltavia.ui.gift.widget.SmallTeamGiftSendAndEffectView
import com.daltavia.ui.live.base.BaseRoomActivity
import com.daltavia.ui.live.group.manager.LiveGroupManager
import com.daltavia.ui.live.group.model.BosomFriendBean
import com.daltavia.ui.live.group.view.CustomLiveInputView
import com.daltavia.ui.live.group.view.EnterWelcomeView
import com.daltavia.ui.live.group.view.KTVChooseView
import com.daltavia.ui.live.group.view.KTVSelectSongView
import com.daltavia.ui.live.group.view.LiveChatListView
import com.daltavia.ui.live.group.view.LiveGroupEditView
import com.daltavia.ui.live.group.view.LiveGroupMicView
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.pay.CashierWebViewActivity
import io.reactivex.disposables.Disposable
import me.daltavia.R

@NBSInstrumented
class LiveGroupActivity : BaseRoomActivity(), LiveGroupCallback {
    companion object {
        private val TAG = LiveGroupActivity::class.java.simpleName
    }

    var context: Context? = null
    var liveGroupManager: LiveGroupManager? = null
    var currentMember: CurrentMember? = null
    var handler: DebounceHandler? = null

    private var mCountdownDisposable: Disposable? = null
    private var beforeBackTime: Long = 0
    private val DOUBLE_BACK_MILLIS: Long = 2000
    private var clickedExitButton = false
    private var bosom: BosomFriendBean? = null
    private var setMeEnterWelcomeNotice: Boolean = false
    private var meEnterHolder: LiveChatListView.ItemViewHolder? = null
    var giftBoxPopup: GiftBoxPopup? = null
        private set

    private fun closeLiveGroupRoom(fromCloseButton: Boolean) {
        AppMethodBeat.i(275039)
        if (isNeedHideViews()) {
            AppMethodBeat.o(275039)
            return
        }

        // A back press is any call not coming from the close button. It decides whether the exit
        // message is sent and the float window skipped.
        val fromBackPress = !fromCloseButton
        var isInMic = false
        // ktv 模式上麦之后不能退出
        if (isKtvModeAndOnMic() || isMusicModeAndOnMic()) {
            isInMic = true
        } else if (!fromCloseButton) {
            val memberId = currentMember?.id
            isInMic = liveGroupManager?.getSmallTeamHolder()?.smallTeam?.getSTLiveMemberWithId(memberId) != null
        }

        // Back press closes the topmost open panel first, checked in this fixed order: gift send
        // view, KTV chooser, edit layout, song list. Only when none of them is visible does the
        // mic and exit logic run.
        if (findViewById<SmallTeamGiftSendAndEffectView>(R.id.giftSendAndEffectView).sendGiftsView.visibility == View.VISIBLE) {
            findViewById<SmallTeamGiftSendAndEffectView>(R.id.giftSendAndEffectView).sendGiftsView.hide()
        } else if (findViewById<KTVChooseView>(R.id.cl_group_ktv_choose).visibility == View.VISIBLE) {
            findViewById<KTVChooseView>(R.id.cl_group_ktv_choose).hideView()
        } else if (findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout).visibility == View.VISIBLE) {
            findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout).hideView()
        } else if (findViewById<KTVSelectSongView>(R.id.ll_group_song_list_view).visibility == View.VISIBLE) {
            findViewById<KTVSelectSongView>(R.id.ll_group_song_list_view).hide()
        } else if (isInMic) {
            // a second back press within DOUBLE_BACK_MILLIS after leaving the mic exits the room
            if (clickedExitButton) {
                val currentTime = System.currentTimeMillis()
                // The comparison is inclusive. A press exactly DOUBLE_BACK_MILLIS (2000 ms) after
                // the previous one still exits. For example, a press at t=1000 followed by one at
                // t=3000 exits.
                if (currentTime - beforeBackTime <= DOUBLE_BACK_MILLIS) {
                    exitChatRoom(true, true)
                } else {
                    liveGroupManager?.showToastRes(com.obrovan.yueai.R.string.live_group_toast_back_group)
                    // The first press, or a late press, only records its time and shows the toast,
                    // so the next press inside 2000 ms is the one that exits.
                    beforeBackTime = currentTime
                }
            } else {
                val dialog = CustomTextHintDialog(this)
                dialog.setTitleText(getString(com.obrovan.yueai.R.string.live_group_dialog_exit_mic_content3)).setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
                    override fun onPositiveClick(customTextHintDialog: CustomTextHintDialog) {
                        AppMethodBeat.i(274879)
                        liveGroupManager?.exitSmallTeamMic()
                        // clickedExitButton opens a 2000 ms window in which back presses take the
                        // double-press path instead of reopening this dialog.
                        clickedExitButton = true
                        // With no handler, the flag is never reset. Back presses then stay on the
                        // double-press path and never show the dialog again.
                        handler?.postDelayed(object : Runnable {
                            override fun run() {
                                AppMethodBeat.i(274877)
                                clickedExitButton = false
                                AppMethodBeat.o(274877)
                            }
                        }, DOUBLE_BACK_MILLIS)
                        AppMethodBeat.o(274879)
                    }

                    override fun onNegativeClick(customTextHintDialog: CustomTextHintDialog) {
                        AppMethodBeat.i(274878)
                        AppMethodBeat.o(274878)
                    }
                }).show()
            }
        } else {
            // Exit runs before super.onBackPressed() so that leaving the room and the float window
            // or exit message happen before the activity finishes.
            exitChatRoom(false, fromBackPress)
            // The close button leaves a floating window for the room, while a back press announces
            // the exit to the room instead. Only one of the two ever happens.
            if (fromCloseButton) {
                LiveGroupFloatHelper.instance
                        .show(applicationContext, liveGroupManager)
            } else {
                liveGroupManager?.sendExitChatRoomMessage()
            }
            // The exit is tracked after super.onBackPressed(), so it is recorded even though the
            // activity is already finishing.
            super.onBackPressed()
            SensorsTracker.trackerInstance.trackExitRoom()
        }

        AppMethodBeat.o(275039)
    }

    private fun countdownDisposable() {
        AppMethodBeat.i(275040)
        // Cancels the pending countdown only if it is not already disposed. A null disposable is a
        // no-op, so this is safe to call repeatedly.
        mCountdownDisposable?.let {
            if (!it.d()) {
                it.a()
            }
        }
        AppMethodBeat.o(275040)
    }

    private fun gotoOpenPermission() {
        AppMethodBeat.i(275050)
        try {
            // The overlay permission screen is tried first. If no activity handles it, the app
            // details settings screen is opened instead. If both fail, the failure is only logged.
            val intent = Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            // The "package:" URI scopes the settings screen to this app rather than listing every
            // app.
            intent.data = Uri.parse("package:" + packageName)
            startActivity(intent)
        } catch (e: Exception) {
            try {
                val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", packageName, null)
                startActivity(intent)
            } catch (e1: Exception) {
                Logger2.d(TAG, "open permission failed")
            }

        }

        AppMethodBeat.o(275050)
    }

    internal fun gotoPkRulesH5() {
        AppMethodBeat.i(275051)
        // The intent is built from the nullable context field, not this activity. If context is
        // null, nothing is started.
        val intent = Intent(context, CashierWebViewActivity::class.java)
        intent.putExtra("url", AppConfigCache.getPkRulesUrl())
        context?.startActivity(intent)
        AppMethodBeat.o(275051)
    }

    private fun initApplyView() {
        AppMethodBeat.i(275052)
        findViewById<LinearLayout>(R.id.applyButton).setOnClickListener {
            AppMethodBeat.i(274880)
            SensorsTracker.trackerInstance.trackClick("小队直播间", "申请上麦")
            TaskEventDispatcher.getInstance().dispatch(TaskEventType.APPLY_MIC_BUTTON_CLICK)
            sensorsClick("上麦")
            applySTMic(false, false, false)
            AppMethodBeat.o(274880)
        }

        findViewById<RelativeLayout>(R.id.rl_relation_apply)?.setOnClickListener {
            AppMethodBeat.i(274881)
            // The relation apply banner is hidden before the dialog opens. Nothing happens beyond
            // hiding it when bosom is null.
            findViewById<RelativeLayout>(R.id.rl_relation_apply)?.visibility = View.GONE
            bosom?.let {
                showRelationApplyDialog(it)
            }
            AppMethodBeat.o(274881)
        }

        findViewById<ImageView>(R.id.iv_relation_apply_close)?.setOnClickListener {
            AppMethodBeat.i(274882)
            findViewById<RelativeLayout>(R.id.rl_relation_apply)?.visibility = View.GONE
            // Closing the banner also cancels its countdown, so the countdown cannot act on the
            // banner after it is dismissed.
            countdownDisposable()
            AppMethodBeat.o(274882)
        }

        AppMethodBeat.o(275052)
    }


    private fun initChatView() {
        AppMethodBeat.i(275053)
        val chatListListener = object : LiveChatListView.ChatListListener {
            override fun onAvatarClick(accountId: String?, groupMember: V2Member?) {
                AppMethodBeat.i(274883)
                showMemberDetailDialog(accountId, 2)
                SensorsTracker.trackerInstance.trackEvent("mutual_click_template", SensorsModel.build()
                        .mutual_click_type("点击")
                        .mutual_object_type("member")
                        .mutual_click_refer_page(SensorsTracker.trackerInstance.getCurrentPage())
                        .mutual_object_ID(accountId)
                        .mutual_object_status(groupMember?.onlineState)
                        .element_content("观众头像")
                        .title("小队直播间"))
                AppMethodBeat.o(274883)

            }

            override fun onClickSaveEmoji(emoji: String?) {
                AppMethodBeat.i(274888)
                findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout).saveEmoji(emoji)
                AppMethodBeat.o(274888)
            }

            override fun onRefresh2() {
                AppMethodBeat.i(274887)
                // Tapping the chat list closes the edit layout if it is open. Otherwise it adapts
                // the input view only when the custom input is hidden. The KTV chooser is closed
                // independently of both.
                if (findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout).visibility == View.VISIBLE) {
                    findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout).hideView()
                } else if (findViewById<CustomLiveInputView>(R.id.customLiveInputView).visibility != View.VISIBLE) {
                    adaptInputViewVisible(false, false)
                }
                if (findViewById<KTVChooseView>(R.id.cl_group_ktv_choose).visibility == View.VISIBLE) {
                    findViewById<KTVChooseView>(R.id.cl_group_ktv_choose).hideView()
                }
                AppMethodBeat.o(274887)
            }

            override fun onMemberClick(member: V2Member?) {
                AppMethodBeat.i(274884)
                showSendGiftView(member, 0, null)
                AppMethodBeat.o(274884)
            }

            override fun onAccountClick(accountId: String?) {
                AppMethodBeat.i(274886)
                sensorsClick("喜爱等级标识")
                showHonorOrLikeRankWeb(accountId, false)
                AppMethodBeat.o(274886)
            }

            override fun onAccountClick2(accountId: String?) {
                AppMethodBeat.i(274885)
                sensorsClick("荣誉等级标识")
                showHonorOrLikeRankWeb(accountId, true)
                AppMethodBeat.o(274885)
            }

            override fun onItemClick(holder: LiveChatListView.ItemViewHolder) {
                AppMethodBeat.i(274889)
                Logger2.d(TAG, "initChatView :: onMeEnterRoom :: setMeEnterWelcomeNotice = $setMeEnterWelcomeNotice")
                // The first chat item to arrive before any holder is stored has its base layout
                // hidden. Later items keep theirs.
                if (meEnterHolder == null) {
                    val bgLayout = holder.view.findViewById<ConstraintLayout>(R.id.baseLayout)
                    bgLayout.visibility = View.GONE
                }
                // The welcome view is shown at most once per activity instance. meEnterHolder is
                // still replaced on every call.
                if (!setMeEnterWelcomeNotice) {
                    val stLiveMember = findViewById<LiveGroupMicView>(R.id.liveGroupMicView).getMeEnterWelcomeMember()
                    showEnterWelcomeView(holder, stLiveMember)
                    setMeEnterWelcomeNotice = true
                }
                meEnterHolder = holder
                AppMethodBeat.o(274889)

            }
        }
        findViewById<LiveChatListView>(R.id.liveChatListView).setOnClickViewListener(chatListListener)

        findViewById<EnterWelcomeView>(R.id.enterWelcomeView).setEnterWelcomeViewListener(object : EnterWelcomeView.EnterWelcomeListener {
            override fun onStart() {}

            override fun onEnd() {
                AppMethodBeat.i(274891)
                // With a handler, the welcome view stays visible for 5000 ms after its animation
                // ends. Without one, it hides at once.
                handler?.let {
                    handler?.postDelayed(object : Runnable {
                        override fun run() {
                            AppMethodBeat.i(274890)
                            findViewById<EnterWelcomeView>(R.id.enterWelcomeView).hideView()
                            AppMethodBeat.o(274890)
                        }
                    }, 5000)
                } ?: let {
                    findViewById<EnterWelcomeView>(R.id.enterWelcomeView).hideView()
                }
                AppMethodBeat.o(274891)

            }
        })

        AppMethodBeat.o(275053)
    }

    private fun initEffectGiftGuide() {
        AppMethodBeat.i(275054)
        // The effect guide label is shown only until the helper reports the guide as shown. Its
        // text comes from the same helper.
        if (!EffectGuideHelper.instance.isGuideShown()) {
            effectGuide()?.visibility = View.VISIBLE
            effectGuide()?.text = EffectGuideHelper.instance.guideText()
        }
        AppMethodBeat.o(275054)
    }

    private fun initFirstBuyRoseGuide() {
        AppMethodBeat.i(275055)
        findViewById<CustomSVGAImageView>(R.id.buyRoseGuideSVGAImageView)?.setOnClickListener {
            AppMethodBeat.i(274892)
            // Tapping the first-buy rose guide opens the gift bucket and then removes the gift box
            // popup view, if one is present.
            openGiftBucket()
            giftBoxPopup?.removePopupView()
            AppMethodBeat.o(274892)
        }
        AppMethodBeat.o(275055)
    }
}
