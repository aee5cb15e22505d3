/*
 * Holds the options for entering a video room. Nearly every setter assigns one field and returns
 * this, so calls chain from build(), e.g. build().from("x").mode(1).setCallBack(cb). Most fields
 * are also public vars, so direct assignment and the chained setters write the same state. The
 * result listener is the only private field and is reachable solely through setCallBack and
 * getCallBack. The Source annotation lets lint limit the source integer to the companion
 * constants, but at runtime any Int is accepted.
 */
package com.daltavia.ui.live.video.bean

import androidx.annotation.IntDef
import com.daltavia.model.live.custom.CustomMsg
import app.core.common.model.bean.BaseBean

class VideoRoomExt : BaseBean() {
    /**
     * Checked only by lint at compile time; the field holds any Int and starts at 0, equal to
     * source_default.
     */
    @Source
    var source = 0
    var reception_member: String? = null
    /**
     * Starts as "default" until from() is called; from(null) stores null instead.
     */
    var from: String? = "default"
    var name: String? = ""
    var refreEvent: String? = null
    /**
     * Nothing in this class calls the listener; it is only stored and handed back.
     */
    private var callBack: CallBack? = null
    var mode = 0
    var roomtType: String? = null
    var password: String? = null
    var sourceMemberId: String? = ""
    var unvisible = false
    var useTRTC = false

    fun from(from: String?): VideoRoomExt {
        this.from = from
        return this
    }

    fun getCallBack(): CallBack? {
        return callBack
    }

    /**
     * The declared type is nullable, but source is a non-null Int, so this never returns null.
     */
    @Source
    fun getFromSource(): Int? {
        return source
    }

    // 直播间来源类型(屏蔽)
    var from_type = ""

    // 邀请来源类型
    var from_who = ""

    // 邀请来源ID
    var from_who_id = ""

    /**
     * These getters return the plain fields, which start as empty strings unless set.
     */
    fun getFromType(): String = from_type

    fun getFromWho(): String = from_who

    fun getFromWhoID(): String = from_who_id

    /**
     * 接收信息的成员
     *
     * @param reception_member 成员
     * @return this
     */
    fun setReceptionMember(reception_member: String?): VideoRoomExt {
        this.reception_member = reception_member
        return this
    }

    //来源方式-扩展
    var enter_live_room_is_pupup = "非弹窗"

    fun setEnterRoomPupup(enter_live_room_is_pupup: String): VideoRoomExt {
        this.enter_live_room_is_pupup = enter_live_room_is_pupup
        return this
    }

    //来源类型(屏蔽)
    fun setFromType(from_type: String): VideoRoomExt {
        this.from_type = from_type
        return this
    }

    //邀请来源类型
    fun setFromWho(from_who: String): VideoRoomExt {
        this.from_who = from_who
        return this
    }

    //邀请来源ID
    fun setFromWhoID(from_who_id: String): VideoRoomExt {
        this.from_who_id = from_who_id
        return this
    }

    //获奖红包状态
    fun setIsHomeRedEnvelope(refreEvent: String?): VideoRoomExt {
        this.refreEvent = refreEvent
        return this
    }

    fun getHomeRedEnvelope(): String? {
        return refreEvent
    }

    fun name(name: String?): VideoRoomExt {
        this.name = name
        return this
    }

    fun mode(mode: Int): VideoRoomExt {
        this.mode = mode
        return this
    }

    fun roomtType(roomtType: String?): VideoRoomExt {
        this.roomtType = roomtType
        return this
    }

    //被谁邀请
    fun setFromSource(@Source source: Int = 0): VideoRoomExt {
        this.source = source
        return this
    }

    /**
     * 被谁邀请的用户id
     *
     * @param sourceMemberId id
     */
    fun sourceMemberId(sourceMemberId: String?): VideoRoomExt {
        this.sourceMemberId = sourceMemberId
        return this
    }

    /**
     * Writes customMsg, which is declared further down; property order does not matter inside
     * methods.
     */
    fun setMessage(customMsg: CustomMsg?): VideoRoomExt {
        this.customMsg = customMsg
        return this
    }

    fun unvisible(unvisible: Boolean): VideoRoomExt {
        this.unvisible = unvisible
        return this
    }

    fun useTRTC(useTRTC: Boolean): VideoRoomExt {
        this.useTRTC = useTRTC
        return this
    }

    /**
     * Only membership in this list is checked, not order: source_scoll is 8 and
     * source_message_avatar is 9, though they are declared the other way round. Together the
     * constants cover 0 through 13 with no gaps.
     */
    @IntDef(
            source_default,
            source_system_invite,
            source_cupid_invite,
            source_cupid_tab,
            source_blind_data,
            source_message_recommond,
            source_home,
            source_slide,
            source_message_avatar,
            source_scoll,
            source_chat,
            source_member_detail, source_moment, source_friend
    )
    @MustBeDocumented
    @Target(
            AnnotationTarget.FIELD,
            AnnotationTarget.VALUE_PARAMETER,
            AnnotationTarget.FUNCTION
    )
    /**
     * SOURCE retention drops the annotation from bytecode, so reflection cannot read it.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Source
    /**
     * In Kotlin, callers of onSuccess may omit ext, which then becomes null. Java callers have no
     * default and must pass both arguments.
     */
    interface CallBack {
        fun onSuccess(room: VideoRoom?, ext: VideoRoomExt? = null)
        fun onError(room: VideoRoom?)
        fun onFailure(throwable: Throwable?)
    }

    var recomID: String? = ""

    fun setRecomId(recomID: String?): VideoRoomExt {
        this.recomID = recomID
        return this
    }

    fun getRecomId(): String? = recomID

    var isRecommendFakeUser = false

    fun setIsRecommendFakeUser(isRecommendFakeUser: Boolean): VideoRoomExt {
        this.isRecommendFakeUser = isRecommendFakeUser
        return this
    }

    var isAudioFree = false
    var isOnMic = false
    var customMsg: CustomMsg? = null
    var isHookCupidInvite = false

    companion object {
        const val source_default = 0
        const val source_system_invite = 1
        const val source_cupid_invite = 2
        const val source_cupid_tab = 3
        const val source_blind_data = 4
        const val source_message_recommond = 5
        const val source_home = 6
        const val source_slide = 7
        const val source_message_avatar = 9
        const val source_scoll = 8
        const val source_chat = 10
        const val source_member_detail = 11
        const val source_moment = 12
        const val source_friend = 13
        @JvmField
        val PUBLIC_VIDEO = 0
        @JvmField
        val PRIVATE_VIDEO = 1
        @JvmField
        val AUDIO_PRIVATE_VIDEO = 2
        @JvmField
        val VIDEO_ROOM_NEW = 3
        val MOMENT_RECOMMEND_CATEGORY = "moment_recommend"

        @JvmStatic
        fun build() = VideoRoomExt()
    }

    fun isAudioFree(isAudioFree: Boolean): VideoRoomExt {
        this.isAudioFree = isAudioFree
        return this
    }

    fun isHookCupidInvite(isHookCupidInvite: Boolean): VideoRoomExt {
        this.isHookCupidInvite = isHookCupidInvite
        return this
    }

    fun isOnMic(isOnMic: Boolean): VideoRoomExt {
        this.isOnMic = isOnMic
        return this
    }

    var expId: String? = ""
    var liveShareExtras: LiveShareVideoExtras? = null

    /**
     * The parameter name differs from the field, but the value is stored in liveShareExtras.
     */
    fun setLiveShareExtras_2(linkMicExt: LiveShareVideoExtras?): VideoRoomExt {
        this.liveShareExtras = linkMicExt
        return this
    }

    fun setExpId_2(expId: String?): VideoRoomExt {
        this.expId = expId
        return this
    }

    /**
     * Passing null clears any listener set earlier.
     */
    fun setCallBack(callBack: CallBack?): VideoRoomExt {
        this.callBack = callBack

        return this
    }
}
