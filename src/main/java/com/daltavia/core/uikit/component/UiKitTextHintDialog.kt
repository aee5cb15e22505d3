/*
 * A chained builder collects a dialog's title, content, button texts, flags and listener in
 * fields, and nothing touches the views until show(). show() calls super.show(), then setView()
 * applies the fields in order: title, content, buttons, close icon. A single-button text, when
 * set, replaces the negative/positive pair. Every click reports to the one ButtonClickListener and
 * then dismisses the dialog, unless custom dismiss is on. Cancel flags are applied last, and only
 * when they are false.
 */
package com.daltavia.core.uikit.component

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltavia.core.uikit.R
import com.daltavia.core.uikit.view.stateview.StateButton
import app.core.base.utils.text.StringUtils
import app.media.file.DensityUtils

/**
 * 文本提示框
 * 【注意】
 * mSingleBtText 优先级 > mNegativeText
 * */
class UiKitTextHintDialog(context: Context, themeResId: Int = 0) :
    UiKitBaseDialog(context, themeResId) {
    private var mBottomText: String = ""
    private var mCancelable: Boolean = true
    private var mCancelableTouchOutside: Boolean = true
    /**
     * Zero means no gravity was set; single-line content is then centred and multi-line content
     * keeps the layout's gravity.
     */
    private var mContentGravity: Int = 0
    private var mContentText: String = ""
    /**
     * When true, clicks only call the listener, so the caller must call dismiss() itself.
     */
    private var mIsCustomDismiss = false
    /**
     * When true, no button and no bottom text is shown, and the root layout gets 36dp of bottom
     * padding instead.
     */
    private var mIsNoButton = false

    /**
     * These defaults stay in place unless a setter replaces them; an empty string leaves the
     * layout's own button text.
     */
    private var mNegativeText: String = "取消"
    private var mOnClickListener: ButtonClickListener? = null

    private var mPositiveText: String = "确定"
    private var mShowCloseImg: Boolean = false
    /**
     * A non-empty value here takes priority over the negative and positive texts.
     */
    private var mSingleBtText: String = ""
    private var mTitleText: String = ""

    /**
     * Wires all button views; this must run after the dialog is shown, because the views are
     * looked up by id.
     */
    private fun setButtonView() {
        if (mIsNoButton) {
            return
        }
        if (!StringUtils.isEmpty(mSingleBtText)) {
            findViewById<StateButton>(R.id.bt_single).apply {
                text = mSingleBtText
                visibility = View.VISIBLE
            }.setOnClickListener {
                mOnClickListener?.onPositiveClick(this)
                if (!mIsCustomDismiss) {
                    dismiss()
                }
            }
        } else {
            // The pair is shown only in this branch, so a single-button dialog never exposes the
            // negative or positive button.
            findViewById<StateButton>(R.id.bt_positive).visibility = View.VISIBLE
            findViewById<StateButton>(R.id.bt_negative).apply {
                visibility = View.VISIBLE
                if (!StringUtils.isEmpty(mNegativeText)) {
                    text = mNegativeText
                }
            }.setOnClickListener {
                mOnClickListener?.onNegativeClick(this)
                if (!mIsCustomDismiss) {
                    dismiss()
                }
            }
            findViewById<StateButton>(R.id.bt_positive).apply {
                if (!StringUtils.isEmpty(mPositiveText)) {
                    text = mPositiveText
                }
            }.setOnClickListener {
                mOnClickListener?.onPositiveClick(this)
                if (!mIsCustomDismiss) {
                    dismiss()
                }
            }
        }
        // The bottom text reaches only listeners that extend OnClickListenerImpl, through a safe
        // cast; other listeners get no callback, but the dialog still dismisses.
        if (!StringUtils.isEmpty(mBottomText)) {
            findViewById<TextView>(R.id.tv_bottom_text).apply {
                text = mBottomText
                visibility = View.VISIBLE
            }.setOnClickListener {
                (mOnClickListener as? OnClickListenerImpl)?.onBottomTextClick(this)
                if (!mIsCustomDismiss) {
                    dismiss()
                }
            }
        }
    }

    /**
     * 设置文本内容
     */
    private fun setSmallTextView() {
        // The padding replaces the space the missing buttons would have taken.
        if (mIsNoButton) {
            findViewById<ConstraintLayout>(R.id.cl_dialog_base)?.setPadding(
                0, 0, 0, DensityUtils.dp2px(36)
            )
        }

        if (!StringUtils.isEmpty(mContentText)) {
            findViewById<TextView>(R.id.tv_content).apply {
                text = mContentText
                visibility = View.VISIBLE
            }
        }

        // Posted so the check runs after layout, when lineCount is real; read earlier, lineCount
        // can be 0. The check runs even when content is empty.
        findViewById<TextView>(R.id.tv_content).post {
            if (mContentGravity != 0) {
                findViewById<TextView>(R.id.tv_content).gravity = mContentGravity
            } else if (findViewById<TextView>(R.id.tv_content).lineCount == 1 && mContentGravity == 0) {
                findViewById<TextView>(R.id.tv_content).gravity = Gravity.CENTER
            }
        }
    }

    private fun setTitleView() {
        // The title becomes bold only when content is also present, so a title-only dialog keeps
        // normal weight.
        if (!StringUtils.isEmpty(mTitleText)) {
            findViewById<TextView>(R.id.tv_title).apply {
                text = mTitleText
                visibility = View.VISIBLE
                // 内容不为空时，标题加粗
                if (!StringUtils.isEmpty(mContentText)) {
                    paint.isFakeBoldText = true
                }
            }
        }
    }

    private fun setView() {
        // 标题
        setTitleView()

        // 内容
        setSmallTextView()

        // 按钮
        setButtonView()

        // The close icon reports as a negative click, so callers cannot tell it apart from the
        // negative button.
        findViewById<ImageView>(R.id.closeImg).apply {
            visibility = if (mShowCloseImg) View.VISIBLE else View.GONE
        }.setOnClickListener {
            mOnClickListener?.onNegativeClick(this)
            if (!mIsCustomDismiss) {
                dismiss()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.uikit_dialog_text_hint
    }

    fun getNegativeText(): String = mNegativeText

    /**
     * Returns null only if the layout has no such view; the button stays hidden until show()
     * applies the texts.
     */
    fun getPositiveButton(): StateButton? = findViewById(R.id.bt_positive)

    override fun initDataAndView() {
    }

    /**
     * 隐藏内容、按钮和关闭按钮
     */
    override fun setUiBeforShow() {
        // This hides every optional view, so setView() only has to reveal the ones whose fields
        // are set.
        findViewById<TextView>(R.id.tv_content).visibility = View.GONE
        findViewById<StateButton>(R.id.bt_single).visibility = View.GONE
        findViewById<StateButton>(R.id.bt_negative).visibility = View.GONE
        findViewById<StateButton>(R.id.bt_positive).visibility = View.GONE
        findViewById<ImageView>(R.id.closeImg).visibility = View.GONE
    }

    /**
     * 设置底部文本
     */
    fun setBottomText(text: String) = apply {
        mBottomText = text
    }

    /**
     * 可否点击空白去取消
     */
    fun setCancelabelTouchOutside(cancelableTouchOutside: Boolean) = apply {
        mCancelableTouchOutside = cancelableTouchOutside
    }

    /**
     * 是否显示右上角关闭按钮
     */
    fun setCloseBtnVisibility(isShowCloseImg: Boolean) = apply {
        mShowCloseImg = isShowCloseImg
    }

    /**
     * 文本内容的Gravity
     */
    fun setContentGravity(gravity: Int) = apply {
        mContentGravity = gravity
    }

    /**
     * 设置文本内容
     */
    fun setContentText(contentText: String) = apply {
        mContentText = contentText
    }

    /**
     * 是否可以取消
     */
    fun setIsCancelable(cancelable: Boolean) = apply {
        mCancelable = cancelable
    }

    /**
     * 是否自行关闭（为 true 时点击后不自动关闭）
     */
    fun setIsCustomDismiss(isCustomDismiss: Boolean) = apply {
        mIsCustomDismiss = isCustomDismiss
    }

    /**
     * 是否不显示按钮
     */
    fun setIsNoButton(isNoButton: Boolean) = apply {
        mIsNoButton = isNoButton
    }

    /**
     * 设置 否定按钮 文案
     */
    fun setNegativeText(negativeText: String) = apply {
        this.mNegativeText = negativeText
    }

    /**
     * 设置 按钮点击监听器
     */
    fun setOnClickListener(onClickListener: ButtonClickListener) = apply {
        mOnClickListener = onClickListener
    }

    /**
     * 设置 肯定按钮 文案
     */
    fun setPositiveText(positiveText: String) = apply {
        this.mPositiveText = positiveText
    }

    /**
     * 设置 单按钮 文案
     */
    fun setSingleBtText(singleBtText: String) = apply {
        this.mSingleBtText = singleBtText
    }

    /**
     * 设置 标题
     */
    fun setTitleText(titleText: String) = apply {
        this.mTitleText = titleText
    }

    /**
     * Empty defaults let callers override only the callbacks they need; extending this class is
     * the only way to receive bottom-text clicks.
     */
    open class OnClickListenerImpl : ButtonClickListener {
        override fun onNegativeClick(dialog: UiKitTextHintDialog) {
        }

        open fun onBottomTextClick(dialog: UiKitTextHintDialog) {
        }

        override fun onPositiveClick(dialog: UiKitTextHintDialog) {
        }
    }

    /**
     * Calling show() again re-runs setView(), which reapplies the texts and replaces the click
     * listeners.
     */
    override fun show() {
        super.show()
        setView()
        // A true flag leaves the dialog's current setting alone, so true never switches cancelling
        // back on.
        if (!mCancelable) {
            setCancelable(mCancelable)
        }
        if (!mCancelableTouchOutside) {
            setCanceledOnTouchOutside(mCancelableTouchOutside)
        }
    }

    /**
     * The single-button tap maps to onPositiveClick, and the close icon maps to onNegativeClick.
     */
    interface ButtonClickListener {
        /**
         * 点击了否定按钮或者关闭按钮
         */
        fun onNegativeClick(dialog: UiKitTextHintDialog)

        /**
         * 点击了肯定按钮或者单按钮
         */
        fun onPositiveClick(dialog: UiKitTextHintDialog)
    }
}
