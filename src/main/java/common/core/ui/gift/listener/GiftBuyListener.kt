package common.core.ui.gift.listener

import com.daltavia.ui.pay.bean.ProductInfoBean

/** Told which first-pay gift product was bought, with the labels of the Alipay and WeChat buttons shown. */
interface GiftBuyListener {
    fun onBuyClick(aliBtn: String?, wechatBtn: String?, product: ProductInfoBean)
}
