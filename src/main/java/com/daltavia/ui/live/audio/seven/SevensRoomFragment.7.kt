package com.daltavia.ui.live.audio.seven

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import app.base.track.live.event.EnterRoomFailReason
import app.analytics.Analytics
import app.media.file.DebounceHandler
import app.module.common.util.isContextValid
import app.base.im.chat.callback.DataCallback
import app.module.im.chat.result.ChatRoomJoinResult
import app.common.core.rtc.listener.BreakRuleListener
import app.core.base.sensors.SensorsTracker
import app.live.room.button.ButtonAction
import app.platform.live.room.member.button.ButtonCallBack
import shared.common.live.video.room.dialog.DialogEventListener
import app.module.ui.live.base.report.AudioReport
import app.module.ui.live.room.chat.listener.ChatRoomMsgListener
import app.util.LiveRoomLauncher
import app.core.util.Logger2
import app.network.api.ApiClient
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.getStageAllMemberIds
import com.daltavia.model.ext.getdotPage
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.live.audio.seven.bean.HoneyLoveGroup
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.audio.seven.view.HoneyLoveVideoView
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.me.bean.CurrentMember
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@NBSInstrumented
class SevensRoomFragment : Fragment(), ChatRoomMsgListener, BreakRuleListener,
    DialogEventListener {

    private val TAG = SevensRoomFragment::class.java.simpleName
    private var mContext: Context? = null
    private var mSelf: View? = null
    var mExtension: Any? = null
    private var isMePresenter = false
    private var mCurrentMember: CurrentMember? = null
    var room: Room? = null
    lateinit var handler: DebounceHandler
    /**
     * Finishes the host activity; posted as the exit fallback from exitChatRoom.
     */
    private val exitRunnable = Runnable {
        Logger2.debug(TAG, "exitRunnable :: run.")
        activity?.finish()
    }
    private var releaseFragment = false
    private var ids: String? = null

    /**
     * 麦位开闭状态按钮
     */
    inner class MicSwitchListener : ButtonCallBack<Any, Any> {
        override fun onMicSwitch(type: ButtonAction, p0: Any?, p1: Any?, p2: Int) {
            AppMethodBeat.i(268799)
            when (type) {
                ButtonAction.CLOSE -> {
                    // Only a String payload is broadcast; anything else is ignored.
                    if (p1 is String) {
                        // CLOSE broadcasts state 1 and OPEN broadcasts state 0 for the given mic
                        // position.
                        broadCastMicSwitchMsg(p1, 1)
                    }
                }
                ButtonAction.OPEN -> {
                    if (p1 is String) {
                        broadCastMicSwitchMsg(p1, 0)
                    }
                }
                else -> Unit
            }
            AppMethodBeat.o(268799)
        }
    }

    private fun dotTimeStageChange(room: Room?) {
        AppMethodBeat.i(269208)
        room?.let {
            // The presenter is excluded from stage-duration tracking.
            if (!isMePresenter) {
                val stageIds = room.getStageAllMemberIds()
                val newIds = stageIds.toString()
                // Tracking restarts only when the set of stage members changes; the same member
                // ids produce the same string and nothing is sent.
                if (ids != newIds) {
                    // 先发埋点
                    sensorsStatEnd(this.room)
                    ids = newIds
                    // 再开新的
                    sensorsStatStart()
                }
            }
        }
        AppMethodBeat.o(269208)
    }

    private fun enterRoom(chatRoomId: String) {
        AppMethodBeat.i(269209)
        // The join is skipped when the context is no longer valid or the fragment is being
        // released, so no callbacks can act on a torn-down view.
        if (isContextValid(mContext) && !releaseFragment) {
            LiveRoomLauncher.queryImRoomStatus(chatRoomId,
                object : DataCallback<ChatRoomJoinResult> {

                    override fun onSuccess(param: ChatRoomJoinResult) {
                        AppMethodBeat.i(268917)

                        //多人位群聊房，加入im房间需要上报成功
                        room?.apply {
                            // Only multi-video rooms report the online count after the IM join
                            // succeeds; other room modes skip it.
                            if (isMoreVideoMode()) {
                                LiveRoomLauncher.reportRoomOnlineCount(
                                    1, chat_room_id, room_id, 0
                                )
                            }
                        }

                        SensorsTracker.trackerInstance.trackRoomEnter(
                            room?.getdotPage(), room?.room_id,
                            room?.expId, room?.recom_id, room?.enter_live_room_is_pupup,
                            (mExtension as? VideoRoomExt)?.liveShareExtras?.from
                        )
                        Logger2.info(TAG, "加入聊天室成功：me id = ${mCurrentMember?.id}, chat room id = ${room?.chat_room_id}")

                        mContext?.apply {
                            AudioReport.getInstance(this).reportSuccess(
                                AudioReport.Type.AUDIO_ROOM,
                                AudioReport.Channel.NIM
                            )
                        }

                        // The header and room info are refreshed only after the IM join succeeds,
                        // so they reflect a room the user is actually in.
                        refreshHeader()
                        fetchRoomInfo(true)
                        AppMethodBeat.o(268917)
                    }

                    override fun onFailed(i: Int) {
                        AppMethodBeat.i(268916)
                        Logger2.info(TAG, "加入聊天室失败：$i")
                        val errorMsg = LiveRoomLauncher.getErrorMessage(i)

                        mContext?.apply {
                            AudioReport.getInstance(this).reportError(
                                AudioReport.Type.AUDIO_ROOM,
                                AudioReport.Channel.NIM,
                                errorMsg
                            )
                        }
                        // If mContext is null, the string template yields the text "null" followed
                        // by the error message.
                        showErrorLayoutMsg(
                            mContext?.getString(com.obrovan.yueai.R.string.live_join_chat_failed) + errorMsg,
                            i
                        )
                        // The apply entry is hidden after a failed join because the user is not in
                        // the chat room.
                        mSelf?.findViewById<View>(R.id.miApply)?.visibility = View.GONE

                        SensorsTracker.trackerInstance.trackRoomEnter(
                            room?.getdotPage(),
                            room?.room_id, room?.expId, room?.recom_id,
                            room?.enter_live_room_is_pupup,
                            (mExtension as? VideoRoomExt)?.liveShareExtras?.from,
                            false,
                            EnterRoomFailReason.JOIN_CHAT_ROOM_FAIL.value
                        )

                        AppMethodBeat.o(268916)
                    }

                    override fun onException(c: Throwable?) {
                        AppMethodBeat.i(268915)
                        Logger2.info(TAG, "加入聊天室异常：${c?.message}")

                        mContext?.apply {
                            AudioReport.getInstance(this).reportError(
                                AudioReport.Type.AUDIO_ROOM,
                                AudioReport.Channel.NIM,
                                "message:${c?.message}"
                            )
                        }
                        showErrorLayoutMsg(
                            mContext?.getString(
                                com.obrovan.yueai.R.string.live_join_chat_exception,
                                c?.message.toString()
                            ) ?: ""
                        )
                        // Hidden here as well, since an exception also leaves the user outside the
                        // chat room.
                        mSelf?.findViewById<View>(R.id.miApply)?.visibility = View.GONE

                        Analytics.getInstance().trackEvent(
                            "nim_monitor",
                            "enter_room_code",
                            "-1",
                            {
                                // Missing values are sent as empty strings so the event always
                                // carries all three keys.
                                this["msg"] = c?.message ?: ""
                                this["room_id"] = room?.room_id ?: ""
                                this["scene"] = AudioReport.Channel.NIM.toString()
                            })

                        SensorsTracker.trackerInstance.trackRoomEnter(
                            room?.getdotPage(),
                            room?.room_id, room?.expId, room?.recom_id,
                            room?.enter_live_room_is_pupup,
                            (mExtension as? VideoRoomExt)?.liveShareExtras?.from,
                            false,
                            EnterRoomFailReason.JOIN_CHAT_ROOM_FAIL.value
                        )

                        AppMethodBeat.o(268915)
                    }
                })
            // This logs as soon as the query is issued, before any callback runs, so it does not
            // mean the join has finished.
            Logger2.info(TAG, "结束加入聊天室：chat room id = ${room?.chat_room_id}")
        }
        AppMethodBeat.o(269209)
    }

    private fun exitChatRoom() {
        AppMethodBeat.i(269210)
        room?.apply {
            Logger2.warn(TAG, "exitChatRoom :: handler and room is not null!")
            // 广播通知聊天室成员离开房间
            val msg = CustomMsg(CustomMsgType.EXIT_CHAT_ROOM)
            msg.account = mCurrentMember?.id
            // The admin flag is read from the current member's cached record, not from
            // mCurrentMember.
            msg.isAdmin = ExtCurrentMember.mine(mContext).is_room_admin
            msg.content = "${mCurrentMember?.nickname}${msg.msgType.description}"
            sendChatRoomCustomMsg(null, msg, false,
                object : DataCallback<Unit> {

                    override fun onSuccess(param: Unit) {
                        AppMethodBeat.i(268923)
                        Logger2.debug(TAG, "exitChatRoom :: callback success")
                        // The callback can arrive after the activity is already finishing or
                        // destroyed; finish is only called while it is still alive.
                        if (activity?.isDestroyed != true && activity?.isFinishing != true) {
                            // The broadcast succeeded, so the pending 500 ms fallback is cancelled
                            // before finishing, and finish is not called a second time.
                            handler.removeCallbacks(exitRunnable)
                            activity?.finish()
                        }
                        AppMethodBeat.o(268923)
                    }

                    override fun onException(e: Throwable?) {
                        AppMethodBeat.i(268920)
                        Logger2.debug(TAG, "exitChatRoom :: callback exception")
                        AppMethodBeat.o(268920)
                    }

                    override fun onFailed(i: Int) {
                        AppMethodBeat.i(268921)
                        Logger2.debug(TAG, "exitChatRoom :: callback failed")
                        AppMethodBeat.o(268921)
                    }
                })
            // Fallback exit: if the leave broadcast does not report success within 500 ms,
            // exitRunnable still finishes the activity, so a failed or lost send never leaves the
            // user stuck in the room.
            handler.debounce(exitRunnable, 500)
        } ?: run {
            Logger2.warn(TAG, "exitChatRoom :: handler or room is null!")
            activity?.finish()
        }
        AppMethodBeat.o(269210)
    }

    private fun fetchHoneyLoveHeart() {
        AppMethodBeat.i(269211)
        room?.run {
            // Heart data is fetched only in honey-love video mode.
            if (isHoneyLoveVideoMode()) {
                ApiClient.getService()
                    .getHoneyLoveGroups(room?.room_id)
                    .enqueue(object : Callback<List<HoneyLoveGroup>> {
                        // Request failures are ignored and the heart view keeps its last state.
                        override fun onFailure(
                            call: Call<List<HoneyLoveGroup>>,
                            t: Throwable
                        ) {
                            AppMethodBeat.i(268925)

                            AppMethodBeat.o(268925)
                        }

                        override fun onResponse(
                            call: Call<List<HoneyLoveGroup>>,
                            response: Response<List<HoneyLoveGroup>>?
                        ) {
                            AppMethodBeat.i(268926)
                            // The response can arrive after the fragment has left; it is dropped
                            // when the context is no longer valid.
                            if (!isContextValid(mContext)) {
                                AppMethodBeat.o(268926)
                                return
                            }
                            if (response != null && response.isSuccessful) {
                                // Each group updates the heart view separately; an empty or null
                                // body leaves the view unchanged.
                                response.body()?.forEach {
                                    mSelf?.findViewById<HoneyLoveVideoView>(R.id.honeyLoveVideoView)
                                        ?.refreshHeartWithGroup(
                                            it.group,
                                            it.pk_rose_group_total
                                        )
                                }
                            }
                            AppMethodBeat.o(268926)
                        }
                    })
            }
        }
        AppMethodBeat.o(269211)
    }

}
