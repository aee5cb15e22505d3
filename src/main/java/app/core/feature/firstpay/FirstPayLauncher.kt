/*
 * Starts the product guide on its new-first-buy page through one shared launcher instance.
 */
package app.core.feature.firstpay

import android.content.Context
import com.daltavia.ui.live.base.utils.ProductGuidActivity

/** Opens the first-buy offer (the product guide's new-first-buy page). */
class FirstPayLauncher {
    fun launch(context: Context?) = ProductGuidActivity.start(context, ProductGuidActivity.NEW_FIRST_BUY_GUIDE)

    companion object {
        // The single shared launcher; show passes its context on to launch unchanged, null
        // included.
        @JvmField
        val instance = FirstPayLauncher()

        @JvmStatic
        fun show(context: Context?) = instance.launch(context)
    }
}
