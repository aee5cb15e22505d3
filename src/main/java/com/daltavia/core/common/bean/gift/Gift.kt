/*
 * Describes a giftable item: display text and colors, price, category (normal or avatar frame),
 * wear and expiry values, and optional face-tracking data held in FaceData. Instances compare
 * equal by id alone.
 */
package com.daltavia.core.common.bean.gift

import app.core.common.model.bean.BaseBean

class Gift : BaseBean(){
    @JvmField
    var id = 0
    @JvmField
    var name : String? = null
    @JvmField
    var icon_url : String? = null
    @JvmField
    var desc : String? = null  //礼物描述
    @JvmField
    var desc_color : String? = null
    @JvmField
    var desc_bg : String? = null
    @JvmField
    var price = 0
    /**
     * Defaults to GIFT_TYPE_NORMAL (1); GIFT_TYPE_AVATAR (2) is the other value the companion
     * defines.
     */
    var category = GIFT_TYPE_NORMAL
    @JvmField
    var wear_time = 0
    @JvmField
    var child_id = 0
    var ext: String? = null
    @JvmField
    var count = 1
    @JvmField
    var face: FaceData? = null
    var isTenRose = false
    var avatar_frame_expire_at = 0L // 头像框过期时间

    class FaceData : BaseBean(){
        var price_arr: Array<IntArray>? = null
        var destroyFaceDelay = 5000L // 脸部追踪延时多久销毁
        var faceTrackBundleFile: String? = null
    }

    /**
     * Only id is compared, so a gift with id 3 and count 1 equals one with id 3 and count 10.
     */
    override fun equals(o: Any?): Boolean {
        return o != null && o is Gift && o.id == id
    }

    companion object {
        val GIFT_TYPE_NORMAL = 1 // 普通礼物
        val GIFT_TYPE_AVATAR = 2 // 头像框礼物
    }
}
