/*
 * Builds and shows a dialog with an avatar image, a title, body text and up to five buttons
 * (upload, camera, cancel, confirm, close). Callers chain the setters, which only store values; no
 * view is touched until show(). show() checks the context, shows the base dialog, then has setView
 * copy the stored image, height, text and button visibility onto the layout and attach the click
 * handlers. Each handler dismisses the dialog first and then passes the click to the listener
 * stored for that button, if any. The cancel settings are applied last, after the views are
 * filled.
 */
package com.daltavia.ui.base

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.view.stateview.StateRelativeLayout
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.ui.base.view.BaseDialog
import app.base.core.common.utils.ActivityStateUtils
import app.core.common.log.Logger3
import app.core.base.image.loader.ImageLoader
import me.daltavia.R

class CustomAvatarDialog(context: Context) : BaseDialog(context) {
    private var imageUrl: String? = null
    private var mBtnCameraListener: View.OnClickListener? = null
    private var mBtnCancelListener: View.OnClickListener? = null
    private var mBtnCloseListener: View.OnClickListener? = null
    private var mBtnSureListener: View.OnClickListener? = null
    private var mBtnUploadListener: View.OnClickListener? = null
    /**
     * Both start false, and show() applies only false values, so by default neither the back key
     * nor a touch outside cancels the dialog.
     */
    private var mCancelable = false
    private var mCancelableTouchOutside = false
    private var mContent: String? = null
    /**
     * Height in pixels for the root layout; 0, the default, or any negative value leaves the
     * layout's own height.
     */
    private var mHeight = 0
    private var mTitle: String? = null

    /**
     * Attaches a handler to all five buttons whether or not their listeners are set, so a button
     * left visible by the layout still dismisses the dialog when it has no listener. Each handler
     * reads its listener field at click time, not when the handler is attached.
     */
    private fun initListener() {
        AppMethodBeat.i(263629)
        findViewById<StateTextView>(R.id.dialog_btn_upload)?.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(263623)
                // The dialog is dismissed before the caller's listener runs, so the listener
                // always sees a dialog that has already been dismissed.
                dismiss()
                if (mBtnUploadListener != null) {
                    mBtnUploadListener!!.onClick(view)
                }
                AppMethodBeat.o(263623)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        findViewById<TextView>(R.id.dialog_btn_camera)?.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(263624)
                dismiss()
                if (mBtnCameraListener != null) {
                    mBtnCameraListener!!.onClick(view)
                }
                AppMethodBeat.o(263624)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        findViewById<StateTextView>(R.id.dialog_btn_cancel)?.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(263625)
                dismiss()
                if (mBtnCancelListener != null) {
                    mBtnCancelListener!!.onClick(view)
                }
                AppMethodBeat.o(263625)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        findViewById<StateTextView>(R.id.dialog_btn_sure)?.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(263626)
                dismiss()
                if (mBtnSureListener != null) {
                    mBtnSureListener!!.onClick(view)
                }
                AppMethodBeat.o(263626)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        findViewById<ImageView>(R.id.dialog_close)?.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(263627)
                dismiss()
                if (mBtnCloseListener != null) {
                    mBtnCloseListener!!.onClick(view)
                }
                AppMethodBeat.o(263627)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        AppMethodBeat.o(263629)
    }

    /**
     * Copies each stored value onto its view; a null value or a view that is not found leaves that
     * part as the layout defines it. It ends by attaching the click handlers.
     */
    private fun setView() {
        AppMethodBeat.i(263631)
        if (imageUrl != null) {
            // The image is cropped to a circle; with no URL the view keeps whatever the layout
            // gives it.
            ImageLoader.loadImage(findViewById<ImageView>(R.id.dialog_avatar), imageUrl, circleCrop = true)
        }
        // Example: setHeight(600) sets the root layout's height parameter to 600 pixels, while
        // setHeight(0) leaves it unchanged.
        if (mHeight > 0) {
            val layout = findViewById<StateRelativeLayout>(R.id.dialog_layout)
            if (layout != null) {
                val layoutParams = layout.layoutParams
                if (layoutParams != null) {
                    layoutParams.height = mHeight
                }
            }
        }
        if (mTitle != null) {
            val titleView = findViewById<TextView>(R.id.dialog_title)
            if (titleView != null) {
                titleView.text = mTitle
            }
        }
        if (mContent != null) {
            val contentView = findViewById<TextView>(R.id.dialog_content)
            if (contentView != null) {
                contentView.text = mContent
            }
        }
        // Each button is only made visible when its listener was set, so
        // buttons without a listener stay as the layout declares them.
        if (mBtnCameraListener != null) {
            val cameraButton = findViewById<TextView>(R.id.dialog_btn_camera)
            if (cameraButton != null) {
                cameraButton.visibility = View.VISIBLE
            }
        }
        if (mBtnCloseListener != null) {
            val closeButton = findViewById<ImageView>(R.id.dialog_close)
            if (closeButton != null) {
                closeButton.visibility = View.VISIBLE
            }
        }
        if (mBtnCancelListener != null) {
            val cancelButton = findViewById<StateTextView>(R.id.dialog_btn_cancel)
            if (cancelButton != null) {
                cancelButton.visibility = View.VISIBLE
            }
        }
        if (mBtnUploadListener != null) {
            val uploadButton = findViewById<StateTextView>(R.id.dialog_btn_upload)
            if (uploadButton != null) {
                uploadButton.visibility = View.VISIBLE
            }
        }
        if (mBtnSureListener != null) {
            val sureButton = findViewById<StateTextView>(R.id.dialog_btn_sure)
            if (sureButton != null) {
                sureButton.visibility = View.VISIBLE
            }
        }
        // Handlers are attached after the visibility pass, but they do not depend on it, since all
        // five are attached.
        initListener()
        AppMethodBeat.o(263631)
    }

    override fun getLayoutId(): Int {
        return 2131427536
    }

    override fun initDataAndView() {}
    /**
     * Each setter stores its value and returns this for chaining. The value takes effect at the
     * next show(), because only setView and show() read these fields.
     */
    fun setCameraListener(mBtnCameraListener: View.OnClickListener?): CustomAvatarDialog {
        this.mBtnCameraListener = mBtnCameraListener
        return this
    }

    fun setCancelListener(mBtnCancelListener: View.OnClickListener?): CustomAvatarDialog {
        this.mBtnCancelListener = mBtnCancelListener
        return this
    }

    fun setCancelableTouchOutside(mCancelableTouchOutside: Boolean): CustomAvatarDialog {
        this.mCancelableTouchOutside = mCancelableTouchOutside
        return this
    }

    fun setCloseListener(mBtnCloseListener: View.OnClickListener?): CustomAvatarDialog {
        this.mBtnCloseListener = mBtnCloseListener
        return this
    }

    fun setContent(mContent: String?): CustomAvatarDialog {
        this.mContent = mContent
        return this
    }

    fun setCustomCancelable(mCancelable: Boolean): CustomAvatarDialog {
        this.mCancelable = mCancelable
        return this
    }

    fun setHeight(mHeight: Int): CustomAvatarDialog {
        this.mHeight = mHeight
        return this
    }

    fun setImageUrl(imageUrl: String?): CustomAvatarDialog {
        this.imageUrl = imageUrl
        return this
    }

    fun setSureListener(mBtnSureListener: View.OnClickListener?): CustomAvatarDialog {
        this.mBtnSureListener = mBtnSureListener
        return this
    }

    fun setTitle(mTitle: String?): CustomAvatarDialog {
        this.mTitle = mTitle
        return this
    }

    /**
     * Gives the dialog a transparent background through the base dialog, so only the layout's own
     * drawing is visible.
     */
    override fun setUiBeforShow() {
        AppMethodBeat.i(263630)
        setBackgroundColor(Color.TRANSPARENT)
        AppMethodBeat.o(263630)
    }

    fun setUploadListener(mBtnUploadListener: View.OnClickListener?): CustomAvatarDialog {
        this.mBtnUploadListener = mBtnUploadListener
        return this
    }

    /**
     * Returns without showing anything when ActivityStateUtils reports the context as not valid.
     * Any exception thrown while showing or filling the views is logged with its message and is
     * not rethrown.
     */
    override fun show() {
        AppMethodBeat.i(263632)
        try {
            if (!ActivityStateUtils.isContextValid(context)) {
                // The closing trace call is repeated here so it still pairs with the opening one
                // on this early return.
                AppMethodBeat.o(263632)
                return
            }
            super.show()
            // The views are filled after super.show(), so setView's lookups run against the dialog
            // as it is shown.
            setView()
            // Only false is applied; with true the dialog keeps whatever cancel behaviour it
            // already has.
            if (!mCancelable) {
                setCancelable(mCancelable)
            }
            if (!mCancelableTouchOutside) {
                setCanceledOnTouchOutside(mCancelableTouchOutside)
            }
        } catch (e: java.lang.Exception) {
            Logger3.error(CustomAvatarDialog::class.java.simpleName, e.message)
        }
        AppMethodBeat.o(263632)
    }

    init {
        AppMethodBeat.i(263628)
        AppMethodBeat.o(263628)
    }
}
