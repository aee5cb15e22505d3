/*
 * Gift model filled from JSON through Gson, holding identity, price, media paths, the sending and
 * target members and local display state. The nested NamePlate picks a bundled SVGA asset name
 * from its plate name. Gifts compare equal by gift id, sender id and target id. The companion
 * constants give code values whose numbers overlap.
 */
package com.daltavia.business.gift.common.bean

import android.text.TextPaint
import com.google.gson.annotations.SerializedName
import com.daltavia.core.account.bean.BaseMemberBean
import app.core.common.model.bean.BaseBean
import app.modules.gift.base.common.panel.model.GiftMode

open class GiftBean : BaseBean() {

    /**
     * The JSON key "id" fills gift_id.
     */
    @SerializedName("id")
    var gift_id: Int = 0
    var package_gift_id: Int = 0
    var package_gift_expire: Long = 0
    var soundPlayed: Boolean = false // 是否已经播放过了
    var soundResid: Int = 0
    var isCallGift: Boolean = false
    var target: BaseMemberBean? = null
    var customSoundFilePath: String? = null
    var customSvgaFilePath: String? = null
    var userCircleImage: Boolean = false
    var isTenRose: Boolean = false // 是否为十朵玫瑰
    var isBoostCupidBest: Boolean = false
    var expire = 0
    var nameplate: NamePlate? = null
    var special_effects_url: String? = null // 特殊效果url

    class NamePlate : BaseBean() {
        var id = 0

        var gift_id = 0

        var content: String? = null

        var plate_name: String? = null

        var plate_bg: String? = null

        var plate_color: String? = null

        var plate_expire: String? = null
        /**
         * Gives an empty name when plate_name is null or is none of the six listed names.
         * Otherwise it gives a fixed asset name, for example "兄弟" gives "nameplate3_brother.svga".
         */
        val svgaFileName: String
            get() {
                var svgaFileName = ""
                if (plate_name == null) {
                    return svgaFileName
                }
                when (plate_name) {
                    "密友" -> svgaFileName = "nameplate1_secrect_friend.svga"
                    "闺蜜" -> svgaFileName = "nameplate2_girlfriend.svga"
                    "兄弟" -> svgaFileName = "nameplate3_brother.svga"
                    "老铁" -> svgaFileName = "nameplate4_good_friend.svga"
                    "知己" -> svgaFileName = "nameplate5_best_friend.svga"
                    "恋人" -> svgaFileName = "nameplate6_lover.svga"
                }
                return svgaFileName
            }
    }

    /**
     * Only gift_id, member id and target id are compared, so the same gift to the same target with
     * a different count or price is equal. Two missing members (null ids) also count as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (other is GiftBean && other.gift_id == gift_id && other.member?.id == member?.id && other.target?.id == target?.id)
            return true
        return false
    }

    /**
     * The JSON key "svga_name" fills this field, which is separate from svgaName below.
     */
    @SerializedName("svga_name")
    var avatar_svga_name: String? = null

    var category = 0
    var gift_type = 0

    var price = 0

    var name: String? = null

    var desc: String? = null

    var desc_bg: String? = null

    var desc_color: String? = null

    var icon_url: String? = null

    var svgaName: String? = null
    var left_path: String? = null
    var mp4FilePath: String? = null
    var right_path: String? = null
    var svgaFilePath: String? = null
    var soundFilePath: String? = null

    var status = 0

    var price_arr: Array<IntArray>? = null
    var created_at: String? = null
    var face_res = false

    var express_heart = false

    var against = false
    var member: BaseMemberBean? = null
    var index = 0
    var rest_count = 0
    var localSelected = false
    var gift_count = 0
    var counts: List<Int>? = null
    /**
     * Defaults to 1, so a gift with no count set stands for a single item.
     */
    var count = 1
    var dynamicSetups: IntArray? = null
    var dynamicTextPaintList: ArrayList<TextPaint>? = null
    var dynamicImageUrlList: Array<String>? = null
    var dynamicImageKeyList: Array<String>? = null
    var mode: GiftMode? = null

    val TAG: String = GiftBean::class.java.simpleName

    var faceTrackBundleFile: String? = null
    val displayFaceTrackHowLongAfterSvgStart = 2000
    var destroyFaceDelay = 5000L

    var rule_url: String = ""
    var child_id: Int = 0

    /**
     * EFFECT, GIFT_TYPE_NORMAL_EFFECT and GIFT_TYPE_PACKAGE are all 1, and GIFT_TYPE_FRAME_EFFECT
     * and GIFT_TYPE_AVATAR are both 2. A value alone does not tell which constant was meant.
     */
    companion object {

        val EFFECT = 1
        val GIFT_TYPE_NORMAL_EFFECT = 1
        val GIFT_TYPE_FRAME_EFFECT = 2

        val GIFT_TYPE_PACKAGE = 1
        val GIFT_TYPE_MYSTERYBOX = 4

        val GIFT_TYPE_AVATAR = 2

        val GIFT_TYPE_NAMEPLATE = 3
    }
}
