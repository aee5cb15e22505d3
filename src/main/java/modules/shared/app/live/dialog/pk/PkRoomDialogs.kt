package modules.shared.app.live.dialog.pk

import android.app.Activity
import android.app.AlertDialog

/** The hint shown while a PK room is being opened; it goes with the screen that showed it. */
object PkRoomDialogs {

    @JvmStatic
    fun show(activity: Activity?) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        AlertDialog.Builder(activity)
            .setMessage("正在进入房间…")
            .setCancelable(false)
            .show()
    }
}
