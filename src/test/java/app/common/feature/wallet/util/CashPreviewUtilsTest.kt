/*
 * Checks CashPreviewUtils' status rules on CashPreview objects. The preview helper builds each one
 * with only its status set.
 */
package app.common.feature.wallet.util

import com.daltavia.ui.wallet.model.CashPreview
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The bound Alipay account is locked while a withdrawal is paid or reviewed; a rejected one frees it. */
class CashPreviewUtilsTest {
    private fun preview(status: String?) = CashPreview().apply { this.status = status }

    @Test
    fun payingAndReviewingLockTheAccount() {
        assertTrue(CashPreviewUtils.isLocked(preview(CashPreviewUtils.STATUS_PAYING)))
        assertTrue(CashPreviewUtils.isLocked(preview(CashPreviewUtils.STATUS_REVIEWING)))
        // A withdrawal under review blocks submitting, even when the first argument is null.
        assertFalse(CashPreviewUtils.checkCanSubmit(null, preview(CashPreviewUtils.STATUS_REVIEWING)))
    }

    @Test
    fun rejectedOrNoWithdrawalAllowsANewBinding() {
        // The rejected status comes from the model's own enum value, so the test follows that
        // constant.
        val rejected = preview(CashPreview.CashStatus.FAILD.value)
        assertTrue(CashPreviewUtils.isRejected(rejected))
        assertFalse(CashPreviewUtils.isLocked(rejected))
        assertTrue(CashPreviewUtils.checkCanSubmit(null, rejected))
        // Having no preview at all also allows a submission.
        assertTrue(CashPreviewUtils.checkCanSubmit(null, null))
        // A preview whose status is null has no certification.
        assertFalse(CashPreviewUtils.hasCertification(preview(null)))
    }
}
