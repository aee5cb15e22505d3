package app.base.utils

import android.content.Context
import app.util.PageRouter

/** Sends a member who lacks roses to the rose purchase page. */
object RoseBuyHelper {

    /** Opens the rose purchase page; [actionFrom] says which action ran out of roses. */
    @JvmStatic
    fun showBuyRoseDialog(context: Context?, actionFrom: String) {
        PageRouter.buyRoseFromAction(context, actionFrom)
    }
}
