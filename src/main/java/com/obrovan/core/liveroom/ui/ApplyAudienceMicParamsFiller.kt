package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.LiveRoom

/** The tracking parameters of an audience mic request: the room's (when there is one) and where it came from. */
internal class ApplyAudienceMicParamsFiller(
    private val room: LiveRoom?,
    private val source: String?,
) : (HashMap<String, String>) -> Unit {

    override fun invoke(params: HashMap<String, String>) {
        room?.let { RoomAnalyticsParamsFiller(it).invoke(params) }
        params["source"] = source ?: ""
    }
}
