/*
 * Reacts to IM connection status for the live group room held by LiveGroupManager. On a network
 * break or kick-out it stops RTC music, clears the active floating group status and shows a
 * loading message with a click listener; a kick-out also exits the chat room. Clicking the message
 * refetches the current small team room and swaps in the initial loading text.
 */
package com.daltavia.ui.live.group.manager

import android.view.View

import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.interfaces.NoDoubleClickListener

import lib.core.service.im.ImListener
import lib.shared.core.im.bean.ImEventExtra
import lib.core.service.im.state.ImStatus
import app.core.base.log.Logger
import app.base.feature.live.group.floating.LiveGroupStatus

class OnlineObserver(private val manager: LiveGroupManager) : ImListener<ImStatus> {
    override fun onEvent(status: ImStatus?, extra: ImEventExtra?) {
        AppMethodBeat.i(275966)
        // A server kick-out and a login from another client both count as kicked out, which picks
        // the account-broken text and passes true to the refetch.
        val kickOut = status == ImStatus.KICKOUT || status == ImStatus.KICK_BY_OTHER_CLIENT
        if (status == ImStatus.NET_BROKEN || kickOut) { // IM connection lost or kicked out
            Logger.info(manager.TAG, "onlineStatusObserver :: NET_BROKEN or KICKOUT，so exit chat room!")
            manager.rtcService?.stopMusic()
            if (kickOut) manager.roomView?.exitChatRoom(false, false)
            if (LiveGroupStatus.isActive()) LiveGroupStatus.setActive(false)

            // 显示 IM 断线的加载条
            (if (kickOut) R.string.live_group_account_broken_loading
            else R.string.live_group_connection_broken_loading).also { strRes ->
                manager.roomView?.setLoadingText(manager.context!!.getString(strRes), true)?.run {
                    setOnClickListener(object : NoDoubleClickListener(1000L) {
                        override fun onNoDoubleClick(v: View?) {
                            AppMethodBeat.i(275965)
                            manager.fetchSmallTeamRoom(
                                manager.smallTeamHolder.smallTeam?.small_team_id,
                                kickOut,
                                null,
                                null
                            )

                            // Replaces the broken-connection text with the initial loading text
                            // once the refetch has started.
                            manager.roomView?.setLoadingText(
                                manager.context!!.getString(R.string.live_group_init_loading),
                                false
                            )
                            AppMethodBeat.o(275965)
                        }
                    })
                }
            }
        }
        AppMethodBeat.o(275966)
    }
}
