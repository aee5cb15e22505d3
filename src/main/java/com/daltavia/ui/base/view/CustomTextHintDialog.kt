/*
 * Builds and shows a configurable hint dialog with a title, content text, one or two action
 * buttons, an optional bottom text link and a close image. The chained setters only store values
 * in fields, and nothing reaches the views until show() calls setView(), so the setters must be
 * called before show(). setView() then fills the title, content and buttons in turn, and sends
 * each click to one DialogClickListener. Unless custom dismiss is turned on, each click also
 * closes the dialog. OnClickListenerImpl gives empty defaults, so callers can override only the
 * callbacks they need.
 */
package com.daltavia.ui.base.view

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltavia.core.uikit.view.stateview.StateButton
import kotlinx.android.synthetic.main.yidui_dialog_blacklist_hint.*
import app.core.common.log.Logger3
import app.base.core.common.utils.ActivityStateUtils
import app.media.file.DensityUtils
import common.modules.base.utils.thread.MainThreadHelper
import app.media.file.DensityUtils as SizeUtils
import app.core.base.utils.text.StringUtils
import me.daltavia.R

class CustomTextHintDialog(context: Context) : BaseDialog(context) {

    private var mCancelable: Boolean = false
    private var mCancelableTouchOutside: Boolean = false
    private var mCloseImgResId: Int = 0
    private var mContentGravity: Int = 0
    private var mLineSpace: Int = 0
    private var mContentText = ""
    /**
     * When true, clicks still reach the listener but no longer close the dialog, so the caller
     * must dismiss it.
     */
    private var mIsCustomDismiss = false
    /**
     * When true, setButtonView returns early, so the buttons and the bottom text are never shown
     * or wired.
     */
    private var mIsNoButton = false
    private var mNegativeText = ""
    private var mOnClickListener: DialogClickListener? = null
    private var mPositiveText = ""
    private var mBottomText = ""
    private var mShowCloseImg: Boolean = false
    private var mSingleBtText: String = ""
    private var mTitleIsBold: Boolean = false
    private var mTitleText = ""

    /**
     * These defaults give the two-button layout ready-made labels, and let back press and outside
     * touches cancel unless a setter turns that off.
     */
    init {
        mPositiveText = "确定"
        mNegativeText = "取消"
        mCancelable = true
        mCancelableTouchOutside = true
    }

    private fun setButtonView() {
        if (mIsNoButton) return

        // A non-empty single-button text picks the one-button layout, and the positive and
        // negative buttons stay hidden. Its click goes to onPositiveClick.
        if (!StringUtils.isEmpty(mSingleBtText)) {
            bt_single.text = mSingleBtText
            bt_single.visibility = View.VISIBLE
            bt_single.setOnClickListener {
                mOnClickListener?.let {
                    it.onPositiveClick(this@CustomTextHintDialog)
                }

                if (!mIsCustomDismiss) {
                    dismiss()
                }
            }
        } else {
            bt_positive.visibility = View.VISIBLE
            bt_negative.visibility = View.VISIBLE

            // Labels are only replaced when non-empty, so setNegativeText("") or
            // setPositiveText("") keeps the button's current text.
            if (!StringUtils.isEmpty(mNegativeText)) {
                bt_negative.text = mNegativeText
            }
            bt_negative.setOnClickListener {
                mOnClickListener?.let {
                    it.onNegativeClick(this@CustomTextHintDialog)
                }

                if (!mIsCustomDismiss) {
                    dismiss()
                }
            }

            if (!StringUtils.isEmpty(mPositiveText)) {
                bt_positive.text = mPositiveText
            }
            bt_positive.setOnClickListener {
                mOnClickListener?.let {
                    it.onPositiveClick(this@CustomTextHintDialog)
                }
                if (!mIsCustomDismiss) {
                    dismiss()
                }
            }
        }
        // This runs in both button layouts, but only when buttons are enabled.
        if (!StringUtils.isEmpty(mBottomText)) {
            tv_bottom_text.text = mBottomText
            tv_bottom_text.visibility = View.VISIBLE
            tv_bottom_text.setOnClickListener {
                // A null listener, or one that is not an OnClickListenerImpl, fails the type
                // check, so the click only dismisses the dialog.
                mOnClickListener.let {
                    if (it is OnClickListenerImpl) {
                        it.onCustomClick(this)
                    }
                }
                if (!mIsCustomDismiss) {
                    dismiss()
                }
            }
        }
    }

    private fun setSmallTextView() {

        // With no buttons the dialog would end at the content, so 36dp of bottom padding is added
        // to the base layout.
        if (mIsNoButton){
            val baseLayout = findViewById<ConstraintLayout>(R.id.cl_dialog_base)
            baseLayout?.setPadding(0,0,0,SizeUtils.dp2px(36.0f))
        }

        if (!StringUtils.isEmpty(mContentText)) {
            tv_content.text = mContentText
            tv_content.visibility = View.VISIBLE
        }


        // lineCount is only known after layout, so the gravity choice is posted to run later. With
        // no gravity set, one line of text is centered and longer text keeps the layout's default.
        // Any other gravity is applied as given.
        tv_content.post {
            if (mContentGravity == Gravity.NO_GRAVITY) {
                if (tv_content.lineCount == 1 && mContentGravity == Gravity.NO_GRAVITY) {
                    tv_content.gravity = Gravity.CENTER
                }
            } else {
                tv_content.gravity = mContentGravity
            }

        }

    }

    private fun setTitleView() {
        if (!StringUtils.isEmpty(mTitleText)) {
            tv_title.text = mTitleText
            tv_title.visibility = View.VISIBLE

            // The title is bold whenever content text is also shown, or when setTitleBold() was
            // called.
            if (!StringUtils.isEmpty(mContentText) || mTitleIsBold) {
                tv_title.paint.isFakeBoldText = true
            }

            if (mLineSpace > 0) {
                // mLineSpace is in dp and is converted to pixels as extra spacing, with a
                // multiplier of 1. For example, 4 adds dp2px(4) px between lines.
                tv_title.setLineSpacing(DensityUtils.dp2px(mLineSpace).toFloat(), 1f)
            }
        }
    }

    private fun setView() {
        setTitleView()
        setSmallTextView()
        setButtonView()
        closeImg.visibility = if (mShowCloseImg) View.VISIBLE else View.GONE
        // A resource id of 0 keeps the image from the layout.
        if (mCloseImgResId != 0) {
            closeImg?.setImageResource(mCloseImgResId)
        }
        // Tapping the close image counts as a negative click.
        closeImg.setOnClickListener {
            mOnClickListener?.let {
                it.onNegativeClick(this)
            }

            if (!mIsCustomDismiss) {
                dismiss()
            }
        }

    }

    fun getNegativeButton(): StateButton {
        return bt_negative
    }

    fun getNegativeText(): String {
        return mNegativeText
    }

    fun getPositiveButton(): View {
        return bt_positive
    }

    /**
     * The delayed dismiss only runs if ActivityStateUtils still reports the context as valid. It
     * returns this, so it can be chained before or after show().
     */
    fun postDelayDismiss(delay: Long): CustomTextHintDialog {
        MainThreadHelper.postDelayed(delay) {
            if (ActivityStateUtils.isValid(context)) {
                dismiss()
            }
        }
        return this
    }

    fun setBottomText(text: String): CustomTextHintDialog {
        this.mBottomText = text
        return this
    }

    fun setCancelabelTouchOutside(cancelabelTouchOutside: Boolean): CustomTextHintDialog {
        this.mCancelableTouchOutside = cancelabelTouchOutside
        return this
    }

    fun setCloseBtnResId(resId: Int): CustomTextHintDialog {
        this.mCloseImgResId = resId
        return this
    }

    fun setCloseBtnVisibility(show: Boolean): CustomTextHintDialog {
        this.mShowCloseImg = show
        return this
    }

    fun setContentGravity(gravity: Int): CustomTextHintDialog {
        this.mContentGravity = gravity
        return this
    }

    fun setContentText(contentText: String): CustomTextHintDialog {
        this.mContentText = contentText
        return this
    }

    fun setIsCancelable(isCancelable: Boolean): CustomTextHintDialog {
        this.mCancelable = isCancelable
        return this
    }

    fun setIsCustomDismiss(isCustomDismiss: Boolean): CustomTextHintDialog {
        this.mIsCustomDismiss = isCustomDismiss
        return this
    }

    fun setIsNoButton(isNoButton: Boolean): CustomTextHintDialog {
        this.mIsNoButton = isNoButton
        return this
    }

    fun setNegativeText(negativeText: String): CustomTextHintDialog {
        this.mNegativeText = negativeText
        return this
    }

    fun setOnClickListener(onClickListener: DialogClickListener): CustomTextHintDialog {
        this.mOnClickListener = onClickListener
        return this
    }

    fun setPositiveText(positiveText: String): CustomTextHintDialog {
        this.mPositiveText = positiveText
        return this
    }

    fun setSingleBtText(singleBtText: String): CustomTextHintDialog {
        this.mSingleBtText = singleBtText
        return this
    }

    fun setTitleBold(): CustomTextHintDialog {
        this.mTitleIsBold = true
        return this
    }

    fun setTitleLineSpace(lineSpace: Int): CustomTextHintDialog {
        this.mLineSpace = lineSpace
        return this
    }

    fun setTitleText(titleText: String): CustomTextHintDialog {
        this.mTitleText = titleText
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.daltavia_dialog_blacklist_hint
    }

    override fun initDataAndView() {

    }

    /**
     * Hides every optional view, so only the parts that setView turns visible appear.
     */
    override fun setUiBeforShow() {
        tv_content.visibility = View.GONE
        bt_single.visibility = View.GONE
        bt_negative.visibility = View.GONE
        bt_positive.visibility = View.GONE
        closeImg.visibility = View.GONE
    }

    override fun show() {

        try {
            // If the context is not valid, the dialog is neither shown nor filled. setView runs
            // after super.show(), so the synthetic views are looked up once the dialog is showing.
            if (ActivityStateUtils.isValid(context)) {
                super.show()
                setView()
            } else {
                return
            }
            // Cancel flags are only pushed to the dialog when false, so the default true leaves
            // the base dialog's setting alone.
            if (!mCancelable) {
                setCancelable(mCancelable)
            }
            if (!mCancelableTouchOutside) {
                setCanceledOnTouchOutside(mCancelableTouchOutside)
            }
        } catch (exception: java.lang.Exception) {
            // Any exception while showing or filling the dialog is logged with its message and not
            // rethrown.
            Logger3.e(CustomTextHintDialog::class.java.simpleName, exception.message)
        }
    }

    interface DialogClickListener {

        fun onNegativeClick(dialog: CustomTextHintDialog)

        fun onPositiveClick(dialog: CustomTextHintDialog)
    }

    /**
     * Every callback here does nothing by default. onCustomClick is only called from the bottom
     * text.
     */
    open class OnClickListenerImpl : DialogClickListener {

        open fun onCustomClick(dialog: CustomTextHintDialog) {

        }

        override fun onNegativeClick(dialog: CustomTextHintDialog) {

        }

        override fun onPositiveClick(dialog: CustomTextHintDialog) {

        }
    }
}
