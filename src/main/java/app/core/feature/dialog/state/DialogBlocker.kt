package app.core.feature.dialog.state

import android.content.Context
import androidx.fragment.app.FragmentActivity

/** Whether a screen's prompt dialogs must wait: while another dialog fragment shows over it. */
object DialogBlocker {
    @JvmStatic
    fun isBlocked(context: Context?): Boolean {
        val activity = context as? FragmentActivity ?: return false
        return activity.supportFragmentManager.fragments.any {
            it is androidx.fragment.app.DialogFragment && it.dialog?.isShowing == true
        }
    }
}
