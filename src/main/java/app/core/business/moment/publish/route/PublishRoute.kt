package app.core.business.moment.publish.route

import android.app.Activity
import android.content.Intent
import app.base.router.route.Route
import app.core.base.storage.prefs.AppContextProvider
import app.di.PopupGuard
import app.shared.business.moment.publish.feature.fastmoment.MomentRuntime
import app.util.PrefUtils
import com.daltavia.business.moment.publish.ui.fastmoment.FastMomentDialogActivity

/** The publish module's routes: "/moment/fastmoment" offers the fast moment dialog, ".../clear" resets its records. */
object PublishRoute {

    /** Opens the fast moment dialog when a fast moment is configured, none is showing and none was sent yet. */
    @JvmStatic
    fun fastMoment(route: Route): Any? {
        val context = PopupGuard.getForegroundContext()
        if (PrefUtils.getMomentConfig(context)?.auto_send_moment_texts == null || MomentRuntime.isShowing ||
            AppContextProvider.getPreference().getBoolean(KEY_SENT_SUCCESS)
        ) {
            return false
        }
        val intent = Intent(context, FastMomentDialogActivity::class.java)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return true
    }

    /** Forgets when the dialog was offered and whether a fast moment was sent. */
    @JvmStatic
    fun fastMomentClear(route: Route): Any? {
        AppContextProvider.getPreference().remove(KEY_START_PERIOD)
        AppContextProvider.getPreference().remove(KEY_SENT_SUCCESS)
        return null
    }

    private const val KEY_START_PERIOD = "fast_moment_start_period"
    private const val KEY_SENT_SUCCESS = "fast_moment_sent_success"
}
