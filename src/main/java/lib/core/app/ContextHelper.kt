package lib.core.app

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import app.di.AppUtils
import app.di.PopupGuard

/** The screen behind a context, and the account's logout as a background part (a service) asks it. */
object ContextHelper {

    /** [context]'s own activity (through its wrappers), else the app's front activity; null when none is alive. */
    @JvmStatic
    fun getActivity(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c.takeUnless { it.isFinishing }
            c = c.baseContext
        }
        return PopupGuard.getTopActivity()?.takeUnless { it.isFinishing }
    }

    /** Logs the member out (see [AppUtils.logoutAndClear] for what each flag keeps). */
    @JvmStatic
    fun logout(context: Context?, closeAccount: Boolean, skipMainActivity: Boolean, skipImLogout: Boolean) {
        AppUtils.logoutAndClear(context, closeAccount, skipMainActivity, skipImLogout)
    }
}
