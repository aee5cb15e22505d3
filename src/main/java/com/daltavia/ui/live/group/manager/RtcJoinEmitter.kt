/*
 * Builds an RxJava source that, on subscribe, obtains an RTC service, stores it on
 * LiveGroupManager and joins the small team's audio channel, then emits that service once and
 * completes. The optional team only picks which RTC server instance is fetched; smallTeam supplies
 * token, push URL, channel id, membership and encoder settings.
 */
package com.daltavia.ui.live.group.manager

import android.content.Context

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.core.common.bean.member.RtcServerBean
import com.daltavia.core.rtc.RtcService
import com.daltavia.core.rtc.config.VideoEncoderConfig
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.core.rtc.service.isJoinChannelInvoked
import com.daltavia.ui.live.group.model.SmallTeam

import app.core.base.utils.text.StringUtils
import app.di.AppContext
import app.core.framework.rtc.constant.LiveMode
import lib.sdk.core.rtc.role.RtcRole

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class RtcJoinEmitter<T>(
    private val smallTeam: SmallTeam,
    private val manager: LiveGroupManager,
    private val team: SmallTeam?
) : ObservableOnSubscribe<IRtcService> {
    override fun subscribe(emitter: ObservableEmitter<IRtcService>) {
        AppMethodBeat.i(275944)
        val context: Context = AppContext.getContext()
        val team = this.team
        val rtcServer: RtcServerBean? = team?.rtc_server
        val rtcService =
            RtcService.getInstance(context, rtcServer?.which ?: "")
        manager.rtcService = rtcService
        // Leaving an already-joined channel first means the join below starts from a fresh
        // session.
        if (manager.rtcService?.isJoinChannelInvoked() == true) {
            manager.rtcService?.leaveChannel()
        }
        manager.rtcService?.setLiveMode(LiveMode.SMALL_TEAM)
        // Runs after rtcService is reassigned and its mode set, so rebinding targets the new
        // service.
        manager.rebindEventHandler()
        manager.rtcService?.apply {
            setAudioKtvMode(true)

            // 提前设置好房间相关数据
            val liveMember: BaseMemberBean? = manager.currentMember
            // The team's own token wins; an empty one falls back to the RTC server's token.
            val accessToken: String? =
                if (!StringUtils.isEmpty(smallTeam.access_token)) smallTeam.access_token else smallTeam.rtc_server?.access_token
            saveData(accessToken, smallTeam.push_url, smallTeam.channel_id)
            (smallTeam.getSTLiveMemberWithId(liveMember?.id)?.run {
                if (StringUtils.isEmpty(smallTeam.push_url)) RtcRole.MIC_SPEAKER else RtcRole.PRESENT
            } ?: RtcRole.AUDIENCE).let {
                joinChannel(
                    accessToken,
                    smallTeam.push_url,
                    smallTeam.channel_id,
                    it,
                    VideoEncoderConfig.from(smallTeam.rtc_server)
                )
            }
        }

        emitter.onNext(rtcService!!)
        emitter.onComplete()
        AppMethodBeat.o(275944)
    }
}
