/*
 * Extends the base member bean with card profile fields and builds location text in three levels.
 * The district method calls the city method, which calls the province method, and each level
 * appends one more part of current_location. getUid decrypts the inherited id with the member key
 * type.
 */
package com.daltavia.home_common.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.account.bean.BaseMemberBean
import app.core.base.utils.text.StringUtils
import app.shared.common.utils.crypto.CryptoUtils

/**
 * description : 新的Member bean
 */
class CardMember : BaseMemberBean() {

    @JvmField
    var group: Int = -1

    @JvmField
    var exp_id: String? = null
    @JvmField
    var request_id: String? = null
    @JvmField
    var recomId: String? = null

    // 视频认证状态
    @JvmField
    var video_auth: VideoAuth? = null

    // 签名
    @JvmField
    var monologue: String? = null

    // 个人亮点标签
    @JvmField
    var labels: List<LabelBean>? = null

    // 家乡
    @JvmField
    var hometown: String? = null

    // 兴趣爱好
    @JvmField
    var members_tags: List<InterestTag>? = null

    @JvmField
    var active: String? = null

    // 更多个人信息
    @JvmField
    var detail: Detail? = null

    // 用于判断是不是展示完整信息 true: 展示完整信息，false: 不展示完整信息
    @JvmField
    var isDetailInfo: Boolean = false

    // 收到的礼物
    @JvmField
    var gifts: List<ReceivedGift>? = null

    // 直播状态
    @JvmField
    var live_status: LiveStatus? = null

    // 位置id
    @JvmField
    var location_id: Int = 0

    // ab实验位置
    @JvmField
    var ab_position: AbPosition? = null

    /**
     * 成员的所在地区
     */
    fun getLocationWithCity(): String? {
        // Every return path calls AppMethodBeat.o with the same id passed to i here, so trace
        // entry and exit stay paired.
        AppMethodBeat.i(262063)
        var value = getLocationWithProvince()
        if (!StringUtils.isEmpty(current_location?.city)) {
            // City is appended only when it differs from the province text: province "Guangdong"
            // and city "Shenzhen" give "GuangdongShenzhen", and equal names are not doubled.
            if (current_location?.city != value) value += current_location?.city
        }
        AppMethodBeat.o(262063)
        return value
    }

    /**
     * 成员的所在地区
     */
    fun getLocationWithDistrict(): String? {
        AppMethodBeat.i(262064)
        var value = getLocationWithCity()
        if (!StringUtils.isEmpty(current_location?.district)) {
            // District is appended without a duplicate check, directly after the city text.
            value += current_location?.district
        }
        AppMethodBeat.o(262064)
        return value
    }

    /**
     * 获取地理位置
     */
    fun getLocationWithProvince(): String? {
        AppMethodBeat.i(262065)
        if (!StringUtils.isEmpty(current_location?.province)) {
            val province = current_location!!.province
            AppMethodBeat.o(262065)
            return province
        }
        // Without a province, falls back to the inherited location string, and to an empty string
        // when that is empty too.
        val value = location
        val result = if (StringUtils.isEmpty(value)) {
            ""
        } else {
            value
        }
        AppMethodBeat.o(262065)
        return result
    }

    /**
     * 对加密的 ID 进行解密
     */
    fun getUid(): String {
        AppMethodBeat.i(262066)
        // A null decryption result becomes an empty string, so callers always get a String.
        val result = CryptoUtils.decrypt(id, CryptoUtils.CryptoKeyType.MEMBER) ?: ""
        AppMethodBeat.o(262066)
        return result
    }
}
