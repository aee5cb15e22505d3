package lib.core.feature.live.pk.request

import app.core.base.network.factory.ApiFactory
import lib.common.framework.util.request.enqueue
import lib.core.feature.live.pk.api.StrictHeartRecordApi

/** Sends one heartbeat to a member of a strict-selection room; [onSuccess] runs once the server accepted it. */
class HeartBeatRequest {

    fun heartBeat(roomId: String?, liveId: String?, targetId: String?, type: String?, onSuccess: () -> Unit) {
        ApiFactory.create(StrictHeartRecordApi::class.java)
            .heartBeat(roomId, liveId, targetId, type)
            .enqueue(true) {
                onSuccess { _, _ -> onSuccess() }
            }
    }
}
