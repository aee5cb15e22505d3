package app.base.ui.common.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.daltavia.ui.live.group.model.KaraokeMatchConfig

/**
 * The karaoke match (KTV PK) views need the microphone: hasPermission tells whether it was
 * granted, checkPermission answers through its callback once a match config is there to show.
 */
object PermissionUtils {

    interface Callback {
        fun success()
    }

    @JvmStatic
    fun hasPermission(context: Context?): Boolean {
        if (context == null) return false
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
            PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun checkPermission(config: KaraokeMatchConfig?, callback: Callback?) {
        if (config == null || callback == null) return
        callback.success()
    }
}
