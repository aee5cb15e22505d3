/*
 * Avatar-upload dialog with close, local-album and camera buttons, wired up in initDataAndView.
 * Each upload button checks the context, logs a click, then asks the optional OnViewClickListener.
 * With no listener or a true return, the built-in action runs: the album, or ChoosePhotoActivity
 * for the camera. With false it is skipped, and the dialog is dismissed either way and a popup
 * click is tracked. Title and description are stored by fluent setters and applied both at once
 * and again after show, which also tracks an exposure event.
 */
package com.daltavia.ui.me.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.ui.base.view.BaseDialog
import com.daltavia.ui.picture_viewer.ChoosePhotoActivity
import app.core.base.sensors.SensorsTracker
import lib.core.module.utils.ui.StatusBarUtils
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import me.daltavia.R

class UploadAvatarDialog : BaseDialog {
    private var titleText: String? = null
    private var descText: String? = null
    /**
     * Kept from the constructor for the context check and for starting activities.
     */
    private val mContext: Context
    private var listener: OnViewClickListener? = null

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(291752)
        mContext = context
        AppMethodBeat.o(291752)
    }

    /**
     * Null or empty text is skipped so the layout's own text stays; the safe call skips a view
     * that is not found.
     */
    private fun handleDescText() {
        AppMethodBeat.i(291753)
        if (!TextUtils2.isEmptyText(descText)) {
            findViewById<TextView>(R.id.tv_upload_dialog_desc)?.text = descText
        }
        AppMethodBeat.o(291753)
    }

    private fun handleTitleText() {
        AppMethodBeat.i(291754)
        if (!TextUtils2.isEmptyText(titleText)) {
            findViewById<TextView>(R.id.tv_upload_dialog_title)?.text = titleText
        }
        AppMethodBeat.o(291754)
    }

    override fun initDataAndView() {
        AppMethodBeat.i(291755)
        // Close only dismisses and tracks the click; it never calls the listener.
        findViewById<ImageView>(R.id.image_close)?.setOnClickListener { v ->
            AppMethodBeat.i(291748)
            dismiss()
            val sensorsTracker = SensorsTracker
            sensorsTracker.trackEvent("common_popup_click", SensorsModel.build()
                    .common_popup_position("center")
                    .common_popup_type("上传头像弹窗")
                    .common_popup_button_content("关闭")
                    .title(sensorsTracker.getCurrentPage()))
            AppMethodBeat.o(291748)
        }
        findViewById<Button>(R.id.bt_upload_dialog_local)?.setOnClickListener { v ->
            AppMethodBeat.i(291749)
            // An invalid context returns before tracking, the listener and dismiss, so the dialog
            // stays open.
            if (!ActivityUtils.isContextValid(mContext)) {
                AppMethodBeat.o(291749)
                return@setOnClickListener
            }
            val sensorsTracker = SensorsTracker
            sensorsTracker.trackClickEvent(sensorsTracker.getCurrentPage(), "本地上传")
            // The listener gets the button and code 1; returning false suppresses the album while
            // the dialog still closes below.
            if (listener == null || listener?.onButtonClick(findViewById<Button>(R.id.bt_upload_dialog_local)!!, getLocalCode()) == true) {
                // openAlbum is only reached with an Activity context.
                if (mContext is Activity) {
                    StatusBarUtils.openAlbum(mContext as Activity?, true, true)
                }
            }
            dismiss()
            sensorsTracker.trackEvent("common_popup_click", SensorsModel.build()
                    .common_popup_position("center")
                    .common_popup_type("上传头像弹窗")
                    .common_popup_button_content("上传头像")
                    .title(sensorsTracker.getCurrentPage()))
            AppMethodBeat.o(291749)
        }
        findViewById<Button>(R.id.bt_upload_dialog_camera)?.setOnClickListener { v ->
            AppMethodBeat.i(291750)
            if (!ActivityUtils.isContextValid(mContext)) {
                AppMethodBeat.o(291750)
                return@setOnClickListener
            }
            val sensorsTracker = SensorsTracker
            sensorsTracker.trackClickEvent(sensorsTracker.getCurrentPage(), "拍照上传")
            // Same rule with code 2; the intent passes type camera plus the two auto flags set to
            // true.
            if (listener == null || listener?.onButtonClick(findViewById<Button>(R.id.bt_upload_dialog_camera)!!, getCameraCode()) == true) {
                val choosePhotoIntent = Intent(context, ChoosePhotoActivity::class.java)
                choosePhotoIntent.putExtra("type", "camera")
                choosePhotoIntent.putExtra("auto_start_crop_activity", true)
                choosePhotoIntent.putExtra("auto_upload_avatar", true)
                mContext.startActivity(choosePhotoIntent)
            }
            dismiss()
            sensorsTracker.trackEvent("common_popup_click", SensorsModel.build()
                    .common_popup_position("center")
                    .common_popup_type("上传头像弹窗")
                    .common_popup_button_content("上传头像")
                    .title(sensorsTracker.getCurrentPage()))
            AppMethodBeat.o(291750)
        }
        AppMethodBeat.o(291755)
    }

    /**
     * Fluent; applies at once if the view is found and again in show.
     */
    fun setDescText(descText: String?): UploadAvatarDialog {
        AppMethodBeat.i(291756)
        this.descText = descText
        handleDescText()
        AppMethodBeat.o(291756)
        return this
    }

    /**
     * Replaces any earlier listener; its return value decides whether the default button action
     * runs.
     */
    fun setOnClickViewListener(listener: OnViewClickListener): UploadAvatarDialog {
        AppMethodBeat.i(291757)
        this.listener = listener
        AppMethodBeat.o(291757)
        return this
    }

    fun setTitleText(titleText: String?): UploadAvatarDialog {
        AppMethodBeat.i(291758)
        this.titleText = titleText
        handleTitleText()
        AppMethodBeat.o(291758)
        return this
    }

    override fun setUiBeforShow() {
        AppMethodBeat.i(291759)
        // Transparent window background so only the layout's own drawing shows.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        AppMethodBeat.o(291759)
    }

    override fun show() {
        AppMethodBeat.i(291760)
        super.show()
        // Reapplying stored text after super.show lets setters called before showing still take
        // effect.
        handleTitleText()
        handleDescText()
        val sensorsTracker = SensorsTracker
        sensorsTracker.trackEvent("common_popup_expose", SensorsModel.build()
                .common_popup_position("center")
                .common_popup_type("上传头像弹窗")
                .common_popup_expose_refer_event(sensorsTracker.getReferEvent())
                .title(sensorsTracker.getCurrentPage()))
        AppMethodBeat.o(291760)
    }

    override fun getLayoutId(): Int {
        return R.layout.daltavia_dialog_upload_avatar
    }

    interface OnViewClickListener {
        /**
         * Return true to let the dialog run its default action, false to skip it; type is 1 for
         * local, 2 for camera.
         */
        fun onButtonClick(view: Button, type: Int): Boolean
    }

    /**
     * Codes passed as type to OnViewClickListener; the getters only return these constants.
     */
    companion object {
        private val ON_CLICK_LOCAL = 1
        private val ON_CLICK_CAMERA = 2

        fun getCameraCode(): Int {
            AppMethodBeat.i(291746)
            val code = ON_CLICK_CAMERA
            AppMethodBeat.o(291746)
            return code
        }

        fun getLocalCode(): Int {
            AppMethodBeat.i(291747)
            val code = ON_CLICK_LOCAL
            AppMethodBeat.o(291747)
            return code
        }
    }
}
