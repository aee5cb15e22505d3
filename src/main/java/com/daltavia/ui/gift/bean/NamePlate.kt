/*
 * Describes a relationship nameplate and turns one into a nameplate gift message that plays a
 * local SVGA effect. Each of the three sendNameplateGift overloads checks its inputs and gets an
 * effect path from getSvgaFileName. It stops without calling back if the path is empty. Otherwise
 * it posts a block to a main-thread handler from PopupGuard that runs 2000 ms later, builds a Gift
 * and hands it to the callback. The first two overloads skip posting when the handler is null.
 */
package com.daltavia.ui.gift.bean

import android.content.Context
import android.text.TextUtils
import app.core.common.model.bean.BaseBean
import app.di.PopupGuard
import lib.core.effect.svga.AssetPaths
import app.media.file.DateUtils
import app.media.file.TextUtils2
import app.core.util.Logger2
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.me.bean.V2Member
import java.util.Date

/**
 * 铭牌
 */
class NamePlate : BaseBean() {

    companion object {

        const val TAG = "NamePlate"

        /**
         * 根据铭牌生成赠送的礼物消息-语音房
         */
        fun sendNameplateGift(context: Context?, msg: CustomMsg?, plate: NamePlate?, callback: (Gift) -> Unit) {
            // Any null input ends the call silently, so the caller never gets a callback and has
            // no other signal.
            if (context == null || plate == null || msg == null) return
            plate.apply {
                if (!TextUtils2.isEmptyText(plate_name)) {
                    val svgaFileName = getSvgaFileName(this)
                    // Plate names other than the three mapped in getSvgaFileName resolve to an
                    // empty path and end here, again without a callback.
                    if (TextUtils2.isEmptyText(svgaFileName)) return

                    // 延迟2秒后回调礼物消息
                    val handler = PopupGuard.createMainHandler()
                    // The Gift is built inside the delayed block, so plate and msg fields are read
                    // when it runs, two seconds later, not at call time.
                    handler?.postDelayed({
                        Gift().apply {
                            gift_id = plate.gift_id
                            name = plate.plate_name
                            // Type 3 marks a nameplate gift; the other two overloads require or
                            // set the same value.
                            gift_type = 3
                            price = plate.gift_price ?: 0
                            count = 1
                            target = msg.nameplate_target
                            expire = plate.expire_at ?: 0
                            member = msg.nameplate_member
                            customSvgaFilePath = svgaFileName
                            // create_at is in seconds and Date needs milliseconds, so 1700000000
                            // becomes 1700000000000; a null create_at gives 0, the epoch.
                            created_at = DateUtils.formatDate(Date((plate.create_at ?: 0) * 1000), "yyyy-MM-dd HH:mm")
                            callback(this)
                        }
                    }, 2000L)
                }
            }
        }

        /**
         * 铭牌语音房
         */
        fun sendNameplateGift(context: Context?, plate: GiftConsumeRecord.ConsumeGift?, msg: CustomMsg?, callback: (Gift) -> Unit) {
            if (context == null || plate == null || msg == null) return
            plate.apply {
                // A consume record qualifies only with a nested nameplate that has a name and
                // gift_type 3.
                if (nameplate != null && !TextUtils2.isEmptyText(nameplate?.plate_name) && gift_type == 3) {
                    val svgaFileName = getSvgaFileName(plate.nameplate)
                    if (TextUtils2.isEmptyText(svgaFileName)) return
                    Logger2.log(TAG, "svgaFileName =  $svgaFileName")
                    // 延迟2秒后回调礼物消息
                    val mainHandler = PopupGuard.createMainHandler()
                    mainHandler?.postDelayed({
                        plate.liveGift(1).apply {
                            // A null consume record or party sets member or target to null,
                            // replacing whatever liveGift(1) filled in.
                            member = msg.giftConsumeRecord?.member?.toV2Member()
                            target = msg.giftConsumeRecord?.target?.toV2Member()
                            customSvgaFilePath = svgaFileName
                            // The timestamp is when the callback fires, not when the gift was
                            // consumed.
                            created_at = DateUtils.formatNow("yyyy-MM-dd HH:mm")
                            callback(this)
                        }
                    }, 2000)
                }
            }
        }

        /**
         * 根据铭牌生成赠送的礼物消息-会话页面
         */
        fun sendNameplateGift(context: Context?, gift: Gift?, member: V2Member?, target: V2Member?, callback: (Gift) -> Unit) {
            Logger2.log(TAG, "sendNameplateGift:: gift = $gift")
            if (context == null) return
            if (gift == null) return
            // TextUtils.isEmpty treats a null nameplate or name as empty, so such gifts stop here.
            if (TextUtils.isEmpty(gift.nameplate?.plate_name) || gift.gift_type != 3) return

            // 查找保存的SVGA文件
            val svgaFileName = getSvgaFileName(gift.nameplate)
            if (TextUtils.isEmpty(svgaFileName)) return
            Logger2.log(TAG, "svgaFileName =  $svgaFileName")

            // 延迟2秒后回调礼物消息
            val mainHandler = PopupGuard.createMainHandler()
            mainHandler.postDelayed({
                Gift().apply {
                    this.member = member
                    this.target = target
                    customSvgaFilePath = svgaFileName
                    count = gift.count
                    category = gift.category
                    // A gift with no name falls back to the lowest plate name.
                    name = gift.name ?: "密友"
                    expire = gift.expire
                    gift_type = 3
                    created_at = DateUtils.formatNow("yyyy-MM-dd HH:mm")
                    callback(this)
                }
            }, 2000L)
        }

        /**
         * 根据铭牌返回对应的SVGA文件路径
         */
        private fun getSvgaFileName(plate: NamePlate?): String {
            // Returning an empty string instead of null lets every caller use one emptiness check.
            if (plate == null) return ""

            // 本地相应SVGA文件
            val svgaName = when (plate.plate_name) {
                "密友" -> "relation_good_friend.svga"
                "挚友" -> "relation_better_friend.svga"
                "知己" -> "relation_best_friend.svga"
                else -> {
                    ""
                }
            }
            // Only the three known names reach resolvePath; the resolved location is returned as a
            // string.
            return if (!TextUtils2.isEmptyText(svgaName)) AssetPaths.EffectPathResolver.resolvePath(svgaName).toString() else ""
        }
    }

    // 铭牌名称，枚举：密友/挚友/知己
    var plate_name: String? = null

    // 铭牌持续天数
    var plate_expire: String? = null

    //铭牌颜色，如: "#f1e3b8"
    var plate_color: String? = null

    // 铭牌背景图
    var plate_bg: String? = null

    // 铭牌名称后相对应的礼物ID
    var gift_id: Int = 0

    // 礼物价格
    var gift_price: Int? = null

    // 创建时间
    var create_at: Long? = null

    // 过期时间
    var expire_at: Long? = null

    // int, 可选, 铭牌ID
    var id: Int = 0

    // 	string, 可选, 铭牌名称,如: "密友"
    val content: String? = null
}
