package lib.core.module.utils.ui

import android.app.Activity
import android.content.Intent
import com.daltavia.ui.picture_viewer.ChoosePhotoActivity

/** Picking a photo for the avatar through the app's photo chooser. */
object StatusBarUtils {
    /**
     * Opens the gallery in the photo chooser; with [autoCrop] the chosen photo goes straight to cropping, with
     * [autoUpload] the result is uploaded as the avatar.
     */
    @JvmStatic
    fun openAlbum(activity: Activity?, autoCrop: Boolean, autoUpload: Boolean) {
        activity ?: return
        val intent = Intent(activity, ChoosePhotoActivity::class.java)
            .putExtra("type", "album")
            .putExtra("auto_start_crop_activity", autoCrop)
            .putExtra("auto_upload_avatar", autoUpload)
        activity.startActivity(intent)
    }
}
