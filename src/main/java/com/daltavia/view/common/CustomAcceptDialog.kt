/*
 * Two-button accept/decline dialog drawn from a custom layout over a transparent window. Both
 * buttons call the optional callback and then dismiss the dialog. The layout is set in onCreate,
 * which runs on the first show(). Every text, colour and size setter checks isShowing, so calls
 * made before show() are only logged and change nothing. Callers must show the dialog first and
 * then configure it. Setters return this for chaining.
 */
package com.daltavia.view.common

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.media.file.TextUtils2
import app.core.util.Logger2
import me.daltavia.R

class CustomAcceptDialog(val mContext: Context,
                         private val callback: CustomAcceptDialogCallback?) :
        AlertDialog(mContext) {

    private val TAG = CustomAcceptDialog::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Because the content is set here, the child views exist only once the dialog has been
        // created; the setters and button getters below rely on that.
        setContentView(R.layout.daltavia_dialog_custom_accept)

        //去除背景颜色
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        initView()
    }

    private fun initView() {
        initListener()
    }

    private fun initListener() {
        // The callback runs before dismiss, so it can still read the dialog's views; with a null
        // callback the tap just dismisses.
        findViewById<CustomLoadingButton>(R.id.negativeButton)?.setOnClickListener {
            //拒绝
            callback?.onNegativeBtnClick(this@CustomAcceptDialog)
            dismiss()
        }

        // Same order as the decline button: notify first, then dismiss.
        findViewById<CustomLoadingButton>(R.id.positiveButton)?.setOnClickListener {
            //接受
            callback?.onPositiveBtnClick(this@CustomAcceptDialog)
            dismiss()
        }
    }

    fun setContentText(text: CharSequence?): CustomAcceptDialog {
        Logger2.d(TAG, "setContentText :: isShowing = " + isShowing)
        if (isShowing) {
            // Null or empty text is shown as an empty string; unlike title and sub-content, the
            // content view is left visible.
            val isEmptyText = TextUtils2.isEmptyText(text)
            findViewById<TextView>(R.id.contentText)?.text = if (isEmptyText) "" else text
        }
        return this
    }

    /**
     * Precondition: call only after show(). Before that the lookup finds nothing, and returning it
     * as a non-null type throws.
     */
    fun getPositiveButton(): CustomLoadingButton {
        return findViewById<CustomLoadingButton>(R.id.positiveButton)
    }

    fun getNegativeButton(): CustomLoadingButton {
        return findViewById<CustomLoadingButton>(R.id.negativeButton)
    }

    fun setTitleText(title: String?): CustomAcceptDialog {
        Logger2.d(TAG, "setTitleText :: isShowing = " + isShowing)
        if (isShowing) {
            val isEmpty = TextUtils2.isEmptyText(title)
            // An empty title is hidden with GONE so its space collapses; a later non-empty title
            // makes it visible again.
            if (isEmpty) {
                findViewById<TextView>(R.id.titleText)?.text = ""
                findViewById<TextView>(R.id.titleText)?.visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.titleText)?.text = title
                findViewById<TextView>(R.id.titleText)?.visibility = View.VISIBLE
            }
        }
        return this
    }

    fun setSubContentText(content: CharSequence): CustomAcceptDialog {
        Logger2.d(TAG, "setSubContentText :: isShowing = " + isShowing)
        if (isShowing) {
            val isEmpty = TextUtils2.isEmptyText(content)
            // Same rule as the title: empty hides the view, non-empty shows it.
            if (isEmpty) {
                findViewById<TextView>(R.id.subContentText)?.text = ""
                findViewById<TextView>(R.id.subContentText)?.visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.subContentText)?.text = content
                findViewById<TextView>(R.id.subContentText)?.visibility = View.VISIBLE
            }
        }
        return this
    }

    /**
     * color is a resource id resolved through mContext, not a colour value; 0 is skipped as no
     * resource.
     */
    fun setTitleTextColor(@ColorRes color: Int): CustomAcceptDialog {
        Logger2.d(TAG, "setTitleTextColor :: isShowing = " + isShowing)
        if (isShowing && color != 0) {
            findViewById<TextView>(R.id.titleText)?.setTextColor(ContextCompat.getColor(mContext, color))
        }
        return this
    }

    fun setContentTextColor(@ColorRes color: Int): CustomAcceptDialog {
        Logger2.d(TAG, "setContentTextColor :: isShowing = " + isShowing)
        if (isShowing && color != 0) {
            findViewById<TextView>(R.id.contentText)?.setTextColor(ContextCompat.getColor(mContext, color))
        }
        return this
    }

    fun setSubContentTextColor(@ColorRes color: Int): CustomAcceptDialog {
        Logger2.d(TAG, "setSubContentTextColor :: isShowing = " + isShowing)
        if (isShowing) {
            findViewById<TextView>(R.id.subContentText)?.setTextColor(ContextCompat.getColor(mContext, color))
        }
        return this
    }

    /**
     * Size is in sp; zero or less keeps the layout's size.
     */
    fun setContentTextSize(size: Float): CustomAcceptDialog {
        Logger2.d(TAG, "setContentTextSize :: isShowing = " + isShowing)
        if (isShowing && size > 0) {
            findViewById<TextView>(R.id.contentText)?.textSize = size
        }
        return this
    }

    fun setSubContentTextSize(size: Float): CustomAcceptDialog {
        Logger2.d(TAG, "setSubContentTextSize :: isShowing = " + isShowing)
        if (isShowing && size > 0) {
            findViewById<TextView>(R.id.subContentText)?.textSize = size
        }
        return this
    }

    fun setTitleTextSize(size: Float): CustomAcceptDialog {
        Logger2.d(TAG, "setTitleTextSize :: isShowing = " + isShowing)
        if (isShowing && size > 0) {
            findViewById<TextView>(R.id.titleText)?.textSize = size
        }
        return this
    }

    /**
     * Both methods receive the dialog. The dialog dismisses itself after each call, so
     * implementations need not dismiss it.
     */
    interface CustomAcceptDialogCallback {
        fun onNegativeBtnClick(dialog: CustomAcceptDialog)
        fun onPositiveBtnClick(dialog: CustomAcceptDialog)
    }

}
