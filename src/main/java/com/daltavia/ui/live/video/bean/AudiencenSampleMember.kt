/*
 * Holds a room audience member as a JSON bean, with converters to and from V2Member and a deep
 * copy made by a JSON round trip. The challenge gift type is not stored on its own: it is read
 * from and written through to challeng_gift_sign, which is parsed from and re-serialized into
 * challeng_gift_sign_str. The string is therefore the value that survives conversion.
 */
package com.daltavia.ui.live.video.bean

import com.daltavia.base.common.utils.JsonUtil
import com.daltavia.ui.me.bean.MemberBrand
import com.daltavia.ui.me.bean.V2Member
import lib.core.feature.base.json.JsonUtils
import app.core.common.model.bean.BaseBean

class AudiencenSampleMember : BaseBean() {
    @JvmField
    var age: Int = 0
    var avatar_url: String? = null
    var brand: MemberBrand? = null
    var challeng_gift_sign: ChallengeGiftType? =
        null
    var challeng_gift_sign_str: String? = null
    /**
     * Both get and set re-parse the string when no parsed object is cached or the cached object no
     * longer serializes to the string, so a direct change to challeng_gift_sign_str wins over a
     * stale cached object.
     */
    var challenge_gift_type: String? =
        null
        get() {
            if (challeng_gift_sign == null ||
                JsonUtils.toJson(challeng_gift_sign) != challeng_gift_sign_str
            ) {
                challeng_gift_sign =
                    JsonUtils.fromJson<ChallengeGiftType>(
                        challeng_gift_sign_str,
                        ChallengeGiftType::class.java
                    )
            }
            return challeng_gift_sign?.challenge_gift_type
        }
        set(value) {
            if (challeng_gift_sign == null ||
                JsonUtils.toJson(challeng_gift_sign) != challeng_gift_sign_str
            ) {
                challeng_gift_sign =
                    JsonUtils.fromJson<ChallengeGiftType>(
                        challeng_gift_sign_str,
                        ChallengeGiftType::class.java
                    )
            }
            // If no object can be parsed from the string, the value lands only in the backing
            // field, which the getter ignores.
            challeng_gift_sign?.challenge_gift_type = value
            // Keeps the string in step with the object so the next get does not re-parse and lose
            // the new value.
            challeng_gift_sign?.let { challeng_gift_sign_str = JsonUtils.toJson(it) }
            field = value
        }
    var is_enabled_mic: Boolean? = null
    @JvmField
    var member_id: String? = null
    var mic_on = 0
    @JvmField
    var nickname: String? = null
    var role: String? = null
    @JvmField
    var sex = 0
    @JvmField
    var id: String = ""

    val canSpeak: Boolean
        get() = mic_on == 1
    /**
     * sex 1 is female and 0 is male; any other value makes both false.
     */
    val isFemale: Boolean
        get() = this.sex == 1
    val isHasOpenedMic: Boolean
        get() {
            // A null is_enabled_mic counts as a closed mic.
            if (this.is_enabled_mic == true) {
                return true
            }
            return false
        }
    val isMale: Boolean
        get() = this.sex == 0
    val isManager: Boolean
        get() = "admin" == this.role

    companion object {

        @JvmStatic
        fun toSampleMember(member: V2Member): AudiencenSampleMember {
            val type = AudiencenSampleMember()
            type.avatar_url = member.avatar_url
            type.nickname = member.nickname
            // A null id becomes an empty string, since id is non-null here.
            type.id = member.id ?: ""
            type.member_id = member.member_id
            type.sex = member.sex
            type.age = member.age
            type.mic_on = member.mic_on
            type.brand = member.brand
            type.is_enabled_mic = member.is_enabled_mic
            type.role = member.role
            // challeng_gift_sign_str is assigned after this, and the getter re-parses whenever the
            // cached object differs from the string, so the string copied next decides what
            // challenge_gift_type returns.
            type.challenge_gift_type = member.challenge_gift_type
            type.challeng_gift_sign_str = member.challeng_gift_sign_str
            return type
        }
    }

    fun deepCopy(): AudiencenSampleMember {
        val json = JsonUtil.toJson(this)
        val copy = JsonUtil.fromJson(json, AudiencenSampleMember::class.java)
        // If the JSON cannot be parsed back, the same instance is returned, so callers may get a
        // shared object instead of a copy.
        return copy ?: this
    }

    fun toV2Member(): V2Member {
        val member = V2Member()
        member.avatar_url = avatar_url
        member.nickname = nickname
        // V2Member.id gets id, matching toSampleMember, where id is copied from id.
        member.id = id
        member.sex = sex
        member.age = age
        member.mic_on = mic_on
        member.brand = brand
        member.is_enabled_mic = is_enabled_mic
        // A null role leaves whatever role V2Member starts with.
        member.role = role ?: member.role
        member.challenge_gift_type = challenge_gift_type
        member.challeng_gift_sign_str = challeng_gift_sign_str
        return member
    }
}
