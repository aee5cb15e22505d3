package app.main.common

import android.content.Context
import app.di.AppUtils

/** Where the member is in the live rooms. */
object LiveStateUtils {

    /** In a live room (on its stage or mic) now. */
    @JvmStatic
    fun isInAnyRoom(context: Context?): Boolean = AppUtils.isInAnyRoom(context)
}
