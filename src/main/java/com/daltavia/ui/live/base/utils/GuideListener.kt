package com.daltavia.ui.live.base.utils

import com.daltavia.ui.pay.bean.ProductInfoBean
import common.core.ui.gift.listener.GiftBuyListener
import core.common.feature.pay.callback.PayGuideListener

/**
 * What the purchase guides (the zero-price offer and the first-purchase half sheet) report to the
 * guide screen: a product chosen by id, a product chosen from the sheet (with the sheet's two
 * button texts), or the guide closed.
 */
interface GuideListener : PayGuideListener, GiftBuyListener {
    fun onPayById(productId: String?)

    fun onPayProduct(title: String?, desc: String?, bean: ProductInfoBean?)

    override fun onBuy(productId: String?) = onPayById(productId)

    override fun onBuyClick(aliBtn: String?, wechatBtn: String?, product: ProductInfoBean) =
        onPayProduct(aliBtn, wechatBtn, product)
}
