/*
 * Shows a dialog with one image loaded from a URL and one button whose press is passed to an
 * OnSingleClickListener. Callers configure it through chained setters and setImageUrl, then call
 * show(). show() checks that the context is still usable, shows the dialog, and only then binds
 * the image and button in setView. Cancel flags are stored by the setters and applied only during
 * show(), so changes made after show() have no effect. Any exception during show() is logged
 * rather than thrown.
 */
package com.daltavia.ui.base.view

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.view.stateview.StateButton

import app.base.core.common.utils.ActivityStateUtils
import app.core.common.log.Logger3
import lib.shared.common.image.loader.BitmapCallback
import app.core.base.image.loader.ImageLoader

import me.daltavia.R

class CustomImageDialog(context: Context) : BaseDialog(context) {
    /**
     * Both cancel flags default to true and are pushed to the dialog only when false, so otherwise
     * the dialog keeps its own default.
     */
    private var mCancelableTouchOutside = true
    private var mCancelable = true
    private var mOnClickListener: OnSingleClickListener? = null
    private var imageUrl: String? = null

    init {
        AppMethodBeat.i(263855)
        AppMethodBeat.o(263855)
    }

    override fun getLayoutId(): Int {
        return 2131427537
    }

    override fun initDataAndView() {}

    override fun setUiBeforShow() {}

    /**
     * Starts an asynchronous bitmap load when a URL is set and wires the button; a null URL leaves
     * the image view untouched.
     */
    private fun setView() {
        AppMethodBeat.i(263857)
        if (imageUrl != null) {
            ImageLoader.loadBitmap(context, imageUrl, callback = object : BitmapCallback {
                override fun onBitmap(bitmap: Bitmap?) {
                    AppMethodBeat.i(263853)
                    if (this@CustomImageDialog.findViewById<ImageView>(R.id.dialog_image_content)?.layoutParams != null) {
                        // The image view takes the bitmap's pixel height, or 0 when the bitmap is
                        // null, which gives the view zero height.
                        this@CustomImageDialog.findViewById<ImageView>(R.id.dialog_image_content)?.layoutParams?.height = bitmap?.height
                                ?: 0
                    }
                    this@CustomImageDialog.findViewById<ImageView>(R.id.dialog_image_content)?.setImageBitmap(bitmap)
                    AppMethodBeat.o(263853)
                }
            })
        }
        findViewById<StateButton>(R.id.dialog_btn_single)?.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                NBSActionInstrumentation.onClickEventEnter(v)
                AppMethodBeat.i(263854)
                // Nothing happens when no listener was set; the dialog is not dismissed here,
                // which is left to the listener.
                mOnClickListener?.onSingleClick(this@CustomImageDialog)
                AppMethodBeat.o(263854)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        AppMethodBeat.o(263857)
    }

    fun setCustomCancelable(cancelable: Boolean): CustomImageDialog {
        mCancelable = cancelable
        return this
    }

    fun setCancelableTouchOutside(cancelableTouchOutside: Boolean): CustomImageDialog {
        mCancelableTouchOutside = cancelableTouchOutside
        return this
    }

    fun setOnSingleClickListener(onClickListener: OnSingleClickListener): CustomImageDialog {
        AppMethodBeat.i(263856)
        mOnClickListener = onClickListener
        AppMethodBeat.o(263856)
        return this
    }

    fun setImageUrl(imageUrl: String?) {
        this.imageUrl = imageUrl
    }

    override fun show() {
        AppMethodBeat.i(263858)
        try {
            // When ActivityStateUtils reports the context unusable, show() returns without showing
            // anything or applying the flags.
            if (!ActivityStateUtils.isContextValid(context)) {
                AppMethodBeat.o(263858)
                return
            }
            super.show()
            // setView runs after super.show(), so its view lookups happen once the dialog is
            // showing; each further show() call starts a new load and sets the click listener
            // again.
            setView()
            if (!mCancelable) {
                super.setCancelable(mCancelable)
            }
            if (!mCancelableTouchOutside) {
                setCanceledOnTouchOutside(mCancelableTouchOutside)
            }
        } catch (e: Exception) {
            // The class name is the log tag; the exception is not rethrown, so the steps after the
            // failing one are skipped.
            Logger3.error(CustomImageDialog::class.java.simpleName, e.message)
        }
        AppMethodBeat.o(263858)
    }

    /**
     * Callback for the single button; it receives the dialog so the caller can act on it.
     */
    interface OnSingleClickListener {
        fun onSingleClick(dialog: CustomImageDialog)
    }
}
