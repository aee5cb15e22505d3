package core.module.ui.live.pk

import com.daltavia.model.live.custom.CustomMsgType

/**
 * The PK room's message tables: for each message type (by ordinal) the case the operation layer
 * handles it in, 0 for none. [chatRoomMsgTypes] is for chat room messages, [imMsgTypes] for
 * private IM messages.
 */
object PkLiveMsgTypeSwitch {

    @JvmField
    val chatRoomMsgTypes: IntArray = table(
        CustomMsgType.ROLE_USER_ENTER to 1,
        CustomMsgType.SPECIAL_EFFECT to 2,
        CustomMsgType.MSG_MSGTYPE_ENTER to 3,
        CustomMsgType.MSG_MSGTYPE_VISITORS_ENTER to 4,
        CustomMsgType.GUARDIAN to 5,
        CustomMsgType.MSG_TYPE_GIFT to 6,
        CustomMsgType.LUCKY_BOX_GIFT_SPREAD to 7,
        CustomMsgType.MSG_MSGTYPE_BIG_GIFT_MESSAGE to 8,
        CustomMsgType.PROGRESS to 9,
        CustomMsgType.BOOST_CUPID_BEST to 10,
        CustomMsgType.VIDEO_ROOM_GIFT to 11,
        CustomMsgType.MSG_TYPE_PK_MSG to 12,
        CustomMsgType.MSG_TYPE_BLIND_BOX to 13,
        CustomMsgType.ROTARY_TABLE_PROGRESS_NOTIFY to 14,
        CustomMsgType.BOOST_CUPID_CHALLENGE_GIFT to 15,
        CustomMsgType.POP_CUPID_CHALLENGE_GIFT to 16,
    )

    @JvmField
    val imMsgTypes: IntArray = table(
        CustomMsgType.GRAVITY_UP_PROGRESS to 1,
        CustomMsgType.GRAVITY_UP_POP to 2,
    )

    private fun table(vararg cases: Pair<CustomMsgType, Int>): IntArray {
        val table = IntArray(CustomMsgType.values().size)
        for ((type, case) in cases) table[type.ordinal] = case
        return table
    }
}
