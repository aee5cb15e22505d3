/*
 * Carries a member's room ids, analytics strings and role and mic flags for live rooms, and can be
 * sent through a Parcel between Android components. writeToParcel writes thirteen strings, one
 * int, a nineteen-element boolean array and then three nullable values; createFromParcel reads
 * them back in exactly that order. Because the reader trusts position alone, adding, removing or
 * reordering a property means changing both methods together, including the flag indexes.
 * getInviteMale and getInviteFemale return the stored invitations only when they belong to the
 * member asked about. AppMethodBeat.i and AppMethodBeat.o calls wrap some methods and setters with
 * numeric ids for method tracing.
 */
package com.daltavia.ui.live.video.bean

import android.os.Parcelable
import com.tencent.matrix.trace.core.AppMethodBeat
import android.os.Parcel

/**
 * @remark 一些带有UI属性的对象方便管理
 */
class LiveMemberDetailUI() : Parcelable {
    var live_id: String? = null
    var chat_room_id: String? = null
    var roomId: String? = null
    var maleId: String? = null
    var femaleId: String? = null
    var matchmakerId: String? = null
    var matchmakerIdM: String? = null
    var elope_flag: Int = 0
    var giftSceneType: String? = null

    var inVideoRoom: Boolean = false

    //是否参与PK
    var isPkMember: Boolean = false
    var isMeManager: Boolean = false
    var isManager: Boolean = false
    var getdotPage: String? = null
    var mMode: String? = ""//房内进出sensor
    var sensorsRole: String? = "" //房内进出sensor
    /**
     * Non-null, unlike the other strings, so createFromParcel must turn a null read into an empty
     * string.
     */
    var mSource = ""
        set(source) {
            AppMethodBeat.i(283520)
            field = source
            AppMethodBeat.o(283520)
        }
    //recomId 推荐入场埋点
    var recomId: String? = null

    var inVideoInvite: Boolean = false

    //是否在语音直播间
    var isAudioHallMode: Boolean = false

    //是直播间我
    var inVideoRoomMe: Boolean = false

    /**
     * Nullable, so it has three states; it is written with writeValue rather than in the boolean
     * array so that null survives the round trip.
     */
    var isPresenter: Boolean? = null

    var containsTarget: Boolean = false
    var inviteMale: VideoInvite? = null
    var inviteFemale: VideoInvite? = null

    var inSmallAudioMic: Boolean = false
    var inAudioMicAudienceTrue: Boolean = false
    var inAudioMicAudienceFalse: Boolean = false
    var inBossMic: Boolean = false
    var hasAudienceAudioMicPermission: Boolean = false
    var inAudienceNormalMic: Boolean = false
    var inAudienceAudioMic: Boolean = false
    var memberCanSpeak: Boolean = false

    //麦序用户点击音量是否可见
    var isNormalMicSpeaker: Boolean = false

    var unvisible: Boolean = false

    var meInSTLive: Boolean = false

    // 仅当邀请的女嘉宾是指定成员时返回该邀请
    fun getInviteFemale(memberId: String?): VideoInvite? {
        AppMethodBeat.i(283518)
        // Both sides of == may be null: a null memberId matches an invitation whose member or
        // member_id is null, and with no invitation stored the result is null anyway.
        val result = if (inviteFemale?.member?.member_id == memberId) inviteFemale else null
        AppMethodBeat.o(283518)
        return result
    }

    // 仅当邀请的男嘉宾是指定成员时返回该邀请
    fun getInviteMale(memberId: String?): VideoInvite? {
        AppMethodBeat.i(283519)
        // Same matching as getInviteFemale, applied to the male invitation.
        val result = if (inviteMale?.member?.member_id == memberId) inviteMale else null
        AppMethodBeat.o(283519)
        return result
    }

    // Every property travels, in this order; createFromParcel reads them back in the same order.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(live_id, chat_room_id, roomId, maleId, femaleId, matchmakerId, matchmakerIdM, giftSceneType,
            getdotPage, mMode, sensorsRole, mSource, recomId).forEach { dest.writeString(it) }
        dest.writeInt(elope_flag)
        dest.writeBooleanArray(booleanArrayOf(inVideoRoom, isPkMember, isMeManager, isManager, inVideoInvite,
            isAudioHallMode, inVideoRoomMe, containsTarget, inSmallAudioMic, inAudioMicAudienceTrue,
            inAudioMicAudienceFalse, inBossMic, hasAudienceAudioMicPermission, inAudienceNormalMic,
            inAudienceAudioMic, memberCanSpeak, isNormalMicSpeaker, unvisible, meInSTLive))
        // writeValue tags each value with its type, which keeps null and lets readValue rebuild
        // the VideoInvite objects.
        dest.writeValue(isPresenter)
        dest.writeValue(inviteMale)
        dest.writeValue(inviteFemale)
    }

    /**
     * Zero because nothing here is a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
     * framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<LiveMemberDetailUI> {
        override fun createFromParcel(source: Parcel): LiveMemberDetailUI = LiveMemberDetailUI().apply {
            live_id = source.readString()
            chat_room_id = source.readString()
            roomId = source.readString()
            maleId = source.readString()
            femaleId = source.readString()
            matchmakerId = source.readString()
            matchmakerIdM = source.readString()
            giftSceneType = source.readString()
            getdotPage = source.readString()
            mMode = source.readString()
            sensorsRole = source.readString()
            // readString can return null, and mSource is non-null, so null falls back to an empty
            // string.
            mSource = source.readString() ?: ""
            recomId = source.readString()
            elope_flag = source.readInt()
            // writeToParcel always writes this array, so the !! holds for parcels it produced;
            // indexes 0 to 18 must match the order of booleanArrayOf there, for example flags[7]
            // is containsTarget in both.
            val flags = source.createBooleanArray()!!
            inVideoRoom = flags[0]
            isPkMember = flags[1]
            isMeManager = flags[2]
            isManager = flags[3]
            inVideoInvite = flags[4]
            isAudioHallMode = flags[5]
            inVideoRoomMe = flags[6]
            containsTarget = flags[7]
            inSmallAudioMic = flags[8]
            inAudioMicAudienceTrue = flags[9]
            inAudioMicAudienceFalse = flags[10]
            inBossMic = flags[11]
            hasAudienceAudioMicPermission = flags[12]
            inAudienceNormalMic = flags[13]
            inAudienceAudioMic = flags[14]
            memberCanSpeak = flags[15]
            isNormalMicSpeaker = flags[16]
            unvisible = flags[17]
            meInSTLive = flags[18]
            // The class loader lets readValue rebuild values written with writeValue; the casts
            // assume the same order as writeToParcel.
            isPresenter = source.readValue(LiveMemberDetailUI::class.java.classLoader) as Boolean?
            inviteMale = source.readValue(LiveMemberDetailUI::class.java.classLoader) as VideoInvite?
            inviteFemale = source.readValue(LiveMemberDetailUI::class.java.classLoader) as VideoInvite?
        }

        /**
         * Required by Parcelable.Creator; slots start as null.
         */
        override fun newArray(size: Int): Array<LiveMemberDetailUI?> = arrayOfNulls(size)
    }
}
