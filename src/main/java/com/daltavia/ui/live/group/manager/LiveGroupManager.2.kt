package com.daltavia.ui.live.group.manager

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.View
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.common.utils.JsonUtil
import com.daltavia.base.sensors.model.SensorsJsonObject
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.live.group.model.GroupChatMessage
import com.daltavia.ui.live.group.model.GroupChatMessageBody
import com.daltavia.ui.live.group.model.PrivateSmallTeam
import com.daltavia.ui.live.group.model.STLiveMember
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.live.group.model.Song
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.ExtendInfo
import com.daltavia.ui.me.bean.V2Member
import app.core.file.utils.createNoMediaDir
import app.di.AppUtils
import app.base.feature.live.group.contract.LiveGroupCallback
import app.core.ui.live.group.manager.LiveGroupRoomInfo
import app.core.ui.live.chat.message.ChatMessageHelper
import app.core.util.Logger2
import app.util.LiveRoomLauncher
import app.network.api.ApiClient
import app.core.base.sensors.SensorsTracker
import app.core.common.code.ApiCode
import app.core.base.callback.ApiCallback
import app.core.common.res.ResourceDirs
import app.lib.track.sdk.behavior.action.report.ActionEventTracker
import app.common.live.data.mode.stat.ChatAvatarTracker
import app.core.message.model.chat.ChatBubbleMessage

// Manager for a live group chat room: it sends messages, cuts songs, reacts to
// music updates and reports sensor events.
class LiveGroupManager {

    // 小队房间的数据提供接口
    private lateinit var smallTeamHolder: LiveGroupRoomInfo

    // 小队房的所在页面view端的接口
    private var liveView: LiveGroupCallback? = null

    private var privateSmallTeam: PrivateSmallTeam? = null
    private var context: Context? = null
    private var currentMember: CurrentMember? = null
    private lateinit var v3Configuration: V3Configuration
    private var rtcService: IRtcService? = null
    private lateinit var chatMessageHelper: ChatMessageHelper
    private var handler: Handler? = null
    private var density = 0f
    private var isInitialized: Boolean = false
    private var enterTime = 0L // 进入聊天室的时间戳
    private lateinit var callback: ChatRoomObserver // 聊天室回调
    private var chatRoomId: String? = null  // 小队聊天室id
    /**
     * In trackGiftSent this value selects the pk round label for gift tracking.
     */
    private var lastReportedVolume: Int? = null
    private var isEntering = false
    private var hasEnteredChatRoom = false
    fun notifyEnterChatRoom() {
        AppMethodBeat.i(276002)
        // The flag is set before the data checks, so the enter notice is attempted only once per
        // manager. If the team or its member data is missing at that moment, it is not retried
        // later.
        if (hasEnteredChatRoom) {
            AppMethodBeat.o(276002)
            return
        }
        hasEnteredChatRoom = true
        val smallTeam = smallTeamHolder.getSmallTeam()
        if (smallTeam == null || smallTeam.getChat_room_id() == null) {
            AppMethodBeat.o(276002)
            return
        }
        val currentMember = currentMember
        if (currentMember == null) {
            AppMethodBeat.o(276002)
            return
        }
        // The current member is looked up among mic members first, then among unmic members. If
        // neither map holds the id, no notice is shown.
        val v2Member = currentMember.id?.let {
            val stLiveMember = smallTeam.getMicMembersMap()[it] as STLiveMember?
            val micMember = stLiveMember?.getMember()
            if (micMember != null) {
                micMember
            } else {
                val stLiveMember1 = smallTeam.getUnmicMembersMap()[it] as STLiveMember?
                stLiveMember1?.getMember()
            }
        }
        if (v2Member == null) {
            AppMethodBeat.o(276002)
            return
        }
        val customMsg = CustomMsg(CustomMsgType.ENTER_CHAT_ROOM)
        // The bubble text is the nickname, then a CRLF line break, then the fixed enter wording.
        customMsg.content = "${v2Member.nickname}\r\n进入了小队房间"
        customMsg.member = v2Member
        val customMsgExtendInfo = ExtendInfo()
        customMsgExtendInfo.brand = v2Member.brand
        customMsg.ext = customMsgExtendInfo
        val message = ChatBubbleMessage<CustomMsg>()
        message.setMessageType(ChatBubbleMessage.MessageType.CUSTOM)
        message.setData(customMsg)
        message.setText(customMsg.toString())
        message.setDescription(customMsg.toString())
        // The brand extra is attached only when the member has a brand. Otherwise the message
        // carries no extras.
        v2Member.brand?.let { brand ->
            message.setExtras(mapOf("brand" to JsonUtil.toJson(brand)))
        }
        liveView?.notifyChatListChanged(message)
        AppMethodBeat.o(276002)
    }

    fun sendTextMessage(text: String?) {
        AppMethodBeat.i(276053)
        // Null and empty text both show the toast, and nothing is sent.
        if (TextUtils.isEmpty(text)) {
            showToastRes(R.string.live_group_toast_send_empty_word)
            AppMethodBeat.o(276053)
            return
        }
        val body = GroupChatMessageBody()
        val meta = GroupChatMessage()
        meta.setContent(text)
        body.setMeta(meta)
        sendGroupChatMessage("text", body)
        AppMethodBeat.o(276053)
    }

    fun clearLiveCaches() {
        AppMethodBeat.i(276003)
        ResourceDirs.rootDir.createNoMediaDir()
        ResourceDirs.musicDir.createNoMediaDir()
        ResourceDirs.voiceMusicDir.createNoMediaDir()
        ResourceDirs.imageDir.createNoMediaDir()
        ResourceDirs.videoDir.createNoMediaDir()
        ResourceDirs.giftDir.createNoMediaDir()
        ResourceDirs.effectDir.createNoMediaDir()
        ResourceDirs.avatarDir.createNoMediaDir()
        ResourceDirs.downloadDir.createNoMediaDir()
        ResourceDirs.tempDir.createNoMediaDir()
        backgroundDir.createNoMediaDir()
        AppMethodBeat.o(276003)
    }

    fun refreshLiveState() {
        AppMethodBeat.i(276054)
        enterGroupChat()
        exitGroupChat()
        AppMethodBeat.o(276054)
    }

    fun cutSong(scene: String?) {
        AppMethodBeat.i(276005)
        val smallTeam = smallTeamHolder.getSmallTeam()
        Logger2.info("LiveGroupKTVView", "cutSongWithKTV :: scene = $scene\nktv = ${smallTeam?.getKtv()}", false)
        // Only the member currently singing can cut the song. Anyone else returns without a
        // request and without a tracking event.
        if (smallTeam == null || !smallTeam.isSingerById(currentMember?.id)) {
            AppMethodBeat.o(276005)
            return
        }
        val smallTeamId = smallTeam.getSmall_team_id()
        Logger2.info("LiveGroupKTVView", "cutSongWithKTV :: smallTeamId = $smallTeamId", false)
        // The request is asynchronous. The tracking below runs right away, so the reported music
        // id and file sizes describe the song that was playing before the cut.
        ApiClient.getInstance().cutKtvSong(smallTeamId, 2).enqueue(object : ApiCallback<SmallTeam>(getContext()) {
            override fun onIResult(value: SmallTeam?, result: ApiResult?, code: Int): Boolean {
                AppMethodBeat.i(275869)
                Logger2.info("LiveGroupKTVView", "cutSongWithKTV :: onIResult :: code = $code\nresult = $result\nktv = ${value?.getKtv()}", false)
                // On a non-success code or an empty body, local KTV state is left unchanged.
                // Returning true marks the result as handled.
                if (code != ApiCode.SUCCESS_CODE.code || value == null) {
                    AppMethodBeat.o(275869)
                    return true
                }
                // 更新KTV房间数据
                smallTeamHolder.getSmallTeam()?.setKtv(value.getKtv())
                // 更新小队模式
                smallTeamHolder.getSmallTeam()?.setMode(value.getMode())
                // The mode is stored on the team first, then applied, so updateMode sees the new
                // team state.
                updateMode(value.getMode())
                smallTeamHolder.getSmallTeam()?.parseMembersInfo(value.getLives(), 1)
                // 更新开麦互动权限
                smallTeamHolder.getSmallTeam()?.setCan_speak(value.getCan_speak())
                // 更新UI
                liveView?.notifyKTVViewChanged()
                AppMethodBeat.o(275869)
                return true
            }
        })
        // Each size is null when the program, its source or the cached file is absent.
        var program = smallTeam.getKtv()?.getProgram()
        var music = program?.getMusic()
        var musicFile = getCachedFile(music, ResourceDirs.musicDir, program?.getMusicId(), ResourceDirs.musicSuffix())
        var musicFileVoice = getCachedFile(program?.getVoice_music(), ResourceDirs.voiceMusicDir, program?.getMusicId(), ResourceDirs.musicSuffix())
        var musicFileLrc = getCachedFile(program?.getLyric(), ResourceDirs.lyricDir, program?.getMusicId(), ResourceDirs.lyricSuffix())
        var musicFileZrc = getCachedFile(program?.getWord_lyric(), ResourceDirs.wordLyricDir, program?.getMusicId(), ResourceDirs.wordLyricSuffix())
        SensorsTracker.trackerInstance.trackJsonEvent("small_team_live_cut_song",
                SensorsJsonObject.build()
                        .putValue("small_team_cut_song_scene", scene)
                        .putValue("small_team_cut_song_music_id", program?.getMusicId())
                        .putValue("small_team_cut_song_music_size", musicFile?.length())
                        .putValue("small_team_cut_song_voice_size", musicFileVoice?.length())
                        .putValue("small_team_cut_song_lrc_size", musicFileLrc?.length())
                        .putValue("small_team_cut_song_zrc_size", musicFileZrc?.length()))
        AppMethodBeat.o(276005)
    }

    fun trackMutualClick(member: V2Member?, success: Boolean) {
        AppMethodBeat.i(276055)
        SensorsTracker.trackerInstance.trackEvent("mutual_click_template",
                SensorsModel.build()
                        .mutual_click_type("点击")
                        .mutual_object_type("member")
                        .mutual_object_ID(member?.id)
                        .mutual_object_status(member?.getOnlineState())
                        .element_content("玫瑰")
                        .title("小队直播间")
                        .mutual_click_is_success(success))
        AppMethodBeat.o(276055)
    }

    /**
     * 展示进入直播间失败
     */
    fun showEnterFailure(errorCode: Int) {
        AppMethodBeat.i(276006)
        val reasonDesc = LiveRoomLauncher.getErrorMessage(errorCode)
        val textView = liveView?.setLoadingText(context!!.getString(R.string.live_group_enter_fail_loading, reasonDesc), true)
        // Only error 1000 leaves the chat room and makes the loading text tappable to refetch the
        // room. Taps within 1000 ms of each other are ignored.
        if (1000 == errorCode) {
            liveView?.exitChatRoom(false, true)
            textView?.setOnClickListener(object : NoDoubleClickListener(1000L) {
                override fun onNoDoubleClick(v: View?) {
                    AppMethodBeat.i(275871)
                    fetchSmallTeamRoom(smallTeamHolder.getSmallTeam()?.getSmall_team_id(), true, null, null)
                    AppMethodBeat.o(275871)
                }
            })
        }
        AppMethodBeat.o(276006)
    }

    fun trackGiftSent(targetId: String?, gift: Gift, member: V2Member?) {
        AppMethodBeat.i(276056)
        // lastReportedVolume values 1, 2 and 3 map to the first, second and third pk round labels.
        // Any other value, including null, reports an empty role.
        val target = if (lastReportedVolume == 1) {
            "小队pk场_第一局"
        } else if (lastReportedVolume == 2) {
            "小队pk场_第二局"
        } else if (lastReportedVolume == 3) {
            "小队pk场_第三局"
        } else {
            ""
        }
        SensorsTracker.trackerInstance.trackEvent("gift_sent_success",
                SensorsModel.build()
                        .rose_consume_amount(gift.count * gift.price)
                        .situation_type(smallTeamHolder.getSmallTeam()?.getSensorsRoomModel())
                        .room_ID(smallTeamHolder.getSmallTeam()?.getSmall_team_id())
                        .recom_id(smallTeamHolder.getSmallTeam()?.getRecom_id())
                        .target_ID(targetId)
                        .gift_name(gift.name)
                        .gift_ID(gift.gift_id.toString())
                        .gift_price(gift.price)
                        .target_user_state(AppUtils.getSeatState(context, targetId))
                        .user_state(AppUtils.getSeatState(context, currentMember?.id))
                        .gift_amount(gift.count)
                        .gift_sent_success_refer_event(ActionEventTracker.referEvent())
                        .enter_type(ChatAvatarTracker.enterType())
                        .gift_sent_is_onface(gift.face_res)
                        .target_user_role(target))
        AppMethodBeat.o(276056)
    }
    fun handleMusicUpdate(team: SmallTeam?) {
        AppMethodBeat.i(276007)
        team?.let {
            // In music mode, the current player only syncs the music member id and the mode. The
            // full music object from the update is not copied.
            if (team.checkMode(SmallTeam.MUSIC_MODE)) {
                if (team.isPlayerById(currentMember?.id)) {
                    Logger2.debug(
                            "LiveGroupMusicView",
                            "doCustomMessage :: SMALL_TEAM_MUSIC_INIT :: is me player，so just refresh mic!"
                    )
                    var curMusic = smallTeamHolder.getSmallTeam()?.getMusic()
                    // Placeholder Song and V2Member objects are created so the member id
                    // assignment below always has a target.
                    if (curMusic == null) {
                        smallTeamHolder.getSmallTeam()!!.setMusic(Song())
                    } else if (curMusic.getMember() == null) {
                        smallTeamHolder.getSmallTeam()!!.getMusic()!!.setMember(V2Member())
                    }
                    // This needs the update to carry both a music and a music member. If either is
                    // null, the non-null assertion throws.
                    smallTeamHolder.getSmallTeam()?.getMusic()?.getMember()?.id = team.getMusic()!!.getMember()!!.id
                    smallTeamHolder.getSmallTeam()?.setMode(team.getMode())
                    updateMode(team.getMode())
                } else {
                    // Non-players take the update only when the song has a non-empty name.
                    // Otherwise the local music, mode and view stay as they were.
                    if (!TextUtils.isEmpty(team.getMusic()?.getName())) {
                        smallTeamHolder.getSmallTeam()?.setMusic(team.getMusic())
                        smallTeamHolder.getSmallTeam()?.setMode(team.getMode())
                        updateMode(team.getMode())
                        liveView?.notifyMusicViewChanged(false)
                    }
                }
            } else {
                // Outside music mode, the incoming music is copied as given, even when it is null.
                smallTeamHolder.getSmallTeam()?.setMusic(team.getMusic())
                smallTeamHolder.getSmallTeam()?.setMode(team.getMode())
                updateMode(team.getMode())
                liveView?.notifyMusicViewChanged(false)
            }
            // The member list is refreshed on every branch whenever the update is non-null.
            liveView?.notifyLiveMemberChanged()
        }
        AppMethodBeat.o(276007)
    }
    fun trackGroupChatDuration(duration: Int) {
        AppMethodBeat.i(276057)
        // Durations of 500 or less are not reported.
        if (duration > 500) {
            smallTeamHolder?.getSmallTeam()?.let {
                SensorsTracker.trackerInstance.trackEvent("group_chat",
                        SensorsModel.build()
                                .group_sub_type(smallTeamHolder.getSmallTeam()?.getSensorsRoomModel(chatRoomId))
                                .small_team_ID(smallTeamHolder.getSmallTeam()?.getSmall_team_id())
                                .recom_id(smallTeamHolder.getSmallTeam()?.getRecom_id())
                                .small_team_seat_status(AppUtils.getSeatState(context, currentMember?.id))
                                .title("小队直播间")
                                .groupchat_user_role_in_room(smallTeamHolder.getSmallTeam()?.getRole())
                        .group_chat_duration(duration))
            }
        }
        AppMethodBeat.o(276057)
    }

    companion object {
        /**
         * JvmField exposes this as a plain static field to Java callers. It may be null when
         * clearLiveCaches runs.
         */
        @JvmField
        var backgroundDir: String? = null
    }
}
