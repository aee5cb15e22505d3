/*
 * Shows a dialog that recommends buying a time card for a private room, using the minute count,
 * price and product id carried by a CustomMsg. On show, initDataAndView writes a styled price line
 * and requests the card list once to find the product's position, which picks the coupon image.
 * Tapping buy dismisses the dialog and requests the list again, this time to open the payment
 * screen for the matching product. The product's position in the server list is kept in
 * productIndex and also picks the analytics title, so both lookups depend on the server's list
 * order.
 */
package com.daltavia.ui.live.video.widget.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.obrovan.yueai.R
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.base.view.BaseDialog
import com.daltavia.ui.pay.PayMethodsActivity
import com.daltavia.ui.pay.bean.Product

import app.core.common.log.Logger3
import app.core.base.sensors.page.PageTracker
import app.core.base.sensors.SensorsTracker
import com.app.core.common.toast.MessageUtil
import app.relation.config.ApiCallback
import app.relation.config.PeachRoomHelper

/**
 * roomId goes into the payment action source, and customMsg supplies the count, price and product
 * id shown and bought.
 */
class RecommendBuyCardDialog(context: Context, private var roomId: String, private var customMsg: CustomMsg) : BaseDialog(context) {

    companion object {
        /**
         * Titles are matched by position to the server's card list, so the product at index 1 is
         * reported with the second title; a product past index 3 sends no click event.
         */
        fun getTitles() : ArrayList<String> {
            return arrayListOf("红娘推荐购买专属时长卡-5分钟", "红娘推荐购买专属时长卡-35分钟", "红娘推荐购买专属时长卡-130分钟", "红娘推荐购买专属时长卡-7小时")
        }
    }
    /**
     * Position of the current product in the last fetched card list, or -1 when it is not found or
     * not yet fetched.
     */
    private var productIndex = -1

    init {
        (setContentView(R.layout.relation_dialog_recommend_buy_card))
        productIndex = -1
    }

    /**
     * 获取专属时长卡商品列表并定位当前商品；jumpToBuy 为 true 时直接跳转购买，否则展示对应折扣图
     */
    private fun apiGetUnvisibleCards(productId: String, jumpToBuy: Boolean = false) {
        Logger3.debug("RecommendBuyCardDialog", "apiGetUnvisibleCards::productId = $productId")
        PeachRoomHelper.LotteryApi.getUnvisibleCards(context, object : ApiCallback<ArrayList<Product>>() {
            override fun onSuccess(data: ArrayList<Product>?) {
                super.onSuccess(data)
                // A null or empty list ends the callback with nothing shown or bought.
                data?.let { it ->
                    if(it.isEmpty()) {
                        return@let
                    }
                    val list: ArrayList<Product> = ArrayList<Product>().apply { addAll(it) }
                    val productIds: ArrayList<String> = arrayListOf<String>().apply {
                        list.map {
                            add(it.id)
                        }
                    }
                    // For server ids [a, b, c, d] and productId c this gives 2, which selects the
                    // third coupon drawable or the third title.
                    productIndex = productIds.indexOf(productId)
                    Logger3.debug("RecommendBuyCardDialog", "apiGetUnvisibleCards::productIds = $productIds, productId = $productId")
                    if(!jumpToBuy) {
                        setCouponImg(productIndex)
                    } else {
                        if(productIds.contains(productId)) {
                            // The product must be found in the list before buying, so an unknown
                            // id only updates productIndex.
                            jumpToBuy(product = list[productIds.indexOf(productId)])
                            getTitles().getOrNull(productIndex)?.let { title ->
                                SensorsTracker.trackerInstance.trackDialogClick(title, "center", "立即抢购")
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Coupon images
     */
    private fun getCouponImgs(): ArrayList<Drawable?> {
        // Order matters: entry i is the image for the product at position i in the server list,
        // and an entry may be null if getDrawable finds nothing.
        return (arrayListOf(
                ContextCompat.getDrawable(context, R.drawable.ic_9zhe),
                ContextCompat.getDrawable(context, R.drawable.ic_85zhe),
                ContextCompat.getDrawable(context, R.drawable.ic_8zhe),
                ContextCompat.getDrawable(context, R.drawable.ic_75zhe)
        ))

    }

    private fun jumpToBuy(product: Product) {
        Logger3.debug("RecommendBuyCardDialog", "jumpToBuy:: product= $product")
        val payMethods = arrayOf("weixin", "alipay")
        // The room id is appended so the payment flow can tell which room the purchase came from.
        val roomAction = "私密房间:private_duration_card:$roomId"
        val intent = Intent(context, PayMethodsActivity::class.java)
        intent.apply {
            putExtra("product", product.toJson())
            putExtra("pay_methods", payMethods)
            //支付页面来源
            putExtra("page_from", "unvisible_card")
            //支付来源
            putExtra("action_source", roomAction)
        }
        context.startActivity(intent)
        PageTracker.trackClick("专属折扣立即抢购")
    }

    private fun setCouponImg(productIndex: Int?) {
        // A null index is stored as -1, which fails the range check below, so the image is left
        // unchanged.
        this.productIndex = productIndex ?: -1
        // Only indexes 0 through 3 have an image; a product found further down the list keeps the
        // layout's default image.
        if(productIndex?: -1 >= 0 && productIndex ?: -1 < getCouponImgs().size) {
            val res = getCouponImgs()[productIndex?: -1]
            res?.run {
                findViewById<ImageView>(R.id.iv_coupon)?.setImageDrawable(res)
            }
        }
    }

    /**
     * A new span is built on each call because Android moves a span object that is set a second
     * time, so sharing one instance would style only its last range.
     */
    fun fontColor(): ForegroundColorSpan {
        return ForegroundColorSpan(Color.parseColor("#FF4800"))
    }

    fun fontSize(): AbsoluteSizeSpan {
        return AbsoluteSizeSpan(15, true)
    }

    fun numColor(): ForegroundColorSpan {
        return ForegroundColorSpan(ContextCompat.getColor(context, R.color.recommend_buy_card_number))
    }

    fun numSize(): AbsoluteSizeSpan {
        return AbsoluteSizeSpan(35, true)
    }

    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * The count, price and id come from the message; a null price shows as empty text, and an
     * empty product id makes the buy button do nothing.
     */
    override fun initDataAndView() {
        val minutesCount = customMsg.count
        val price = customMsg.price ?: ""
        val productId = customMsg.product_id
        Logger3.debug("RecommendBuyCardDialog", "minutesCount = $minutesCount , price = $price")
        setContent(minutesCount, price)

        apiGetUnvisibleCards(productId = productId, jumpToBuy = false)

        findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            dismiss()
        }
        findViewById<Button>(R.id.btn_buy)?.setOnClickListener {
            if(!TextUtils.isEmpty(productId)) {
                // The dialog closes before the second request, so the payment screen opens only
                // after that request succeeds.
                dismiss()
                apiGetUnvisibleCards(productId = productId, jumpToBuy = true)
            }
        }
        findViewById<Button>(R.id.btn_cancel)?.setOnClickListener {
            MessageUtil.showToast("暂不需要")
            dismiss()
        }
    }

    /**
     * Builds the line piece by piece, tracking each piece's start offset. With 35 minutes and
     * price 29.9, the text is 连麦 at 0 to 2, 35 at 2 to 4, 分钟，仅需 at 4 to 9, 29.9 at 9 to 13 and 元
     * at 13 to 14. Numbers get the larger size and number color, and the other words get the
     * orange accent.
     */
    fun setContent(minutesCount: Int, price: String) {
        val prefix = "连麦"
        val ss = SpannableStringBuilder("$prefix")
        // The exclusive end keeps text appended later from taking on this piece's style.
        ss.setSpan(fontColor(), 0, prefix.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(fontSize(), 0, prefix.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val minutesStartPosition = prefix.length
        ss.append("$minutesCount")
        var nameLength = "$minutesCount".length
        ss.setSpan(numColor(), minutesStartPosition, minutesStartPosition + nameLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(numSize(), minutesStartPosition, minutesStartPosition + nameLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val minutesTipPrefix = "分钟，仅需"
        ss.append(minutesTipPrefix)
        var tipStartPosition = minutesStartPosition + nameLength
        nameLength = minutesTipPrefix.length
        ss.setSpan(fontColor(), tipStartPosition, tipStartPosition + nameLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(fontSize(), tipStartPosition, tipStartPosition + nameLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)


        ss.append(price)
        tipStartPosition += nameLength
        nameLength = price.length
        ss.setSpan(numColor(), tipStartPosition, tipStartPosition + nameLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(numSize(), tipStartPosition, tipStartPosition + nameLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val yuanSuffix = "元"
        ss.append(yuanSuffix)
        tipStartPosition += nameLength
        nameLength = yuanSuffix.length
        ss.setSpan(fontColor(), tipStartPosition, tipStartPosition + nameLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(fontSize(), tipStartPosition, tipStartPosition + nameLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        findViewById<TextView>(R.id.tv_content).text = ss
    }

    override fun setUiBeforShow() {
        // Makes the dialog see-through with no dimmed backdrop, so only the layout's own drawing
        // shows over the room, and adds a zoom animation.
        setLocation(Gravity.NO_GRAVITY)
        setDialogSize(325, 300)
        setDimAmount(0.0f)
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setWindowAnimations(R.style.dialog_zoom)
    }
}
