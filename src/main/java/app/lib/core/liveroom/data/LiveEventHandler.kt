/*
 * Turns the room's IM messages into typed control messages. controlMsgFlow maps every message
 * through parse and drops each one that yields null. Each collector runs its own mapping, so each
 * parses every message again. parse is static and RoomMemberStore calls it as well to find
 * kick-outs and closes. A SET_ADMIN message is therefore read here as a control message and also
 * by the chat parser.
 */
package app.lib.core.liveroom.data

import app.feature.business.live.room.data.source.ImDataSource
import app.live.core.room.repo.ControlMsgRepo
import com.daltavia.base.common.utils.JsonUtil
import com.obrovan.core.liveroom.repo.bean.AbsControlMsg
import com.obrovan.core.liveroom.repo.bean.AudioOpControlMsg
import com.obrovan.core.liveroom.repo.bean.BreakRoleRoomMsg
import com.obrovan.core.liveroom.repo.bean.EnternRoomMsg
import com.obrovan.core.liveroom.repo.bean.KickoutMsg
import com.obrovan.core.liveroom.repo.bean.PrivateNoPayMsg
import com.obrovan.core.liveroom.repo.bean.ReceiveInviteControlMsg
import com.obrovan.core.liveroom.repo.bean.ReceiveLiveClosedMsg
import com.obrovan.core.liveroom.repo.bean.SetAdminMsg
import com.obrovan.core.liveroom.repo.bean.SwitchElopeRoomMsg
import com.obrovan.core.liveroom.repo.bean.UpdateRoomMsg
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import org.json.JSONObject

/**
 * The live room's control messages: each IM message of [imDataSource] whose msgType names a control
 * message becomes that message; other messages (chat, gifts, flow cards ...) are left to their readers.
 */
class LiveEventHandler(private val imDataSource: ImDataSource) : ControlMsgRepo {

    /**
     * The flow is cold over messageFlow: nothing is parsed until someone collects.
     */
    override fun controlMsgFlow(): Flow<AbsControlMsg> =
        imDataSource.messageFlow().mapNotNull { parse(it.getContent()) }

    companion object {

        /** The control message [content] carries; null when it is none (or not JSON). */
        @JvmStatic
        fun parse(content: String?): AbsControlMsg? {
            // Content that JsonUtil cannot turn into an object ends here with null, just like an
            // unknown type.
            val body: JSONObject = JsonUtil.toJSONObject(content) ?: return null
            // A missing msgType reads as an empty string and falls to null. Missing fields take
            // the opt defaults (empty string, false, 0). A missing ban_period becomes 1000 * 60 *
            // 5 = 300000 ms, five minutes. RECEIVE_INVITE reads room_id as an int, while
            // PRIVATE_NO_PAY keeps it as a string.
            return when (body.optString("msgType")) {
                "ENTER_ROOM" -> EnternRoomMsg()
                "SET_ADMIN" -> SetAdminMsg(body.optString("id"), body.optBoolean("is_manager"))
                "RECEIVE_INVITE" -> ReceiveInviteControlMsg(
                    body.optInt("mic_id"), body.optString("mic_type"), body.optBoolean("free"),
                    body.optInt("simplify"), body.optInt("room_id")
                )
                "PRIVATE_NO_PAY" -> PrivateNoPayMsg(body.optString("room_id"), body.optString("content"))
                "KICKOUT" -> KickoutMsg(body.optString("chat_room_id"), body.optString("reason"))
                "AUDIO_OP" -> AudioOpControlMsg(body.optBoolean("enable"))
                "BREAK_ROLE" -> BreakRoleRoomMsg(body.optString("msg"), body.optLong("ban_period", 1000L * 60 * 5))
                "UPDATE_ROOM" -> UpdateRoomMsg()
                "LIVE_CLOSED" -> ReceiveLiveClosedMsg(body.optString("live_id"))
                "TO_ELOPE" -> SwitchElopeRoomMsg(body.optString("id"), body.optString("target_id"))
                else -> null
            }
        }
    }
}
