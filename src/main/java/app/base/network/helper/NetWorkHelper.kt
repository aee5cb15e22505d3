package app.base.network.helper

import android.content.Context
import app.modules.base.utils.activity.ActivityUtil

/** The device's network state. */
class NetWorkHelper private constructor() {

    /** Whether the active network can reach the internet. */
    fun isAvailable(context: Context?): Boolean = ActivityUtil.isNetworkAvailable(context)

    companion object {
        private val INSTANCE = NetWorkHelper()

        @JvmStatic
        fun getInstance(): NetWorkHelper = INSTANCE
    }
}
