package app.core.common.ui.navigation

import android.content.Intent
import app.di.AppContext

/** Where a guest's taps lead: registering starts at the login guide. */
object ClickTracker {
    // Named, not referenced, so this compiles without the login screens' dependencies.
    private const val REGISTER_ACTIVITY = "com.daltavia.ui.login.GuideActivity"

    @JvmStatic
    fun startRegister() {
        val context = AppContext.getContext()
        val intent = Intent().setClassName(context, REGISTER_ACTIVITY).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
