/*
 * Holds one room member's profile together with their mic-slot state as a value object. All fields
 * are read-only except the speaking flag, which can be changed in place. It fills in RoomMember's
 * profile properties by overriding them. It replaces the toString, equals and hashCode that the
 * data class would generate with hand-written versions. equals and hashCode cover every
 * constructor property, while toString prints only a subset.
 */
package com.obrovan.core.liveroom.repo.bean

/**
 * Apart from id, micType is the only property without a default, so callers must supply both.
 * gender, age and micId fall back to 0, 0 and -1.
 */
data class RtcMember constructor(
        override val id: String,
        // 会员基础信息
        override val avatar: String = "",
        override val nickname: String = "",
        override val gender: Int = 0,
        override val age: Int = 0,
        override val isPresenter: Boolean = false,
        override val isHiddenState: Boolean = false,
        override val authed: Boolean = false,
        override val extra: Extra? = null,
        // 麦位信息
        val micId: Int = -1,
        val micType: String,
        val tag: String? = null,
        val mute: Boolean = false,
        var speaking: Boolean = false,
        val enableVideo: Boolean = true,
        val enableAudio: Boolean = true,
        val loading: Boolean = false,
        val waterMark: String? = null,
        val location: String? = null,
        val requireAuth: Boolean = false,
        val inviteId: String? = null) : RoomMember() {

    /** Whether the member sits on a video mic (not an audio or audience mic). */
    fun isVideoMic(): Boolean = micType == "video"


    /**
     * Prints only id, nickname, hidden state, mic id and type, loading, mute, speaking and invite
     * id, and adds extra only when it is non-null. Every entry ends with a comma, so the output
     * closes as "...inviteId=null,)".
     */
    override fun toString(): String {
        val sb = StringBuffer()
        sb.append("RtcMember(")
        sb.append("id=${id},")
        sb.append("nickname=${nickname},")
        sb.append("isHiddenState=${isHiddenState},")
        sb.append("micId=${micId}(${micType}),")
        sb.append("loading=${loading},")
        sb.append("mute=${mute},")
        sb.append("speaking=${speaking},")
        sb.append("inviteId=${inviteId},")

        extra?.let {
            sb.append("extra=${it},")
        }
        sb.append(")")

        return sb.toString()
    }

    /**
     * The identity check short-circuits first; after that, all 21 constructor properties must
     * match, including the mutable speaking flag. So a copy taken before speaking is set no longer
     * equals the same object afterwards.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other is RtcMember) {
            id == other.id &&
                    avatar == other.avatar &&
                    nickname == other.nickname &&
                    gender == other.gender &&
                    age == other.age &&
                    isPresenter == other.isPresenter &&
                    isHiddenState == other.isHiddenState&&
                    authed == other.authed &&
                    extra == other.extra &&
                    micId == other.micId &&
                    micType == other.micType &&
                    tag == other.tag &&
                    mute == other.mute &&
                    speaking == other.speaking &&
                    enableVideo == other.enableVideo &&
                    enableAudio == other.enableAudio &&
                    loading == other.loading &&
                    waterMark == other.waterMark &&
                    location == other.location &&
                    requireAuth == other.requireAuth &&
                    inviteId == other.inviteId
        } else {
            false
        }
    }

    // Booleans contribute 1 or 0
    override fun hashCode(): Int {
        // Folds the same 21 properties as equals, in the same order, multiplying by 31 at each
        // step with Int wraparound and treating nulls as 0. Example: two members that differ only
        // in speaking get hashes that differ by 31^7 mod 2^32 = 1742810335, because seven steps
        // follow speaking.
        var result = id.hashCode()
        result = 31 * result + avatar.hashCode()
        result = 31 * result + nickname.hashCode()
        result = 31 * result + gender
        result = 31 * result + age
        result = 31 * result + (if (isPresenter) 1 else 0)
        result = 31 * result + (if (isHiddenState) 1 else 0)
        result = 31 * result + (if (authed) 1 else 0)
        result = 31 * result + (extra?.hashCode() ?: 0)
        result = 31 * result + micId
        result = 31 * result + micType.hashCode()
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + (if (mute) 1 else 0)
        result = 31 * result + (if (speaking) 1 else 0)
        result = 31 * result + (if (enableVideo) 1 else 0)
        result = 31 * result + (if (enableAudio) 1 else 0)
        result = 31 * result + (if (loading) 1 else 0)
        result = 31 * result + (waterMark?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (if (requireAuth) 1 else 0)
        result = 31 * result + (inviteId?.hashCode() ?: 0)
        return result
    }
}
