package app.main.feature.pay

import android.content.Context
import app.core.feature.firstpay.FirstPayLauncher

/** Opens the first-purchase offer straight away (see FirstPayLauncher). */
object DirectPaymentHelper {
    @JvmStatic
    fun show(context: Context?) = FirstPayLauncher.show(context)
}
