package app.scheduler

import android.app.Activity
import android.content.Context
import app.privacy.TaskScheduler
import lib.core.privacy.PrivacyHelper

/**
 * The privacy gate as the rest of the app asks it: whether the member agreed to the privacy
 * policy, work that waits for that agreement, and the agreement dialog with the carrier's terms.
 */
object TaskScheduler2 {
    @JvmStatic fun isPrivacyAgreed(): Boolean = PrivacyHelper.isPrivacyAgreed()

    /** Whether work that needs the agreement may run now. */
    @JvmStatic fun isEnabled(): Boolean = isPrivacyAgreed()

    /** Runs [task] once the policy is agreed to (at once when it already is). */
    @JvmStatic fun schedule(name: String, task: Runnable) = TaskScheduler.schedule(name, false) { task.run() }

    /**
     * Asks for the agreement with the carrier's terms [clauseName] ([clauseUrl]); [force] shows
     * the dialog even when it was agreed to before.
     */
    @JvmStatic
    fun showClauseDialog(context: Context, clauseName: String?, clauseUrl: String?, force: Boolean, onAgree: () -> Unit, onDisagree: () -> Unit) {
        if (!force && isPrivacyAgreed()) {
            onAgree()
            return
        }
        val activity = context as? Activity ?: return
        TaskScheduler.showPrivacyDialog(activity, clauseName, clauseUrl, onAgree, onDisagree)
    }
}
