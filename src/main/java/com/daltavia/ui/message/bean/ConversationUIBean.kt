/*
 * Holds the display fields for one conversation item: UI type, avatar, name, preview, time and
 * unread count, plus visibility flags stored as View constants and the source Conversation.
 * compareTo orders items by mRank descending, then by mLastMsgTime newest first, and the companion
 * constants supply values for mUIType.
 */
package com.daltavia.ui.message.bean

import android.view.View
import app.core.common.model.bean.BaseBean
import app.common.feature.message.bean.Conversation

class ConversationUIBean : BaseBean(), Comparable<ConversationUIBean> {
    // UI类型
    var mUIType: Int? = 0

    // 头像URL
    var mHeadUrl: String? = null

    // 头像本地
    var mHeadRes = 0

    // name
    var mName: String? = null

    // 预览内容
    var mPreview: CharSequence? = null

    // 最后一条消息的时间戳
    var mLastMsgTime: Long = 0

    // date
    var mDateStr: String = ""

    // 未读消息数目
    var mUnreadCount = 0

    // 未读消息数目是否可见
    var mUnreadVisible = View.GONE

    // 聊天来源
    var mChatSource: Int? = null

    // "喜欢我"列表是否可见
    var mLikeMeVisible = View.GONE

    // "喜欢我"列表的svg动画地址
    var mLikeMeSvgPath: String? = null

    // "喜欢我"列表的喜欢数目
    var mLikeMeCount = 0

    // "附近的"列表的图标是否可见
    var mNearbyIconVisible = View.GONE

    // 本地排序，优先于最后一条消息的时间
    var mRank = 0

    // 是否支持删除
    var mDeleteEnable = false

    // 删除选中状态
    var mDeleteSelected = false

    //item position
    var mItemPosition: Int? = null

    var mSmallTeamTags: List<String>? = null

    var mTargetUserId: String? = null

    var mSchema: String? = null

    var liveList: MutableList<ConversationTopLiveBean> = mutableListOf()

    /**
     * Starts true, unlike mDeleteEnable, which starts false; the two are separate fields.
     */
    var mDeleteSwitch: Boolean = true

    /**
     * Holds Conversation objects, the interface ConversationTopUIBean also implements, so such
     * beans can be placed here.
     */
    var topList: MutableList<Conversation> = mutableListOf()

    var mConversation: Conversation? = null

    var mConversationId: String?=null
    var mConversationType: String? = null
    var showST: Boolean = false
    var showStrictly: Boolean = false

    /**
     * Higher mRank sorts first: a.mRank=5 and b.mRank=3 give 3.compareTo(5) = -1, so a precedes b.
     * With equal ranks the newer timestamp wins: a at 200 and b at 100 return -1; equal rank and
     * time give 0.
     */
    override fun compareTo(other: ConversationUIBean): Int {
        var order = other.mRank.compareTo(mRank)
        if (order == 0) {
            order = if (other.mLastMsgTime < mLastMsgTime) {
                -1
            } else if (other.mLastMsgTime == mLastMsgTime) {
                0
            } else {
                1
            }
        }
        return order
    }

    /**
     * Values for mUIType, numbered 1 to 23; mUIType starts at 0, which matches none of them until
     * assigned.
     */
    companion object {
        const val UI_TYPE_NORMAL = 1
        const val UI_TYPE_SYSTEM_MESSAGE = 2
        const val UI_TYPE_LIKE_ME = 3
        const val UI_TYPE_NEARBY = 4
        const val UI_TYPE_SMALL_TEAM = 5
        const val UI_TYPE_NOTIFICATION = 6
        const val UI_TYPE_RECENT_VISITOR = 7
        const val UI_TYPE_VIDEO_RECORD = 8
        const val UI_TYPE_ASSISTANT = 9
        const val UI_TYPE_CHAT_MATCH = 10
        const val UI_TYPE_VIP_SUBSCRIBER = 11
        const val UI_TYPE_NET_POLICE = 12
        const val UI_TYPE_OFFICIAL = 13
        /** A fixed 1v1 card (Fixed1v1ViewHolder) of the list's fixed places. */
        const val UI_TYPE_FIXED_1V1 = 14
        const val UI_TYPE_FAST_VIDEO_MATCH = 15
        const val UI_TYPE_LOVE_1V1 = 16
        const val UI_TYPE_BE_LIKED_LIST = 17
        const val UI_TYPE_FIX_LIVE_ROOM = 18
        const val UI_TYPE_LOVE_ROOM = 19
        const val UI_TYPE_PK_AUDIO = 20
        const val UI_TYPE_PK_VIDEO = 21
        const val UI_TYPE_TOP_LIVE = 22
        const val UI_TYPE_TOP_VIEW = 23
    }
}
