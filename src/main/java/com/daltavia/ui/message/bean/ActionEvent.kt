/*
 * Mutable event object: mAction picks one of the numbered action codes in the companion object,
 * and the nullable fields carry the data for that action, left null otherwise.
 */
package com.daltavia.ui.message.bean

import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.me.bean.V2Member
import app.core.common.model.bean.BaseBean

class ActionEvent : BaseBean() {
    var mMember: V2Member? = null
    var mRecommendId: VideoRoomExt? = null
    var mConversationId: String? = null
    var mPosition: Int? = null
    /**
     * Starts at 0, which matches none of the codes below, so an unset event names no action.
     */
    var mAction = 0
    var mSum: Int? = null
    /**
     * Defaults to 1, not 0, unlike mAction.
     */
    var mChatMatchOp = 1
    var mNickName: String? = null
    var mSearchContent: String? = null

    /**
     * Codes run from 1 to 18 with no gaps or repeats, so a new code should take 19 to stay
     * distinct.
     */
    companion object {
        const val GET_FELLOW_UP = 1
        const val GET_CHAT_MATCH = 2
        const val GET_RECENT_VISITOR = 3
        const val JOIN_FIX_ROOM = 4
        const val REFRESH_FIX_LIVE = 5
        const val REFRESH_PK_DATA = 6
        const val DELETE_CONVERSATION = 7
        const val SHOW_DELETE_CHECK_BOX = 8
        const val SELECT_DELETE_CHECK_BOX = 9
        const val UPDATE_DELETE_SUM = 10
        const val CANCEL_DELETE = 11
        const val SELECT_ALL_DELETE = 12
        const val DELETE_ALL_DELETE = 13
        const val SELECT_NOT_ALL_DELETE = 14
        const val FINISH = 15
        const val LOAD_SEARCH = 16
        const val SWITCH_NORMAL = 17
        const val UPDATE_MEMBER = 18
    }
}
