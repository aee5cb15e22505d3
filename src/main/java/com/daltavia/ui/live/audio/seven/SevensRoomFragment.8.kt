package com.daltavia.ui.live.audio.seven

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import app.analytics.event.live.enter.EnterFailReason
import app.core.base.toast.ToastUtils
import app.di.PopupGuard
import app.media.file.TextUtils2
import app.common.core.rtc.listener.BreakRuleListener
import app.core.ui.live.activity.presenter.LiveActivityPresenter
import app.core.ui.live.activity.presenter.view.LiveRoomView
import app.live.room.action.LiveRoomActionPresenter
import app.live.room.button.ButtonAction
import app.platform.live.room.member.button.ButtonCallBack
import shared.common.live.video.room.dialog.DialogEventListener
import app.core.util.Logger2
import app.util.PrefUtils
import app.network.api.ApiClient
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.rtc.config.VideoEncoderConfig
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.getAgoraRole
import com.daltavia.model.ext.getLivingMemberById
import com.daltavia.model.ext.isAdmin
import com.daltavia.model.ext.useCDNPull
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.gift.widget.GiftSendAndEffectView
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.video.bean.LiveContribution
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.me.bean.CurrentMember
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@NBSInstrumented
class SevensRoomFragment : Fragment(), LiveRoomView, BreakRuleListener, DialogEventListener {

    private var agoraManager: IRtcService? = null
    private var audienceNeedSyncOnlineNumber: Boolean = false
    private val TAG = SevensRoomFragment::class.java.simpleName
    private var isMePresenter: Boolean = false
    private var liveActivityPresenter: LiveActivityPresenter? = null
    private var mContext: Context? = null
    private var mCurrentMember: CurrentMember? = null
    private var mExtension: Any? = null
    private var pkStartTime: Long = 0L
    private var releaseFragment: Boolean = false
    private var room: Room? = null
    private var fetchRoomSource: String? = null
    var mSelf: View? = null

    /**
     * Maps mute and unmute actions to a broadcast with state 0 or 1; the broadcast is sent only
     * when the microphone id is a String, and other actions are ignored.
     */
    inner class MicSwitchListener : ButtonCallBack<Any, Any> {
        override fun onMicSwitch(type: ButtonAction, currentRtcUid: Any?, microphoneId: Any?, volume: Int) {
            AppMethodBeat.i(268799)
            when (type) {
                ButtonAction.MUSIC_UNMUTE -> {
                    if (microphoneId is String) {
                        this@SevensRoomFragment.broadCastMicSwitchMsg(microphoneId, 1)
                    }
                }
                ButtonAction.MUSIC_MUTE -> {
                    if (microphoneId is String) {
                        this@SevensRoomFragment.broadCastMicSwitchMsg(microphoneId, 0)
                    }
                }
                else -> {
                }
            }
            AppMethodBeat.o(268799)
        }
    }

    /**
     * Fetches the room and, when joinChannel is true, sets up the side view, entry message, RTC
     * join and contributions; when false it only refreshes room state and shows failures as
     * toasts.
     */
    private fun fetchRoomInfo(joinChannel: Boolean, fetchFromFollowUser: Boolean? = true) {
        AppMethodBeat.i(269213)
        Logger2.debug(TAG, "fetchRoomInfo :: joinChannel = $joinChannel")
        var anchorMemberId = ""
        var shareMemberId = ""
        var joinRoomSource = ""
        // A null fetchFromFollowUser counts as false, so the share extras stay empty strings and
        // the entry message check below treats the source as absent.
        val isFollowUserSource = fetchFromFollowUser == true

        if (isFollowUserSource) {
            val extension = this.mExtension as? VideoRoomExt
            val shareExtras = extension?.liveShareExtras
            anchorMemberId = shareExtras?.anchor_member ?: ""
            shareMemberId = shareExtras?.share_member ?: ""
            joinRoomSource = shareExtras?.join_room_source ?: ""
        }

        // The second argument is true only when joining the channel from the follow-user path, so
        // a plain refresh with joinChannel false never reports a channel join.
        ApiClient.getInstance()
                .enterRoom(
                        this.room?.room_id,
                        joinChannel && fetchFromFollowUser == true,
                        System.currentTimeMillis() / 1000,
                        this.fetchRoomSource,
                        this.room?.seven_angel_record_id ?: 0,
                        shareMemberId,
                        anchorMemberId,
                        joinRoomSource
                )
                .enqueue(object : Callback<Room> {
                    override fun onFailure(call: Call<Room>, t: Throwable) {
                        AppMethodBeat.i(268927)

                        // On a join the side view is still built so the error layout has its
                        // frame; on a refresh only a toast with the throwable message is shown.
                        if (joinChannel) {
                            initSideView()
                            showErrorLayoutMsg("${this@SevensRoomFragment.mContext?.getString(com.obrovan.yueai.R.string.fetch_room_exception)}", 0)
                        } else {
                            ToastUtils.show(this@SevensRoomFragment.mContext?.getString(com.obrovan.yueai.R.string.fetch_room_exception) + '\n' + t.message)
                        }
                        trackEnterLiveRoomFail(false, EnterFailReason.NETWORK_ERROR)

                        AppMethodBeat.o(268927)
                    }

                    override fun onResponse(call: Call<Room>, response: Response<Room>?) {
                        AppMethodBeat.i(268928)

                        // A null response and an unsuccessful one both end here; only the
                        // unsuccessful one has an error body to parse and show, while both are
                        // tracked as network errors.
                        if (response == null || !response.isSuccessful) {
                            if (response != null) {
                                if (joinChannel) {
                                    initSideView()
                                }
                                showErrorLayoutMsg(this@SevensRoomFragment.mContext?.getString(com.obrovan.yueai.R.string.live_video_join_failed)
                                        + ApiClient.parseError(this@SevensRoomFragment.mContext, response), 0)
                                trackEnterLiveRoomFail(false, EnterFailReason.NETWORK_ERROR)
                            } else {
                                trackEnterLiveRoomFail(false, EnterFailReason.NETWORK_ERROR)
                            }
                            AppMethodBeat.o(268928)
                            return
                        }

                        val fetchedRoom = response.body()
                        // A body that arrives after the fragment is released is dropped here, so
                        // no views or RTC state are touched on a torn-down fragment; that case
                        // falls through to the fetch-error message.
                        if (fetchedRoom != null && !this@SevensRoomFragment.releaseFragment) {
                            // The mode is read before setAudioRoom replaces the room, because the
                            // comparison below needs the mode from before this response.
                            val oldMode = getRoom()?.mode
                            setAudioRoom(fetchedRoom)

                            if (joinChannel) {
                                initSideView()
                            }
                            // The room is closed out when it is no longer live, or when its mode
                            // differs from the one held before this fetch; a null old mode (first
                            // fetch) skips the mode check.
                            if (joinChannel && (getRoom()?.isLive() != true || (oldMode != null && getRoom()?.isCurrentMode(oldMode) != true))) {
                                stopLive()
                                trackEnterLiveRoomFail(false, EnterFailReason.LIVE_ROOM_CLOSE)
                                showErrorLayoutMsg("相亲结束")
                                AppMethodBeat.o(268928)
                                return
                            }

                            roomExtend()

                            val currentMember = mCurrentMember
                            if (currentMember != null) {
                                // The admin flag is copied from the new room before the member is
                                // saved, so the stored member matches this room's admin state.
                                currentMember.is_room_admin = getRoom()?.isAdmin() ?: false
                            }

                            ExtCurrentMember.save(mContext, mCurrentMember)

                            if (joinChannel) {
                                val mine = ExtCurrentMember.mine(PopupGuard.getForegroundContext())

                                // Announce the entry when there is no join source, or when the sharer (not the anchor) enters
                                if (TextUtils2.isEmptyText(joinRoomSource)
                                    || ((mine.member_id ?: "") == shareMemberId
                                        && !TextUtils.equals(shareMemberId, anchorMemberId))
                                ) {
                                    this@SevensRoomFragment.broadCastEnterExitMsg(CustomMsgType.ENTER_CHAT_ROOM, this@SevensRoomFragment.mCurrentMember?.id
                                            ?: "", null)
                                    // The source is cleared once the entry message goes out, so a
                                    // later check in this callback does not see it and announce
                                    // again.
                                    joinRoomSource = ""
                                }
                                val manager = this@SevensRoomFragment.agoraManager
                                if (manager != null) {
                                    // KTV audio mode is set before the join so the channel starts
                                    // with the right profile.
                                    manager.setAudioKtvMode(getRoom()?.withKTV() == true)
                                }
                                // The token, push URL and channel id are saved on the RTC service
                                // ahead of the join, whether or not the join happens in this
                                // callback.
                                this@SevensRoomFragment.agoraManager?.saveData(getRoom()?.access_token, getRoom()?.push_url, getRoom()?.channel_id)

                                LiveRoomActionPresenter.getInstance().fetchRoomContribution(this@SevensRoomFragment.mContext, getRoom()?.room_id, this@SevensRoomFragment.DEFAULT_CONTRIBUTION_LIST_COUNT, 1, this@SevensRoomFragment.roomContributionCallBack)

                                if (getMExtension() is VideoRoomExt) {
                                    val message = (getMExtension() as VideoRoomExt).customMsg?.relation_members
                                    val view = this@SevensRoomFragment.mSelf
                                    if (view != null) {
                                        view.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.showSweetheartsEffect(message)
                                    }
                                }

                                // The encoder config comes from the room's server bean and is
                                // applied to the picture before the join that uses it.
                                val videoEncoderConfig = VideoEncoderConfig.fromServerBean(getRoom()?.rtc_server)
                                this@SevensRoomFragment.setPictureConfig(videoEncoderConfig)

                                if (getRoom()?.isMoreVideoMode() == true) {
                                    if (getRoom()?.isHoneyLoveVideoMode() == true) {
                                        // The start time is kept on the fragment as well as passed
                                        // to the timer; a missing value becomes 0.
                                        this@SevensRoomFragment.pkStartTime = getRoom()?.pk_start ?: 0L
                                        this@SevensRoomFragment.countTimerHoneyLove(getRoom()?.pk_start ?: 0L)
                                    }

                                    val cdnRoom = getRoom()
                                    // A null room, or a member who does not pull over CDN, joins
                                    // the RTC channel directly; CDN viewers skip the join but
                                    // still load video items.
                                    if (cdnRoom == null ||
                                        !cdnRoom.useCDNPull(this@SevensRoomFragment.mCurrentMember?.id, getRoom()?.presenter?.member_id)
                                    ) {
                                        // Parameters are reset before every join so settings from
                                        // a previous channel do not carry into this one.
                                        this@SevensRoomFragment.agoraManager!!.resetAgoraManagerParams()
                                        this@SevensRoomFragment.agoraManager?.joinChannel(getRoom()!!.access_token, getRoom()!!.push_url, getRoom()!!.channel_id,
                                                getRoom()!!.getAgoraRole(this@SevensRoomFragment.mCurrentMember?.id), videoEncoderConfig)
                                    }

                                    fetchVideoItemInfo()
                                    this@SevensRoomFragment.enableFUnity()
                                } else {
                                    this@SevensRoomFragment.agoraManager!!.resetAgoraManagerParams()
                                    this@SevensRoomFragment.agoraManager?.joinChannel(getRoom()!!.access_token, getRoom()!!.push_url, getRoom()!!.channel_id,
                                            getRoom()!!.getAgoraRole(this@SevensRoomFragment.mCurrentMember?.id), videoEncoderConfig)
                                }

                                // Auto-apply runs only in audio blind date mode when the room says
                                // a request is pending.
                                if (getRoom()?.isCurrentMode(Room.Mode.AUDIO_BLIND_DATE) == true && this@SevensRoomFragment.getRoom()?.is_request == true) {
                                    this@SevensRoomFragment.applyAudioBlindDate()
                                }

                                this@SevensRoomFragment.liveActivityPresenter?.room = this@SevensRoomFragment.getRoom()
                            }

                            // The apply button is first shown for every mode except honey-love
                            // video, then hidden if the member already holds a living seat, and
                            // hidden again for non-presenters once the room is not processing;
                            // this order lets the last rule win.
                            if (getRoom()?.isHoneyLoveVideoMode() != true) {
                                this@SevensRoomFragment.mSelf?.findViewById<View>(R.id.miApply)?.visibility = View.VISIBLE
                            }

                            if (getRoom()?.getLivingMemberById(this@SevensRoomFragment.mCurrentMember?.id ?: "") != null) {
                                this@SevensRoomFragment.mSelf?.findViewById<View>(R.id.miApply)?.visibility = View.GONE
                            }

                            // When the room is not processing, the audience count is marked for
                            // sync and the header refreshed.
                            if (!fetchedRoom.is_processing) {
                                this@SevensRoomFragment.audienceNeedSyncOnlineNumber = true
                                this@SevensRoomFragment.refreshHeader()
                                if (!this@SevensRoomFragment.isMePresenter) {
                                    this@SevensRoomFragment.mSelf?.findViewById<View>(R.id.miApply)?.visibility = View.GONE
                                }
                            }

                            // The room is stored as JSON under the "live_room" key with a
                            // committing write, so the value is on disk before this callback
                            // returns.
                            PrefUtils.saveStringCommit(this@SevensRoomFragment.mContext, "live_room", Gson().toJson(getRoom()))

                            AppMethodBeat.o(268928)
                            return
                        }
                        // Reached when the body is null or the fragment was released; a join shows
                        // the error layout, a refresh only a toast.
                        if (joinChannel) {
                            this@SevensRoomFragment.showErrorLayoutMsg(this@SevensRoomFragment.mContext?.getString(com.obrovan.yueai.R.string.fetch_room_error) ?: "", 0)
                        } else {
                            ToastUtils.show(this@SevensRoomFragment.mContext?.getString(com.obrovan.yueai.R.string.fetch_room_error))
                        }
                        trackEnterLiveRoomFail(false, EnterFailReason.NETWORK_ERROR)
                        AppMethodBeat.o(268928)
                    }
                })
        AppMethodBeat.o(269213)
    }

    /**
     * Loads per-member contributions for video modes and replaces the whole map, then refreshes
     * hearts and the stage; failures leave the old map in place.
     */
    private fun fetchVideoItemInfo() {
        AppMethodBeat.i(269214)
        ApiClient.getInstance().getRoomContributions(this.room?.room_id).enqueue(object : Callback<HashMap<String, LiveContribution>> {
            override fun onFailure(call: Call<HashMap<String, LiveContribution>>, t: Throwable) {
                AppMethodBeat.i(268929)
                AppMethodBeat.o(268929)
            }

            override fun onResponse(call: Call<HashMap<String, LiveContribution>>, response: Response<HashMap<String, LiveContribution>>?) {
                AppMethodBeat.i(268930)
                if (response != null && response.isSuccessful) {
                    this@SevensRoomFragment.videoItems.clear()
                    // The map is cleared before putAll, so members missing from the new response
                    // do not keep stale entries.
                    this@SevensRoomFragment.videoItems.putAll(response.body()!!)
                    this@SevensRoomFragment.fetchHoneyLoveHeart()
                    this@SevensRoomFragment.refreshStage()
                }
                AppMethodBeat.o(268930)
            }
        })
        AppMethodBeat.o(269214)
    }
}
