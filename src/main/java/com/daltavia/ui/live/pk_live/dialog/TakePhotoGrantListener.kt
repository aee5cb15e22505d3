/*
 * Permission callback for the camera path in `ChoosePicUI`: once access is granted it opens
 * `SendPhotoActivity` in take-photo mode.
 */
package com.daltavia.ui.live.pk_live.dialog

import android.content.Context
import android.content.Intent
import com.daltavia.ui.picture_viewer.SendPhotoActivity
import app.common.base.permission.PermissionUtils
import com.daltavia.core.permission.module.ModulePermission
class TakePhotoGrantListener(
    private val context: Context,
    private val ui: ChoosePicUI,
    cs: Array<ModulePermission>
) : PermissionUtils.DialogConfig() {

    override fun onGranted(list: MutableList<String>): Boolean {
        val intent = Intent(context, SendPhotoActivity::class.java)
        intent.putExtra("title", "拍照")
        intent.action = "action.send.image.msg"
        intent.putExtra("take_photo", 1)
        // Started through the fragment with code 205 so `ChoosePicUI.onActivityResult` receives
        // the captured image's URI.
        ui.startActivityForResult(intent, 205)
        return super.onGranted(list)
    }
}
