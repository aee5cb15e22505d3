package com.daltavia.ui.live.group.manager

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.text.TextUtils
import app.analytics.Analytics
import app.base.core.common.utils.ActivityStateUtils
import app.core.base.sensors.SensorsTracker
import com.app.core.im.bean.EnterChatRoomResult
import app.base.im.chat.callback.DataCallback
import com.app.ui.live.base.monitor.LiveEnterMonitor
import app.base.feature.live.group.contract.LiveGroupCallback
import com.app.ui.live.group.manager.LiveGroupRoomInfo
import com.app.ui.live.group.manager.ext.isExemptFromKickout
import com.app.ui.live.widget.message.ChatMessageHelper
import app.util.ImageLoader
import app.util.LiveRoomLauncher
import app.core.util.Logger2
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.obrovan.yueai.R
import app.network.api.ApiClient
import com.room.core.base.model.LeaveReason
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsJsonObject
import com.daltavia.core.im.bean.ImLoginBean
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.model.config.V3Configuration
import com.daltavia.ui.live.group.model.PrivateSmallTeam
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.login.bean.KickoutEvent
import java.io.File
import java.io.FileOutputStream

class LiveGroupManager {
    companion object {
        private var defaultTimeout = 0L
        private var backgroundDir: String? = null
    }

    private val TAG = LiveGroupManager::class.java.simpleName
    private val startTime = System.currentTimeMillis()
    private var privateSmallTeam: PrivateSmallTeam? = null
    private var chatRoomId: String? = null
    private var context: Context? = null
    var rtcService: IRtcService? = null
    private val chatMessageHelper = ChatMessageHelper()
    var enabled = false
    private var isEntering = false
    private var isInitialized = false
    private var lastReportedVolume: Int? = null
    var hasEnteredChatRoom = false
    private var handler: Handler? = null
    private val smallTeamHolder = LiveGroupRoomInfo()
    private lateinit var v3Configuration: V3Configuration
    private var liveView: LiveGroupCallback? = null

    private val callback = ChatRoomCallback()

    private val rtcEventHandler = RtcEventHandler()

    fun enterGroupChat() {
        AppMethodBeat.i(276058)
        // The timed event "group_chat" begun here is closed by exitGroupChat, which must be called
        // with the same name for the duration to be recorded.
        trackGroupChatDuration(SensorsTracker.trackerInstance.beginTimedEvent("group_chat"))
        AppMethodBeat.o(276058)
    }

    fun updateSmallTeam(team: SmallTeam, isEntering: Boolean) {
        AppMethodBeat.i(276010)
        val currentTeamId = smallTeamHolder.smallTeam?.small_team_id
        // 根据房间 ID 判断 是否继续更新房间信息
        if (!TextUtils.isEmpty(currentTeamId) && currentTeamId != team.small_team_id) {
            if (isEntering) {
                liveView?.setLoadingText(
                    context!!.getString(R.string.live_group_error_id_loading),
                    true
                )
                reportTeamSensors(false, LeaveReason.OTHER)
            }
        } else {
            // Clearing these flags before storing the team makes the new entry start from a
            // not-joined, not-initialised state.
            if (isEntering) {
                hasEnteredChatRoom = false
                isInitialized = false
            }
            smallTeamHolder.smallTeam = team
            updateMode(team.mode)
            refreshTeamViews()
            liveView?.setLoadingText(null, false)
            // Entering registers message listeners before joining so messages arriving right after
            // the join are not missed; a plain refresh only reloads UI data.
            if (isEntering) {
                registerMsgListeners()
                enterChatRoom()
            } else {
                // 刷新 UI 数据
                scheduleRefresh(0)
            }
            // 房间背景
            downloadBackground(team.background_url, team.small_team_id)
        }
        // The status bar colour follows the incoming team even when its id was rejected above.
        updateStatusBarColor(team)
        AppMethodBeat.o(276010)
    }

    fun exitGroupChat() {
        AppMethodBeat.i(276059)
        SensorsTracker.trackerInstance.endTimedEvent("group_chat")
        AppMethodBeat.o(276059)
    }

    private fun downloadBackground(url: String?, teamId: String?) {
        AppMethodBeat.i(276011)
        if (!TextUtils.isEmpty(url)) {
            val fileName: String = getFileName(url!!, teamId)
            // backgroundDir is concatenated as-is, so it must end with a separator; if it is null
            // the path starts with the text "null".
            val filePath: String = backgroundDir + fileName
            Logger2.d(TAG, "downloadSmallTeamBackground :: file name = $fileName, file path = $filePath")
            var hasCache = false
            val file = File(filePath)
            Logger2.d(TAG, "downloadSmallTeamBackground :: file exists = ${file.exists()}")
            // An absent file is created empty so the network download below has a target path; a
            // failure to create it is only printed, and the later write then fails inside its own
            // try.
            if (!file.exists()) {
                try {
                    val dir = file.parentFile
                    dir.mkdirs()
                    file.createNewFile()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (file.length() != 0L) {
                Logger2.d(TAG, "downloadSmallTeamBackground :: file exists，and length greater than zero!")
                hasCache = true
                ImageLoader.getInstance().loadFileBitmap(
                    getContext(),
                    file,
                    object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            AppMethodBeat.i(275884)
                            Logger2.d(TAG, "downloadSmallTeamBackground :: SimpleTarget -> onResourceReady :: bitmap is null = ${resource == null}")
                            liveView?.notifyBackgroundChanged(url, resource)
                            AppMethodBeat.o(275884)
                        }
                    })
            }
            Logger2.d(TAG, "downloadSmallTeamBackground :: hasCache = $hasCache")
            if (!hasCache) {
                // 网络请求拉取 房间背景
                ImageLoader.getInstance().loadUrlBitmap(
                    getContext(), url,
                    object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            AppMethodBeat.i(275886)
                            // 刷新背景数据
                            liveView?.notifyBackgroundChanged(url, resource)
                            // save to file
                            var fos: FileOutputStream? = null
                            try {
                                // The bitmap is written as JPEG at quality 100 whatever the source
                                // format; the view is notified before saving, so a save failure
                                // does not affect the shown background.
                                fos = FileOutputStream(file)
                                resource.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                                fos.flush()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            } finally {
                                try {
                                    fos?.close()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            }
                            AppMethodBeat.o(275886)
                        }
                    })
            }
        }
        AppMethodBeat.o(276011)
    }

    private fun updateMode(mode: String?) {
        AppMethodBeat.i(276060)
        // Here the mode value is kept in chatRoomId; refreshLiveState runs only when it changes,
        // and before the new value is stored.
        if (chatRoomId != mode) {
            refreshLiveState()
            chatRoomId = mode
        }
        AppMethodBeat.o(276060)
    }

    /**
     * showLoading false lets a re-entry skip the initial loading text while still showing error
     * texts.
     */
    fun enterChatRoom(showLoading: Boolean = true) {
        AppMethodBeat.i(276013)
        val team = smallTeamHolder.smallTeam
        Logger2.d(TAG, "enterChatRoomEx :: chat_room_id = ${team?.chat_room_id}")
        Logger2.record(TAG, "joinSmallTeamRoom-开始加入聊天室，房间ID：${team?.chat_room_id}")
        val imRoomId = team?.chat_room_id
        // A missing or empty chat_room_id stops here with a blocking loading text; no monitor
        // start or IM call is made, so nothing is reported as a join failure.
        if (imRoomId == null || TextUtils.isEmpty(imRoomId)) {
            liveView?.setLoadingText(context!!.getString(R.string.live_group_no_id_loading), true)
            Logger2.record(TAG, "joinSmallTeamRoom-用户加入聊天室失败，未获取到房间(ID)号")
            AppMethodBeat.o(276013)
            return
        }
        if (showLoading) {
            liveView?.setLoadingText(context!!.getString(R.string.live_group_init_loading), false)
        }

        // The monitor is started before the IM check so its duration includes a possible IM login.
        LiveEnterMonitor.getInstance(context!!)
            .start(LiveEnterMonitor.RoomType.SMALL_TEAM, LiveEnterMonitor.ImChannel.NIM)
        if (LiveRoomLauncher.isImReady(true)) {
            joinImChatRoom(team, imRoomId)
        } else {
            // Login success, failure and exception all go on to joinImChatRoom, so a failed IM
            // login still attempts the room query and its own failure path reports the error.
            LiveRoomLauncher.loginIm(false, object : DataCallback<ImLoginBean> {
                override fun onSuccess(bean: ImLoginBean?) {
                    AppMethodBeat.i(275891)
                    joinImChatRoom(team, imRoomId)
                    AppMethodBeat.o(275891)
                }

                override fun onFailed(error: Int) {
                    AppMethodBeat.i(275890)
                    joinImChatRoom(team, imRoomId)
                    AppMethodBeat.o(275890)
                }

                override fun onException(e: Throwable?) {
                    AppMethodBeat.i(275889)
                    joinImChatRoom(team, imRoomId)
                    AppMethodBeat.o(275889)
                }
            })
        }
        AppMethodBeat.o(276013)
    }

    private fun setSceneCode(code: Int?) {
        lastReportedVolume = code
    }

    private fun setJoined(isJoined: Boolean) {
        isEntering = isJoined
    }

    private fun joinImChatRoom(team: SmallTeam?, imRoomId: String?) {
        AppMethodBeat.i(276014)
        // The join is dropped silently when the context is no longer valid, e.g. after the screen
        // closed during an IM login.
        if (!ActivityStateUtils.isContextValid(getContext())) {
            AppMethodBeat.o(276014)
            return
        }

        LiveRoomLauncher.queryImRoomStatus(
            imRoomId ?: "",
            object : DataCallback<EnterChatRoomResult> {
                override fun onSuccess(param: EnterChatRoomResult) {
                    AppMethodBeat.i(275902)
                    LiveRoomLauncher.reportRoomOnlineCount(2, team?.chat_room_id, team?.small_team_id, 0)
                    Logger2.record(TAG, "joinSmallTeamRoom-用户加入聊天室成功，房间ID：${team?.chat_room_id}")

                    if (context != null) {
                        LiveEnterMonitor.getInstance(context!!)
                            .success(LiveEnterMonitor.RoomType.SMALL_TEAM, LiveEnterMonitor.ImChannel.NIM)
                    }
                    // 校验小队房间是否踢出
                    if (!smallTeamHolder.isExemptFromKickout() && KickoutEvent.isMeKickedOut(context, team?.chat_room_id)) {
                        val message = context!!.getString(R.string.live_group_toast_kicked_out)
                        showToast(message)
                        liveView?.setLoadingText(message, true)
                        val kickedTime = KickoutEvent.getKickoutTime(context, imRoomId)
                        invokeNotifyTeamResult(false, LeaveReason.KICKED_OUT)
                        SensorsTracker.trackerInstance.trackEvent(
                            "kickout_room_checked_yes",
                            SensorsJsonObject.build()
                                .put("kickout_room_type", KickoutEvent.SMALL_TEAM_ROOM)
                                .put("kickout_room_id", team?.small_team_id)
                                .put("kickout_nim_room_id", imRoomId)
                                .put("kickout_room_time", kickedTime)
                                .put("kickout_room_check_time", System.currentTimeMillis())
                        )
                        liveView?.exitChatRoom(false, true)
                    } else {
                        // 刷新房间数据
                        scheduleRefresh(0)
                        // 加入房间成功
                        liveView?.setLoadingText(null, false)
                    }
                    // The team sensor report with success true is sent on both branches, including
                    // after a kick-out.
                    reportTeamSensors(true)
                    Analytics.getInstance().trackMonitor("nim_monitor", "enter_room_code", "0") {
                        AppMethodBeat.i(275898)
                        put("msg", "success")
                        put("room_id", team?.small_team_id ?: "")
                        put("scene", LiveEnterMonitor.ImChannel.NIM.toString())
                        AppMethodBeat.o(275898)
                    }
                    AppMethodBeat.o(275902)
                }

                override fun onFailed(error: Int) {
                    AppMethodBeat.i(275901)
                    Logger2.record(TAG, "joinSmallTeamRoom-用户加入聊天室失败，错误码：$error")
                    val message = LiveRoomLauncher.getErrorMessage(error)
                    LiveEnterMonitor.getInstance(context!!)
                        .fail(LiveEnterMonitor.RoomType.SMALL_TEAM, LiveEnterMonitor.ImChannel.NIM, message)


                    // 错误码上报 神策
                    reportJoinErrorCode(error)

                    Analytics.getInstance().trackMonitor(
                        "nim_monitor",
                        "enter_room_code",
                        "1"
                    ) {
                        AppMethodBeat.i(275896)
                        put("msg", message)
                        put("room_id", team?.small_team_id ?: "")
                        put("scene", LiveEnterMonitor.ImChannel.NIM.toString())
                        AppMethodBeat.o(275896)
                    }
                    // A failed join keeps the screen's state and only reports JOIN_CHAT_ROOM_FAIL;
                    // unlike the exception path, no loading text is set here.
                    invokeNotifyTeamResult(false, LeaveReason.JOIN_CHAT_ROOM_FAIL)
                    AppMethodBeat.o(275901)
                }

                override fun onException(e: Throwable?) {
                    AppMethodBeat.i(275900)
                    Logger2.record(
                        TAG,
                        "joinSmallTeamRoom-用户加入聊天室错误，exception message：${e?.message}"
                    )
                    // With a null exception the message argument is an empty string, so the
                    // failure text shows no detail.
                    val errString = if (e == null) "" else ApiClient.getErrorText(context, "", e)
                    LiveEnterMonitor.getInstance(context!!)
                        .fail(LiveEnterMonitor.RoomType.SMALL_TEAM, LiveEnterMonitor.ImChannel.NIM, "ex:${e?.message}")
                    // 加入房间失败，错误信息展示
                    liveView?.setLoadingText(
                        context!!.getString(
                            R.string.live_group_enter_fail_loading,
                            errString
                        ), true
                    )

                    invokeNotifyTeamResult(false, LeaveReason.JOIN_CHAT_ROOM_FAIL)


                    Analytics.getInstance().trackMonitor("nim_monitor", "enter_room_code", "1") {
                        AppMethodBeat.i(275894)
                        put("msg", e?.message ?: "unkown")
                        put("room_id", team?.small_team_id?.toString() ?: "unkown")
                        put("scene", LiveEnterMonitor.ImChannel.NIM.toString())
                        AppMethodBeat.o(275894)
                    }
                    AppMethodBeat.o(275900)
                }
            })
        // This runs right after the query is started, before any callback, so it marks the end of
        // the request and not of the join.
        Logger2.record(
            TAG, "joinSmallTeamRoom-结束加入聊天室，房间ID：${team?.chat_room_id}"
        )
        AppMethodBeat.o(276014)
    }

    fun setPrivateTeam(privateTeam: PrivateSmallTeam?) {
        privateSmallTeam = privateTeam
    }
}
