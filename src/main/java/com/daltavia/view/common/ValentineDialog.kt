package com.daltavia.view.common

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import app.util.ImageLoader
import com.obrovan.yueai.R
import kotlinx.android.synthetic.main.dialog_valentine.*

class ValentineDialog constructor(private val mContext: Context, private val img_url: String,
                                  private val jump_url: String, private val callback: ValentineDialogCallback?): AlertDialog(mContext) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window background is cleared before the content is set so the image's own shape
        // shows without the default dialog frame.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(R.layout.dialog_valentine)
        closeButton.setOnClickListener {
            dismiss()
        }
        ImageLoader.getInstance().loadUrlWithPlaceholder(mContext, iv_valentine_dialog, img_url, R.drawable.daltavia_icon_default_gift)
        iv_valentine_dialog.setOnClickListener {
            // The callback is optional; with none, a tap on the image only closes the dialog.
            callback?.onPositiveBtnClick(jump_url)
            dismiss()
        }
    }

    interface ValentineDialogCallback {
        /** 跳转*/
        fun onPositiveBtnClick(url: String)
    }
}
