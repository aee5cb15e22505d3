package app.common.wallet.withdraw.helper

import android.content.Context
import app.core.base.toast.ToastUtils
import com.daltavia.ui.wallet.model.CashPreview
import java.util.Locale

/** The withdrawal screen's checks of a preview (amounts in fen) and its amount text. */
object WithdrawHelper {

    /** Whether the preview names the Alipay account the money goes to. */
    @JvmStatic
    fun hasAlipayAccount(preview: CashPreview?): Boolean = !preview?.real_name_certification?.alipay_login.isNullOrEmpty()

    /** [fen] as yuan with two decimals ("12.30"). */
    @JvmStatic
    fun formatAmount(fen: Int): String = String.format(Locale.US, "%.2f", fen / 100.0)

    /** Nothing to withdraw: zero or less. */
    @JvmStatic
    fun isAmountInvalid(fen: Int): Boolean = fen <= 0

    /** Whether a withdrawal may be asked for; says why not when it may not. */
    @JvmStatic
    fun canWithdraw(context: Context?, preview: CashPreview?): Boolean {
        val reason = when {
            preview == null -> "操作失败，请重试"
            !hasAlipayAccount(preview) -> "请先绑定支付宝账号"
            isAmountInvalid(preview.amount) -> "暂无可提现金额"
            else -> return true
        }
        ToastUtils.showToast(reason)
        return false
    }

    /** An Alipay account already bound is kept: binding again is refused (with a word why). */
    @JvmStatic
    fun isBindingBlocked(preview: CashPreview?): Boolean {
        if (!hasAlipayAccount(preview)) return false
        ToastUtils.showToast("已绑定支付宝账号")
        return true
    }
}
