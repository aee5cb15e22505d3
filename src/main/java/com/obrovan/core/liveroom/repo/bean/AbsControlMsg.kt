package com.obrovan.core.liveroom.repo.bean

/**
 * A control message of the live room (mic and video switches, invites, kick-outs, room updates,
 * flow cards ...). type says which one it is; extra is the custom message's extra part, when sent.
 */
abstract class AbsControlMsg(val type: Type, val extra: Extra? = null) {

    enum class Type {
        ENTER_ROOM,
        ADMIN,
        APPLY,
        INVITE,
        RECEIVE_INVITE,
        RECEPTION,
        INVITE_TO_PRIVATE,
        TO_PRIVATE,
        TO_ELOPE,
        PRIVATE_NO_PAY,
        JOIN_GROUP_INVITE,
        KICKOUT,
        MIC_OP,
        AUDIO_OP,
        VIDEO_OP,
        BREAK_ROLE,
        VIOLATION,
        UPDATE_MEMBERS,
        UPDATE_ROOM,
        LIVE_CARD,
        LIVE_CLOSED,
        GET_BASE_FLOW_CARD,
        GET_FLOW_CARD,
        GET_FLOW_CARD_COUNTDOWN,
        FLOW_CARD_EFFECT,
        FLOW_CARD_STOP,
        INVALID_FLOW_CARD_MATCHING,
        VIDEO_ROOM_RELATION_APPLY,
        VIDEO_ROOM_RELATION_BIND,
        VIDEO_ROOM_RELATION_FEEDBACK
    }
}
