/*
 * Turns an incoming custom message into a SameGift record for one sender giving one gift to one
 * receiver, which also holds display state: the animation view, a pending runnable and flags for
 * start, visibility and removal. exchangeGift is the entry point. It prefers the consume record
 * when that record's gift, member and target are all present. Otherwise it falls back to the
 * message's own gift and account fields, and it leaves the defaults when neither branch matches.
 * Each filled record starts its cache queue with one Gift entry.
 */
package com.daltavia.ui.gift.bean

import android.text.TextUtils
import app.core.common.model.bean.BaseBean
import com.google.gson.annotations.SerializedName
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.live.custom.CustomMsg

/**
 * 计算给同一用户送礼物相同性的实体类
 *
 * @param memberId 送礼人id
 * @param targetId 收礼人id
 * @param gift_id  礼物id
 * @param isSuperCount 礼物数量是否达到520及以上
 * @param cacheQueue 同礼物消息缓存队列
 * @param hasStarted gift是否已开始显示
 * @param numberAnimEnd gift显示数字动画是否完全结束
 * @param isRemove 是否需要移除这个礼物
 */
class SameGift : BaseBean() {

    var hasStarted: Boolean = false
    var isSuperCount: Boolean = false
    var isRemove: Boolean = false
    var svgaImageView: SVGAImageView? = null
    var runnable: Runnable? = null
    var visible: Boolean = false
    var memberId: String? = ""
    var targetId: String? = ""
    /**
     * JSON key "id" is read into gift_id.
     */
    @SerializedName("id")
    var gift_id: Int = 0
    /**
     * Defaults to 1, so a record built from an unmatched message still reports one gift.
     */
    var count: Int = 1
    var price: Int = 0
    var numberAnimEnd: Boolean = true
    var tenRose: Boolean? = false

    /**
     * The setter runs only on reassignment; the add calls in exchangeGift change the list without
     * going through it.
     */
    var cacheQueue = ArrayList<Gift>()
        set(value) {
            AppMethodBeat.i(265287)
            field = value
            AppMethodBeat.o(265287)
        }

    companion object {
        private const val SUPER_GIFT_COUNTS = 520 //礼物数量达到多少属于super类型

        /**
         * 从msg中提取具体信息
         */
        fun exchangeGift(msg: CustomMsg?): SameGift {
            AppMethodBeat.i(265284)
            val giftBean = SameGift()
            when {
                // All four parts must be non-null, and this branch wins even when msg.gift is also
                // set.
                msg?.giftConsumeRecord != null && msg.giftConsumeRecord?.gift != null && msg.giftConsumeRecord?.member != null && msg.giftConsumeRecord?.target != null -> {
                    msg.giftConsumeRecord?.let { consume ->
                        giftBean.memberId = consume.member.member_id
                        giftBean.targetId = consume.target.member_id
                        giftBean.gift_id = consume.gift.gift_id
                        giftBean.count = consume.count
                        // Threshold is inclusive: a count of 520 marks the gift super, 519 does
                        // not.
                        giftBean.isSuperCount = consume.count >= SUPER_GIFT_COUNTS
                        giftBean.price = consume.gift.price
                        // A missing flag becomes false, never null.
                        giftBean.tenRose = msg.tenRose ?: false
                        // This path queues a new Gift built from the count, while the fallback
                        // path queues the message's own gift object.
                        giftBean.cacheQueue.add(Gift(giftBean.count))
                    }
                }
                msg!!.gift != null && !TextUtils.isEmpty(msg.account) && !TextUtils.isEmpty(msg.toAccount) -> {
                    giftBean.memberId = msg.account
                    giftBean.targetId = msg.toAccount
                    giftBean.gift_id = msg.gift.gift_id
                    giftBean.count = msg.gift.count
                    giftBean.isSuperCount = msg.gift.count >= SUPER_GIFT_COUNTS
                    giftBean.price = msg.gift.price
                    giftBean.tenRose = msg.tenRose ?: false
                    giftBean.cacheQueue.add(msg.gift)
                }
            }
            AppMethodBeat.o(265284)
            return giftBean
        }
    }
}
