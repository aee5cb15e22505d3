package lib.core.feature.vip.state

/** Whether the member's VIP state changed (a payment went through) and must be loaded again. */
object VipState {
    @JvmStatic
    var needRefresh: Boolean = false
}
