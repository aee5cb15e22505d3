package com.daltavia.ui.live.pk_live.bean

import android.text.TextUtils
import com.daltavia.base.common.utils.JsonUtil
import com.daltavia.ui.live.video.bean.ChallengeGiftType
import com.daltavia.ui.me.bean.V2Member
import app.core.common.model.bean.BaseBean
import lib.core.feature.base.json.JsonUtils

/**
 * 视频直播麦上用户简要信息
 *
 */
class PkLiveSampleMember : BaseBean() {

    @JvmField
    var member_id: String? = null
    @JvmField
    var id: String? = ""
    @JvmField
    var token: String? = null
    @JvmField
    var nickname: String? = null
    /**
     * A non-empty temp_avatar_url always overrides the stored avatar; clearing it brings the
     * original avatar back.
     */
    var avatar_url: String? = null
        get() = if (TextUtils.isEmpty(temp_avatar_url)) field else temp_avatar_url
    var temp_avatar_url: String? = null // 自定义的头像

    var role: String? = null // 连麦角色 plus_num：连麦数字 up_mic:普通连麦角色 guest:嘉宾连麦角色
    @JvmField
    var sex: Int = 0 // 性别（1 男，2女）
    var rose_count = 0 // 座位抢麦消耗玫瑰值
    var can_speak: Boolean = false // 当前麦上成员是否可以被取消语音
    var left_friend_level = 0
    var right_friend_level = 0
    var left_is_high_friend_level: Boolean? = null
    var right_is_high_friend_level: Boolean? = null
    var left_category : Int? = 0  // 女左   1戴眼镜软妹 2帅气宝妈 3乌克兰女神 4二代千金 5网上大V 6船员
    var right_category : Int? = 0 //  男左   1华尔街精英 2穿搭博主 3自由插画师 4猎人后人 5我是吃货 6真实天使
    var lock_seat: Boolean = false
    /**
     * Reads are taken from the parsed challeng_gift_sign, falling back to the backing field when
     * that gives none. The stored field only keeps the value written by the setter.
     */
    var challenge_gift_type: String? = null
        get() {
            // When challeng_gift_sign is null or no longer serialises to challeng_gift_sign_str,
            // it is parsed again from the string. A null or bad string can leave the sign null,
            // and the getter then returns the stored field.
            val sign = challeng_gift_sign
            // 缓存的礼物信息与字符串不一致时重新解析
            return if (sign == null || JsonUtils.toJson(sign) != challeng_gift_sign_str) {
                challeng_gift_sign = JsonUtils.fromJson(challeng_gift_sign_str, ChallengeGiftType::class.java)
                challeng_gift_sign?.challenge_gift_type ?: field
            } else sign?.challenge_gift_type
        }
        set(value) {
            // Writes into the cached sign too, but this changes its JSON, so the next read may
            // find it out of step with the string and parse it again, dropping this value.
            challeng_gift_sign?.challenge_gift_type = value
            field = value
        }
    var challeng_gift_sign: ChallengeGiftType? = null //礼物表白信息
    var challeng_gift_sign_str: String? = null //礼物表白信息

    @JvmField
    var age : Int = 0
    /**
     * Makes the copy by a round trip through JSON. If parsing fails it returns this same instance,
     * so the result may not be independent.
     */
    fun deepCopy(): PkLiveSampleMember {
        val json = JsonUtil.toJson(this)
        return JsonUtil.fromJson(json, PkLiveSampleMember::class.java) ?: this
    }

    companion object {
        fun fromV2Member(member: V2Member?): PkLiveSampleMember {
            return PkLiveSampleMember().apply {
                id = member?.id
                member_id = member?.member_id
                token = member?.token
                avatar_url = member?.avatar_url
                nickname = member?.nickname
                role = member?.role
                sex = member?.sex ?: 0
                rose_count = member?.rose_count ?: 0
                // Runs before challeng_gift_sign_str is set, so the setter finds no cached sign to
                // update.
                challenge_gift_type = member?.challenge_gift_type
                challeng_gift_sign_str = member?.challeng_gift_sign_str
            }
        }
    }
}
