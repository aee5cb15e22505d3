package app.core.common.guest.avatar

import android.content.Intent
import app.di.AppContext

/**
 * A guest has no avatar of their own: tapping the avatar place on the guest "me" tab takes them
 * to registration (the login guide), where an account with an avatar is made.
 */
object GuestAvatarHelper {
    const val REGISTER_ACTIVITY = "com.daltavia.ui.login.GuideActivity"

    /** Starts the registration screen; returns the intent it started. */
    fun handleAvatarClick(): Intent {
        val context = AppContext.getContext()
        val intent = Intent().setClassName(context, REGISTER_ACTIVITY).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return intent
    }
}
