/*
 * Shows an invite-to-mic prompt as a full-screen activity that can appear over the lock screen,
 * and answers the invite automatically if nobody acts on it in time. launch picks one of three
 * outcomes: answer at once when popups are forbidden, do nothing when this screen is already on
 * top, or start the activity with the CustomMsg as an extra. onCreate reads that extra, and
 * initView starts the close timer and fetches the user's own profile. experienceCard then picks
 * the prompt status and wires the prompt callback. The handler, closeTimerRunnable and customMsg
 * are shared by the timeout path, the prompt callback and onDestroy.
 */
package com.daltavia.ui.live.video

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.base.view.CustomPromptChatToMicView
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.ExperienceCards
import com.daltavia.ui.me.bean.V2Member
import app.di.AppContext
import app.di.AppUtils
import app.di.PopupGuard
import app.core.util.Logger2
import app.util.LiveRoomLauncher
import lib.common.util.live.VideoInviteHelper
import app.network.api.ApiClient
import app.network.api.getMyInfo
import app.analytics.Analytics
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.core.base.track.SourceTracker
import shared.base.module.report.chat.entry.source.ChatListTracking
import lib.base.ui.view.callback.BiCallback as PromptListener
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@NBSInstrumented
class LiveInviteForMaiActivity : Activity() {
    /**
     * Invite payload read from the launch intent; every accept path needs both
     * friend_onWheat.member_id and room_id from it and does nothing when either is null.
     */
    private var customMsg: CustomMsg? = null
    /**
     * Loaded lazily from ExtCurrentMember in experienceCard; its sex value decides the free-match
     * branch there.
     */
    private var mine: CurrentMember? = null
    /**
     * Own profile from getMyInfo; stays null if the request fails or returns no body, and
     * experienceCard then closes the screen.
     */
    private var myInfo: V2Member? = null
    /**
     * Runs the auto-close timer; it is set to null once the user picks a path or the activity is
     * destroyed, so later calls through ?. do nothing.
     */
    private var handler: Handler? = Handler()
    /**
     * Ten seconds before closeTimerRunnable answers the invite for the user and closes the screen.
     */
    private val DELAY_CLOSE_MILLIS: Long = 10000
    private var TAG = LiveInviteForMaiActivity::class.java.simpleName

    companion object {
        /**
         * Each return path calls AppMethodBeat.o with the same id as the AppMethodBeat.i at entry,
         * so any new early return must do the same.
         */
        fun launch(context: Context, customMsg: CustomMsg?) {
            AppMethodBeat.i(282204)

            Analytics.get().track(
                "/chat_to_mic/bug",
                "ui_show" to "forbidden_match_${PopupGuard.isForbidDialogInApp(context)}"
            )

            // When popups are forbidden, the invite is answered without any UI, using invite type
            // 2, the same type the close timer uses on timeout.
            if (PopupGuard.isForbidDialogInApp(context)) {
                // Popups are forbidden: answer the invite right away instead of showing it
                customMsg?.friend_onWheat?.let { friend_onWheat ->
                    friend_onWheat.member_id?.let { memberId ->
                        friend_onWheat.room_id?.let { roomId ->
                            val source = if (customMsg?.chat_source == 46) "9" else "7"
                            VideoInviteHelper.acceptVideoInvite(roomId, 2, source, memberId, "")
                        }
                    }
                }
                AppMethodBeat.o(282204)
                return
            }

            Analytics.get().track(
                "/chat_to_mic/bug",
                "ui_show" to "top_match_${AppUtils.getTopActivity(context) is LiveInviteForMaiActivity}"
            )

            // Stops a second invite screen from stacking on one already shown; the new invite is
            // dropped without being answered.
            if (AppUtils.getTopActivity(context) is LiveInviteForMaiActivity) {
                AppMethodBeat.o(282204)
                return
            }
            val intent = Intent(context, LiveInviteForMaiActivity::class.java)
            intent.putExtra("chat_to_mic", customMsg)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK;
            // NO_HISTORY keeps the screen out of the back stack once the user leaves it.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
            }
            context.startActivity(intent)
            AppMethodBeat.o(282204)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(282219)
        super.onCreate(savedInstanceState)
        // Lets the invite show over the lock screen, wake the display and keep it on while shown.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                    or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        // Zero animation ids turn off the enter transition; onPause does the same for the exit.
        overridePendingTransition(0, 0)
        setContentView(R.layout.activity_live_invite_mai_layout)

        Analytics.get().track(
            "/chat_to_mic/bug",
            "ui_show" to "ui_show_success"
        )
        setFinishOnTouchOutside(false)
        // as? gives null when the extra is missing or has another type; the screen still shows,
        // but no accept call can then be made from it.
        customMsg = intent.getSerializableExtra(
            "chat_to_mic"
        ) as? CustomMsg
        initView()
        AppMethodBeat.o(282219)
    }

    /**
     * Fires after DELAY_CLOSE_MILLIS. If the activity is still open, it accepts with invite type 2
     * and closes.
     */
    private val closeTimerRunnable = object : Runnable {
        override fun run() {
            AppMethodBeat.i(282205)
            // Stops an automatic accept after the user has already closed the screen through the
            // prompt.
            if (isFinishing) {
                AppMethodBeat.o(282205)
                return
            }
            customMsg?.friend_onWheat?.let { friend_onWheat ->
                friend_onWheat.member_id?.let { memberId ->
                    friend_onWheat.room_id?.let { roomId ->
                        val source = if (customMsg?.chat_source == 46) "9" else "7"
                        acceptVideoInvite(roomId, 2, source, memberId)
                    }
                }
            }

            finish()
            AppMethodBeat.o(282205)
        }
    }

    override fun onDestroy() {
        AppMethodBeat.i(282220)
        super.onDestroy()
        // Drops the pending timer so closeTimerRunnable cannot accept after the activity is gone.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        AppMethodBeat.o(282220)
    }

    override fun onPause() {
        AppMethodBeat.i(282221)
        super.onPause()
        overridePendingTransition(0, 0)
        AppMethodBeat.o(282221)
    }

    /**
     * Conditions are checked in order: the invite's is_rewards flag, then the current member's
     * sex, then whether member holds a VIDEO_BLIND_DATE card; the first true one wins. For
     * example, a rewarded invite to a member with sex 1 still gets status 3.
     */
    private fun experienceCard(member: V2Member?) {
        AppMethodBeat.i(282217)
        if (mine == null) {
            mine = ExtCurrentMember.mine(application.applicationContext)
        }

        // With no profile the status can't be chosen, so the screen closes. No automatic accept
        // follows, because closeTimerRunnable checks isFinishing and onDestroy clears the handler.
        if (member == null) {
            Analytics.get().track(
                "/chat_to_mic/bug",
                "ui_show" to "experienceCard_null"
            )
            finish()
            AppMethodBeat.o(282217)
            return
        }

        // A missing message or a missing flag counts as not rewarded.
        val is_rewards =
            customMsg?.friend_onWheat?.is_rewards ?: false
        when {
            // Rewarded invite
            is_rewards -> {
                Logger2.log(TAG, "experienceCard::is_rewards=true")
                findViewById<CustomPromptChatToMicView>(R.id.chat_to_mic_view)
                    ?.setStatus(3)
            }
            // Female users match for free
            mine?.sex == 1 -> {
                Logger2.log(TAG, "experienceCard::sex is female, free")
                findViewById<CustomPromptChatToMicView>(R.id.chat_to_mic_view)
                    ?.setStatus(0)
            }
            // Cards can be used to match for free
            member.getVideoCard(ExperienceCards.Category.VIDEO_BLIND_DATE) != null -> {
                Logger2.log(TAG, "experienceCard::sex is male, but has card")
                findViewById<CustomPromptChatToMicView>(R.id.chat_to_mic_view)
                    ?.setStatus(1)
            }
            // Default, pay 20 to start matching
            else -> {
                Logger2.log(TAG, "experienceCard::sex is male, no card, pay 20 roses")
                findViewById<CustomPromptChatToMicView>(R.id.chat_to_mic_view)
                    ?.setStatus(2)
            }
        }

        // The prompt reports either a non-null path, which enters the room, or a null path with an
        // accept flag. Every callback ends in finish(), including a decline.
        findViewById<CustomPromptChatToMicView>(R.id.chat_to_mic_view)?.setPrompt(this, customMsg?.friend_onWheat, object : PromptListener<String?, Boolean?> {
            override fun onCallback(path: String?, isAccept: Boolean?) {
                AppMethodBeat.i(282207)
                Logger2.log(TAG, "onNoDoubleClick")
                if (path != null) {
                    // Cancels the timer first so the automatic accept can't also fire for an
                    // invite the user already took.
                    handler?.removeCallbacks(closeTimerRunnable)
                    handler = null
                    // Holds only the inviter's id and nickname, taken from the invite, for
                    // chatToMic.
                    val v2Member = V2Member().apply {
                        id = customMsg?.friend_onWheat?.member_id
                        nickname = customMsg?.friend_onWheat?.nickname
                    }

                    ChatListTracking.track(ChatListTracking.ChatAvatarTrackerType.INVITE_DIALOG.getValue())

                    // Uses the application context, so the launch does not depend on this
                    // activity, which finishes right after.
                    LiveRoomLauncher.chatToMic(
                        AppContext.get(),
                        path,
                        v2Member,
                        true,
                        customMsg?.chat_source ?: 0,
                    )
                    sensorsStat("inviting_popup_click", "接受")

                    SourceTracker.run {
                        trackPage(ActionTracker.PageName.MSG_PRIVATE_VIP_CENTER.getValue())
                        trackEvent(ActionTracker.EventName.PAY_PRIVATE_VIP_CENTER.getValue())
                    }
                } else if (isAccept == true) {
                    customMsg?.friend_onWheat?.let { friend_onWheat ->
                        friend_onWheat.member_id?.let { memberId ->
                            friend_onWheat.room_id?.let { roomId ->
                                val source = if (customMsg?.chat_source == 46) "9" else "7"
                                acceptVideoInvite(roomId, 0, source, memberId)
                            }
                        }
                    }
                }
                finish()
                AppMethodBeat.o(282207)
            }
        })
        // Logged only after the prompt is bound; the null-member path returns before this.
        sensorsStat("inviting_popup_expose")
        AppMethodBeat.o(282217)
    }

    /**
     * Forwards to VideoInviteHelper.acceptVideoInvite; action carries the "9"/"7" value worked out
     * from chat_source.
     */
    fun acceptVideoInvite(roomId: String, inviteType: Int, action: String, member_id: String, videoType: String? = "") {
        AppMethodBeat.i(282215)
        VideoInviteHelper.acceptVideoInvite(
            roomId,
            inviteType,
            action,
            member_id,
            videoType
        )
        AppMethodBeat.o(282215)
    }

    /**
     * Starts the timer before any network work, so the ten-second window also covers the profile
     * fetch. myInfo is null on a fresh activity, so the request runs; experienceCard is then
     * called once, and gets null on failure, an HTTP error or an empty body.
     */
    fun initView() {
        AppMethodBeat.i(282218)
        handler?.postDelayed(closeTimerRunnable, DELAY_CLOSE_MILLIS)
        if (myInfo != null) {
            experienceCard(myInfo)
        } else {
            ApiClient.getDefault().getMyInfo()
                .enqueue(object : Callback<V2Member> {
                    override fun onFailure(call: Call<V2Member>, t: Throwable) {
                        AppMethodBeat.i(282208)
                        experienceCard(myInfo)
                        AppMethodBeat.o(282208)
                    }

                    override fun onResponse(call: Call<V2Member>, response: Response<V2Member>) {
                        AppMethodBeat.i(282209)
                        if (response.isSuccessful) {
                            val member = response.body()
                            if (member != null) {
                                myInfo = member
                                experienceCard(myInfo)
                            } else {
                                experienceCard(myInfo)
                            }
                        } else {
                            experienceCard(myInfo)
                        }
                        AppMethodBeat.o(282209)
                    }
                })
        }
        AppMethodBeat.o(282218)
    }

    /**
     * Sends the event with a fixed popup type, position "top", the given button label and the
     * current page title from SensorsTracker.
     */
    fun sensorsStat(event: String, buttonContent: String = "") {
        AppMethodBeat.i(282223)
        if (event == "inviting_popup_click") {
            val sensorMap =
                SensorsModel.build().popup_type("邀请连线弹窗")
                    .popup_position("top")
                    .button_content(buttonContent)
                    .title(SensorsTracker.getTitle())

            SensorsTracker.trackEvent(
                event,
                sensorMap
            )
        } else {
            val sensorMap =
                SensorsModel.build().popup_type("邀请连线弹窗")
                    .popup_position("top")
                    .button_content(buttonContent)
                    .title(SensorsTracker.getTitle())

            SensorsTracker.trackEvent(
                event,
                sensorMap
            )
        }
        AppMethodBeat.o(282223)
    }
}
