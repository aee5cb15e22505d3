package core.common.feature.pay.callback

/** Hears the zero-price product offer: the member took product [productId], or closed the offer. */
interface PayGuideListener {
    fun onBuy(productId: String?)
    fun onClose()
}
