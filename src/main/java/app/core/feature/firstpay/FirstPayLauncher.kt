package app.core.feature.firstpay

import android.app.Activity
import com.daltavia.ui.live.base.utils.ProductGuidActivity

/** Opens the first-purchase offer (the new first-buy guide) over [activity]. */
object FirstPayLauncher {
    @JvmStatic
    fun show(activity: Activity?) {
        ProductGuidActivity.start(activity, ProductGuidActivity.NEW_FIRST_BUY_GUIDE)
    }
}
