/*
 * Carries one relation record between a member and a target, with relation, payment and category
 * codes, gift details and a countdown length. Two helpers test the invitation flag and the payment
 * config against the companion constants. actionFrom maps a room type to a tracking page string.
 * As a side effect it also sets the current page on the shared ActionTracker, so calling it
 * changes tracking state even when the returned string is discarded.
 */
package com.daltavia.ui.live.group.model

import android.content.Context
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.ext.getMicCount
import com.daltavia.model.ext.hasAudienceAudioMicPermission
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.me.bean.V2Member
import app.di.AppUtils
import app.core.base.track.ActionTracker
import app.core.common.model.bean.BaseBean
import app.core.ui.live.room.action.RoomActionType

class BosomFriendBean: BaseBean() {
    companion object {
        /**
         * Only brackets class initialization with a matching begin/end trace pair; it sets no
         * state.
         */
        init {
            AppMethodBeat.i(276113)
            AppMethodBeat.o(276113)
        }

        /**
         * Relation status codes, numbered from 1.
         */
        const val RELATION_APPLY = 1
        const val RELATION_AGREE = 2
        const val RELATION_REFUSE = 3
        const val RELATION_BESTIE = 4

        /**
         * Payment modes; isOtherPay tests pay_member_config against OTHER_PAY.
         */
        const val FREE_PAY = 1
        const val ONESELF_PAY = 2
        const val OTHER_PAY = 3

        const val CATEGORY_COUPLE = 1
        const val CATEGORY_FRIEND = 2
        const val CATEGORY_BRO = 3
        const val CATEGORY_CONFIDANTE = 4


    }

    var member_id: String? = null
    var target_id: String? = null
    var target: V2Member? = null
    var status = 0
    var consume_message: String? = null
    var category = 0
    var reply_status = 0
    var room_id: String? = null
    var isClick = 0
    var room_type: String? = null
    var expired_at: Long? = null
    var isFirstShow = true
    var is_invitation_or_receive: Int? = 0
    var category_name: String? = null
    var font_color: String? = null
    /**
     * Compared with the payment mode constants; the default 0 matches none of them, so isOtherPay
     * is false until a value is set.
     */
    var pay_member_config = 0
    var gift_id: String? = null
    var gift_name: String? = null
    var gift_rose: Int? = null
    var gift_price: String? = null
    var gift_rose_amount: String? = null // 打赏礼物提示 字符串
    var friend_level_name: String? = null
    var friend_level: Int? = null
    var gift_pic_url: String? = null // 礼物PNG
    var gift_svg_url: String? = null // 礼物SVGA
    var countdown_length = 60L  //倒计时长度

    /**
     * Each matched branch sets the tracker page and yields a page string; an unmatched or null
     * roomType returns an empty string and leaves the tracker untouched.
     */
    fun actionFrom(context: Context?, roomType: String?): String {
        AppMethodBeat.i(276115)
        // The when result flows into let, so the end trace call runs once on every branch before
        // returning.
        return when {
            roomType == RoomActionType.SMALL_TEAM.value -> {
                ActionTracker.instance.setCurrentPage(ActionTracker.PageName.SMALL_TEAM)
                "small_team_room"
            }
            roomType == RoomActionType.MATCHING_ROOM.value -> {
                // When no video room is found, the tracker page is left as it was, but the
                // love-room string is still returned.
                val room: VideoRoom? = AppUtils.getVideoRoom(context)
                if (room != null) {
                    ActionTracker.instance.setCurrentPage(
                        when (room.mode) {
                            1 -> {
                                ActionTracker.PageName.PRIVATE_VIDEO_ROOM
                            }
                            2 -> {
                                ActionTracker.PageName.AUDIO_PRIVATE_VIDEO_ROOM
                            }
                            else -> {
                                if (room.hasAudienceAudioMicPermission()) {
                                    ActionTracker.PageName.PUBLIC_VIDEO_ROOM_50_MIC
                                } else {
                                    when (room.getMicCount()) {
                                        5 -> {
                                            ActionTracker.PageName.PUBLIC_VIDEO_ROOM_5_MIC
                                        }
                                        7 -> {
                                            ActionTracker.PageName.PUBLIC_VIDEO_ROOM_7_MIC
                                        }
                                        else -> {
                                            ActionTracker.PageName.PUBLIC_VIDEO_ROOM
                                        }
                                    }
                                }
                            }
                        }
                    )
                }
                "page_live_love_room"
            }
            roomType == "110" -> {
                //PK音视频房匹配大厅
                ActionTracker.instance.setCurrentPage(ActionTracker.PageName.PK_VIDEO_ROOM)
                "page_pk_live_video_room"
            }
            roomType == "111" -> {
                //PK语音房匹配房
                ActionTracker.instance.setCurrentPage(ActionTracker.PageName.PK_AUDIO_ROOM)
                "page_pk_live_audio_room"
            }
            roomType == "113" -> {
                //PK音视频房大厅
                ActionTracker.instance.setCurrentPage(ActionTracker.PageName.PK_VIDEO_HALL_ROOM)
                "page_pk_live_video_hall_room"
            }
            else -> ""
        }.let { AppMethodBeat.o(276115);return it}
    }

    /**
     * A null flag counts as not an invitation; only the value 1 returns true.
     */
    fun isInvitation(): Boolean {
        AppMethodBeat.i(276116)
        (is_invitation_or_receive?.equals(1) == true).let { AppMethodBeat.o(276116);return it }
    }

    fun isOtherPay(): Boolean {
        return pay_member_config.equals(OTHER_PAY)
    }
}
