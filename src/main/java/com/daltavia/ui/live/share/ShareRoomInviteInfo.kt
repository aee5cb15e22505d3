/*
 * Builds a live-room share invite. It copies values from LiveShareParams into the properties
 * inherited from LiveRoomShareMsg, and toMap then flattens them into string key/value pairs. Gson
 * writes member_ids under the member_ids[] key, but toMap leaves it out.
 */
package com.daltavia.ui.live.share

import com.google.gson.annotations.SerializedName
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.group.model.LiveRoomShareMsg
import java.util.IdentityHashMap

class ShareRoomInviteInfo() : LiveRoomShareMsg() {

    @SerializedName("member_ids[]")
    var member_ids: ArrayList<String>? = null

    var share_type: String? = "friends"

    var member_type: String? = null

    /**
     * Any value in the map may be null. share_type is "friends" unless it was reassigned.
     */
    fun toMap(): Map<String, String?> {
        AppMethodBeat.i(280742)
        // keys are compared by reference
        val map: MutableMap<String, String?> = IdentityHashMap()
        map["scene_type"] = scene_type
        map["which"] = which
        map["room_id"] = room_id
        map["access_token"] = access_token
        map["channel_id"] = channel_id
        map["recom_beautiful"] = recom_beautiful
        map["anchor_id"] = anchor_id
        map["share_type"] = share_type
        map["member_type"] = member_type
        map["room_name"] = room_name
        AppMethodBeat.o(280742)
        return map
    }

    /**
     * recomBeautifulId fills both recom_beautiful and anchor_id. When params is null, every copied
     * property is set to null, while share_type keeps "friends" and member_ids stays null.
     */
    constructor(params: LiveShareParams?) : this(){
        AppMethodBeat.i(280741)
        scene_type = params?.scene
        which = params?.which
        room_id = params?.roomId
        access_token = params?.accessToken
        room_name = params?.roomName
        channel_id = params?.channelId
        recom_beautiful = params?.recomBeautifulId
        anchor_id = params?.recomBeautifulId
        this.member_type = params?.memberType
        AppMethodBeat.o(280741)
    }
}
