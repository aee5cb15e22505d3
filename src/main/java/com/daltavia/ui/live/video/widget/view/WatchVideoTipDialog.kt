/*
 * Shows a dialog with the video name from a MustWatchVideoBean, and passes that same bean back
 * through a callback when the watch button is tapped. onCreate sizes the window, inflates the
 * data-binding layout, blocks dismissal by outside touches and wires the button.
 */
package com.daltavia.ui.live.video.widget.view

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.core.common.log.Logger3
import app.media.file.DensityUtils
import com.daltavia.ui.live.video.bean.MustWatchVideoBean
import me.daltavia.R
import me.daltavia.databinding.LayoutWatchVideoTipDialogBinding

class WatchVideoTipDialog(context: Context, var apiResult: MustWatchVideoBean,
                          var toWatchCallback: ((MustWatchVideoBean) -> Unit)?) : AlertDialog(context) {
    /**
     * Stays null until onCreate inflates the layout, so every access goes through a safe call.
     */
    var binding: LayoutWatchVideoTipDialogBinding? = null

    companion object {
        private const val TAG = "WatchVideoTipDialog"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
            // Width comes from DensityUtils.publishDialog and height from the screen height, both
            // read from the window's context.
            window.setLayout(DensityUtils.publishDialog(window.context), DensityUtils.getScreenHeight(window.context))
        }
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_watch_video_tip_dialog, null, false)
        binding?.root?.apply {
            setContentView(this)
        }
        setCanceledOnTouchOutside(false)
        binding?.ivTowatch?.setOnClickListener {
            // The dialog is dismissed before the callback runs, so the caller acts with it already
            // closed.
            dismiss()
            toWatchCallback?.invoke(apiResult)
        }
        // The text is set in a posted runnable, after the view is attached; a null video_name
        // shows as an empty string.
        binding?.tvContent?.post {
            binding?.tvContent?.text = apiResult.video_name ?: ""
            Logger3.info(TAG, "apiResult.video_name = ${apiResult.video_name}")
        }
    }
}
