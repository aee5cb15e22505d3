/*
 * Sends a ghost on-mic request for a PK room once, then leaves the flash screen for that room. It
 * shares the fragment's requestGhostOnMic flag to block repeat calls. Success, failure and error
 * all end the same way: open the room if one was given, then finish the host activity.
 */
package com.daltavia.ui.live.strict.flash

import com.daltavia.ui.live.base.BaseLiveRoomActivity
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import lib.common.framework.util.request.enqueue
import lib.common.module.live.pk.api.PkLiveApi
import app.core.base.network.factory.ApiFactory

class GhostOnMicRequest internal constructor(private val fragment: StrictVideoFlashFragment) : Function1<PkLiveRoom?, Unit> {
    override fun invoke(room: PkLiveRoom?) {
        // the request is only sent once
        if (fragment.requestGhostOnMic) {
            return
        }
        // The flag is set before enqueueing, so a second call made while the request is in flight
        // also returns early. Nothing here resets it.
        fragment.requestGhostOnMic = true
        ApiFactory.getService(PkLiveApi::class.java).ghostOnMic(room?.room_id, room?.live_id)?.enqueue(false) {
            onSuccess { call, response ->
                if (room != null) {
                    BaseLiveRoomActivity.show(fragment.context, room, null)
                }
                fragment.activity?.finish()
            }
            onFailure { call, response ->
                if (room != null) {
                    BaseLiveRoomActivity.show(fragment.context, room, null)
                }
                fragment.activity?.finish()
            }
            onError { call, th ->
                if (room != null) {
                    BaseLiveRoomActivity.show(fragment.context, room, null)
                }
                fragment.activity?.finish()
            }
        }
    }
}
