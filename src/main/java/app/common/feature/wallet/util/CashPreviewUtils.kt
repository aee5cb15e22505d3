package app.common.feature.wallet.util

import android.content.Context
import android.widget.Toast
import com.daltavia.ui.wallet.model.CashPreview

/**
 * Reads the state of a withdrawal preview ([CashPreview.status]): paying, under review, rejected
 * ([CashPreview.CashStatus.FAILD]). While it is paying or under review the bound account is
 * locked and nothing new can be submitted.
 */
object CashPreviewUtils {
    const val STATUS_PAYING = "paying"
    const val STATUS_REVIEWING = "reviewing"

    @JvmStatic fun isPaying(preview: CashPreview?): Boolean = preview?.status == STATUS_PAYING

    @JvmStatic fun isReviewing(preview: CashPreview?): Boolean = preview?.status == STATUS_REVIEWING

    @JvmStatic fun isRejected(preview: CashPreview?): Boolean = preview?.status == CashPreview.CashStatus.FAILD.value

    @JvmStatic fun hasCertification(preview: CashPreview?): Boolean = preview?.real_name_certification != null

    /** The bound account cannot be changed while a withdrawal is being paid or reviewed. */
    @JvmStatic fun isLocked(preview: CashPreview?): Boolean = isPaying(preview) || isReviewing(preview)

    /** Whether a new binding may be submitted; tells the member why not otherwise. */
    @JvmStatic
    fun checkCanSubmit(context: Context?, preview: CashPreview?): Boolean {
        if (!isLocked(preview)) return true
        context?.let { Toast.makeText(it, if (isPaying(preview)) "打款中，请稍后再试" else "审核中，请稍后再试", Toast.LENGTH_SHORT).show() }
        return false
    }
}
