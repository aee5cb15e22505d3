/*
 * A configurable hint dialog: a title, content text, either a single button or a negative/positive
 * pair, optional bottom text and an optional close icon. Callers chain setters that only store
 * values in fields, and nothing reaches the views until show(). show() calls super.show() first,
 * then setView(), which fills in the title, content and buttons in that order. Every click goes to
 * the one stored OnClickListener, and the dialog then dismisses itself unless custom dismiss is
 * set. Each AppMethodBeat.i call is paired with an o call using the same number, including before
 * early returns.
 */
package com.daltavia.business.moment.view

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.common.utils.ext.dp2px
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.R
import com.daltavia.core.uikit.view.stateview.StateButton

class CustomTextHintDialog(context: Context) : BaseDialog(context) {
    private var mBottomText: String
    private var mCancelable = true
    private var mCancelableTouchOutside = true
    /**
     * Zero means no custom gravity, and the content is then centered only when it fits on one
     * line.
     */
    private var mContentGravity = 0
    private var mContentText: String
    /**
     * When true, the button, bottom-text and close handlers never call dismiss(), so the listener
     * has to close the dialog itself.
     */
    private var mIsCustomDismiss = false
    /**
     * Suppresses every button and the bottom text, and adds bottom padding to the container
     * instead.
     */
    private var mIsNoButton = false
    private var mNegativeText = "取消"
    private var mOnClickListener: OnClickListener? = null
    private var mPositiveText = "确定"
    private var mShowCloseImg = false
    /**
     * A non-empty value switches the dialog to the single-button layout and overrides the
     * negative/positive pair.
     */
    private var mSingleBtText: String
    private var mTitleText: String

    init {
        mContentText = ""
        mTitleText = ""
        mSingleBtText = ""
        mBottomText = ""
    }

    fun getNegativeText(): String {
        return this.mNegativeText
    }

    /**
     * Looks up the view when called, so it only finds the button once the dialog's layout exists.
     */
    fun getPositiveButton(): StateButton {
        AppMethodBeat.i(254446)
        val stateButton = findViewById<StateButton>(R.id.bt_positive)
        AppMethodBeat.o(254446)
        return stateButton
    }

    /**
     * The bottom text is shown only when non-empty and only when buttons are not suppressed.
     */
    fun setBottomText(text: String): CustomTextHintDialog {
        AppMethodBeat.i(254447)
        this.mBottomText = text
        AppMethodBeat.o(254447)
        return this
    }

    fun setCancelabelTouchOutside(cancelableTouchOutside: Boolean): CustomTextHintDialog {
        this.mCancelableTouchOutside = cancelableTouchOutside
        return this
    }

    fun setCloseBtnVisibility(visible: Boolean): CustomTextHintDialog {
        this.mShowCloseImg = visible
        return this
    }

    /**
     * Takes android.view.Gravity flags, for example Gravity.START; passing 0 restores the
     * automatic one-line centering.
     */
    fun setContentGravity(gravity: Int): CustomTextHintDialog {
        this.mContentGravity = gravity
        return this
    }

    fun setContentText(contentText: String): CustomTextHintDialog {
        AppMethodBeat.i(254449)
        this.mContentText = contentText
        AppMethodBeat.o(254449)
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.moment_dialog_custom_text_hint
    }

    fun setIsCancelable(cancelable: Boolean): CustomTextHintDialog {
        this.mCancelable = cancelable
        return this
    }

    fun setIsCustomDismiss(customDismiss: Boolean): CustomTextHintDialog {
        this.mIsCustomDismiss = customDismiss
        return this
    }

    fun setIsNoButton(noButton: Boolean): CustomTextHintDialog {
        this.mIsNoButton = noButton
        return this
    }

    fun setNegativeText(negativeText: String): CustomTextHintDialog {
        AppMethodBeat.i(254450)
        this.mNegativeText = negativeText
        AppMethodBeat.o(254450)
        return this
    }

    /**
     * Only one listener is stored, and a later call replaces it; pass an OnClickListenerImpl
     * subclass to also receive bottom-text clicks.
     */
    fun setOnClickListener(onClickListener: OnClickListener): CustomTextHintDialog {
        AppMethodBeat.i(254451)
        this.mOnClickListener = onClickListener
        AppMethodBeat.o(254451)
        return this
    }

    fun setPositiveText(positiveText: String): CustomTextHintDialog {
        AppMethodBeat.i(254452)
        this.mPositiveText = positiveText
        AppMethodBeat.o(254452)
        return this
    }

    fun setSingleBtText(singleBtText: String): CustomTextHintDialog {
        AppMethodBeat.i(254453)
        this.mSingleBtText = singleBtText
        AppMethodBeat.o(254453)
        return this
    }

    fun setTitleText(titleText: String): CustomTextHintDialog {
        AppMethodBeat.i(254455)
        this.mTitleText = titleText
        AppMethodBeat.o(254455)
        return this
    }

    override fun initDataAndView() {
    }

    /**
     * Picks exactly one of three modes: no buttons, a single button, or the negative/positive
     * pair, with the single button taking priority over the pair.
     */
    private fun setButtonView() {
        AppMethodBeat.i(254448)
        // Returning here also skips the bottom-text setup further down, so setBottomText has no
        // effect together with setIsNoButton(true).
        if (this.mIsNoButton) {
            AppMethodBeat.o(254448)
            return
        } else if (!TextUtils.isEmpty(this.mSingleBtText)) {
            // The single button reports through onPositiveClick; the listener interface has no
            // separate single-button callback.
            findViewById<StateButton>(R.id.bt_single).text = this.mSingleBtText
            findViewById<StateButton>(R.id.bt_single).visibility = View.VISIBLE
            findViewById<StateButton>(R.id.bt_single).setOnClickListener {
                val onClickListener = this.mOnClickListener
                if (onClickListener != null) {
                    onClickListener.onPositiveClick(this)
                }
                if (!this.mIsCustomDismiss) {
                    dismiss()
                }
            }
        } else {
            findViewById<StateButton>(R.id.bt_positive).visibility = View.VISIBLE
            findViewById<StateButton>(R.id.bt_negative).visibility = View.VISIBLE
            // An empty negative text leaves the button showing whatever text the layout already
            // gives it, not the stored default.
            if (!TextUtils.isEmpty(this.mNegativeText)) {
                findViewById<StateButton>(R.id.bt_negative).text = this.mNegativeText
            }
            findViewById<StateButton>(R.id.bt_negative).setOnClickListener {
                val onClickListener = this.mOnClickListener
                if (onClickListener != null) {
                    onClickListener.onNegativeClick(this)
                }
                if (!this.mIsCustomDismiss) {
                    dismiss()
                }
            }
            // The same empty-text rule applies to the positive button.
            if (!TextUtils.isEmpty(this.mPositiveText)) {
                findViewById<StateButton>(R.id.bt_positive).text = this.mPositiveText
            }
            findViewById<StateButton>(R.id.bt_positive).setOnClickListener {
                val onClickListener = this.mOnClickListener
                if (onClickListener != null) {
                    onClickListener.onPositiveClick(this)
                }
                if (!this.mIsCustomDismiss) {
                    dismiss()
                }
            }
        }
        // This check runs for both the single-button and the pair modes.
        if (!TextUtils.isEmpty(this.mBottomText)) {
            findViewById<TextView>(R.id.tv_bottom_text).text = this.mBottomText
            findViewById<TextView>(R.id.tv_bottom_text).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_bottom_text).setOnClickListener {
                // Only listeners extending OnClickListenerImpl receive bottom text clicks
                if (!(this.mOnClickListener == null || this.mOnClickListener !is OnClickListenerImpl)) {
                    val onClickListener = this.mOnClickListener
                    if (onClickListener != null) {
                        (onClickListener as OnClickListenerImpl).onBottomClick(this)
                    } else {
                        throw NullPointerException("null cannot be cast to non-null type com.daltavia.business.moment.view.CustomTextHintDialog.OnClickListenerImpl")
                    }
                }
                // Dismissal does not depend on the listener type, so a plain OnClickListener still
                // closes the dialog on a bottom-text tap even though it gets no callback.
                if (!this.mIsCustomDismiss) {
                    dismiss()
                }
            }
        }
        AppMethodBeat.o(254448)
    }

    /**
     * Fills the content text and then decides its gravity after layout, because a TextView reports
     * lineCount 0 until it has been laid out.
     */
    private fun setSmallTextView() {
        AppMethodBeat.i(254454)
        if (this.mIsNoButton) {
            // The 36dp is converted to pixels, and the top, left and right padding are reset to
            // zero at the same time.
            findViewById<ConstraintLayout>(R.id.cl_dialog_base)?.setPadding(0, 0, 0, 36.0f.dp2px().toInt())
        }
        // Empty content leaves tv_content in whatever visibility it already has; setUiBeforShow
        // sets it to GONE.
        if (!TextUtils.isEmpty(this.mContentText)) {
            findViewById<TextView>(R.id.tv_content).text = this.mContentText
            findViewById<TextView>(R.id.tv_content).visibility = View.VISIBLE
        }
        // Once laid out, apply the custom gravity or center single-line content
        findViewById<TextView>(R.id.tv_content).post(object : Runnable {
            // The inspect object's preRunMethod and sufRunMethod calls wrap the body, and both are
            // skipped if it is null.
            private var inspect: NBSRunnableInspect? = NBSRunnableInspect()

            override fun run() {
                val inspect = this.inspect
                if (inspect != null) {
                    inspect.preRunMethod()
                }
                AppMethodBeat.i(254443)
                // A custom gravity always wins. Otherwise, a one-line text is centered and
                // multi-line text keeps the layout's gravity.
                if (this@CustomTextHintDialog.mContentGravity != 0) {
                    this@CustomTextHintDialog.findViewById<TextView>(R.id.tv_content).gravity = this@CustomTextHintDialog.mContentGravity
                } else if (this@CustomTextHintDialog.findViewById<TextView>(R.id.tv_content).lineCount == 1 && this@CustomTextHintDialog.mContentGravity == 0) {
                    this@CustomTextHintDialog.findViewById<TextView>(R.id.tv_content).gravity = Gravity.CENTER
                }
                AppMethodBeat.o(254443)
                val inspect2 = this.inspect
                if (inspect2 != null) {
                    inspect2.sufRunMethod()
                }
            }
        })
        AppMethodBeat.o(254454)
    }

    /**
     * The title is bolded only when content text is also present, so a title shown alone stays at
     * normal weight.
     */
    private fun setTitleView() {
        AppMethodBeat.i(254456)
        if (!TextUtils.isEmpty(this.mTitleText)) {
            findViewById<TextView>(R.id.tv_title).text = this.mTitleText
            findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
            if (!TextUtils.isEmpty(this.mContentText)) {
                findViewById<TextView>(R.id.tv_title).paint.isFakeBoldText = true
            }
        }
        AppMethodBeat.o(254456)
    }

    /**
     * Called only from show(), after super.show(), so the setters have to be called before show()
     * for their values to take effect.
     */
    private fun setView() {
        AppMethodBeat.i(254458)
        setTitleView()
        setSmallTextView()
        setButtonView()
        // 0 and 8 are View.VISIBLE and View.GONE.
        findViewById<ImageView>(R.id.closeImg).visibility = if (this.mShowCloseImg) 0 else 8
        // The close icon counts as a negative action and goes to onNegativeClick, the same
        // callback as the negative button.
        findViewById<ImageView>(R.id.closeImg).setOnClickListener {
            val onClickListener = this.mOnClickListener
            if (onClickListener != null) {
                onClickListener.onNegativeClick(this)
            }
            if (!this.mIsCustomDismiss) {
                dismiss()
            }
        }
        AppMethodBeat.o(254458)
    }

    /**
     * Hides every optional view, so setView only has to make visible the parts that are
     * configured. The title and bottom text are not reset here.
     */
    override fun setUiBeforShow() {
        AppMethodBeat.i(254457)
        findViewById<TextView>(R.id.tv_content).visibility = View.GONE
        findViewById<StateButton>(R.id.bt_single).visibility = View.GONE
        findViewById<StateButton>(R.id.bt_negative).visibility = View.GONE
        findViewById<StateButton>(R.id.bt_positive).visibility = View.GONE
        findViewById<ImageView>(R.id.closeImg).visibility = View.GONE
        AppMethodBeat.o(254457)
    }

    /**
     * super.show() must run before setView so the layout's views can be found.
     */
    override fun show() {
        AppMethodBeat.i(254459)
        super.show()
        setView()
        val cancelable = this.mCancelable
        // Only false is applied, because a dialog is cancelable by default; setIsCancelable(true)
        // therefore cannot undo an earlier cancelable state set elsewhere.
        if (!cancelable) {
            setCancelable(cancelable)
        }
        val cancelableTouchOutside = this.mCancelableTouchOutside
        // As with cancelable, only the false value is applied to the dialog.
        if (!cancelableTouchOutside) {
            setCanceledOnTouchOutside(cancelableTouchOutside)
        }
        AppMethodBeat.o(254459)
    }

    /**
     * Both callbacks receive the dialog, so a listener can dismiss it or read it when custom
     * dismiss is enabled.
     */
    interface OnClickListener {
        fun onNegativeClick(customTextHintDialog: CustomTextHintDialog)

        fun onPositiveClick(customTextHintDialog: CustomTextHintDialog)
    }

    /**
     * Gives empty defaults so callers override only what they need, and adds onBottomClick, which
     * the bottom-text handler calls only on this type.
     */
    open class OnClickListenerImpl : OnClickListener {
        override fun onNegativeClick(customTextHintDialog: CustomTextHintDialog) {
            AppMethodBeat.i(254437)
            AppMethodBeat.o(254437)
        }

        override fun onPositiveClick(customTextHintDialog: CustomTextHintDialog) {
            AppMethodBeat.i(254438)
            AppMethodBeat.o(254438)
        }

        open fun onBottomClick(customTextHintDialog: CustomTextHintDialog) {
            AppMethodBeat.i(254436)
            AppMethodBeat.o(254436)
        }
    }
}
