/*
 * Shows a 280 dp wide text prompt dialog with an optional title, body text and close icon, plus
 * one button, a positive/negative pair, or no buttons. Callers set it up through chained setters
 * that only store values in fields. onCreateView later inflates the layout, and initView reads
 * those fields once to set visibility, texts and click listeners. Dismissing paths go through
 * exit, while a system cancel runs the exit action through the cancel listener instead.
 */
package com.daltavia.core.uikit.component

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.base.utils.text.StringUtils
import app.media.file.DensityUtils
import com.daltavia.core.uikit.containers.BaseDialogFragment
import com.daltavia.core.uikit.databinding.UikitFragmentTextHintBinding

/**
 * 文字提示弹窗
 */
class UiKitTextHintDialogFragment : BaseDialogFragment() {
    /**
     * Callback with no arguments and no result, used for each button click and for the exit
     * action.
     */
    interface Action {
        fun execute()
    }

    /**
     * Null before inflation and again after onDestroyView, which is what lets onCreateView inflate
     * a fresh layout for a new view.
     */
    private var _binding: UikitFragmentTextHintBinding? = null

    /** 取消按钮背景资源id，可不传 */
    var mNegativeBgResId = 0

    /** 点击回调 */
    private var mOnSingleClickAction: Action? = null
    private var mOnNegativeClickAction: Action? = null
    private var mOnPositiveClickAction: Action? = null
    private var mOnBottomTextClickAction: Action? = null

    /** 点击其他不关闭弹窗 */
    private var mIsCustomDismiss = false

    /** 退出后执行的操作 */
    private var mOnExitAction: Action? = null

    /** 没有按钮的弹窗 */
    private var mIsNoButton = false

    /** 是否显示关闭按钮 */
    private var mShowCloseImg = false

    /** 文案 */
    private var mContentText: String = ""
    private var mTitleText: String = ""
    private var mBottomText: String = ""
    private var mSingleBtText: String = ""
    /**
     * Defaults for the button pair. Passing an empty string to the matching setter keeps whatever
     * text the layout itself declares.
     */
    private var mPositiveText: String = "确定"
    private var mNegativeText: String = "取消"

    private var mCancelable = true
    private var mCancelableTouchOutside = true

    /**
     * Zero means no gravity chosen, so the single-line centering rule in setSmallTextView applies;
     * any non-zero value is applied as given.
     */
    private var mContentGravity = 0

    /**
     * Valid only between inflation in onCreateView and onDestroyView; accessing it
     * earlier throws.
     */
    private val binding: UikitFragmentTextHintBinding
        get() = _binding!!

    /**
     * Dismisses without the state-loss check, so it can run after onSaveInstanceState, then runs
     * the exit action. Because this is a dismiss and not a cancel, the cancel listener from
     * initView does not fire too, so the exit action runs once.
     */
    private fun exit(isPositive: Boolean = false) {
        dismissAllowingStateLoss()
        mOnExitAction?.execute()
    }

    private fun initView() {
        // The window exists only once the dialog does. Width is fixed at 280 dp while height
        // follows the content.
        dialog?.window?.let {
            it.setLayout(DensityUtils.dp2px(280), ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // 默认隐藏
        binding.tvContent.visibility = View.GONE
        // Everything starts hidden and the helpers below reveal only what the stored fields ask
        // for, so this must come before those calls.
        binding.btSingle.visibility = View.GONE
        binding.btNegative.visibility = View.GONE
        binding.btPositive.visibility = View.GONE
        binding.closeImg.visibility = View.GONE

        if (mNegativeBgResId != 0) {
            binding.btNegative.setBackgroundResource(mNegativeBgResId)
        }

        // 设置标题
        setTitleView()
        setSmallTextView()
        setButtonView()

        binding.closeImg.visibility = if (mShowCloseImg) View.VISIBLE else View.GONE
        binding.closeImg.setOnClickListener {
            if (!mIsCustomDismiss) exit(true)
            else mOnExitAction?.execute()
        }

        // 弹窗被取消时执行退出操作
        dialog?.setOnCancelListener {
            // Cancelling by back or by touching outside does not pass through exit, so the exit
            // action has to run here.
            mOnExitAction?.execute()
        }

        // Only outside touches are governed here; back presses are handled by the listener set in
        // onViewCreated.
        dialog?.setCanceledOnTouchOutside(mCancelableTouchOutside)
    }

    private fun setButtonView() {
        // With no buttons all three stay hidden from initView, leaving only the close icon, back
        // or an outside touch to close the dialog.
        if (mIsNoButton) {
            return
        }

        // A non-empty single text wins, and the pair stays hidden with its texts and callbacks
        // ignored. Example: setSingleButton("OK") plus setPositiveButton("Yes") shows only "OK".
        if (!StringUtils.isEmpty(mSingleBtText)) {
            binding.btSingle.text = mSingleBtText
            binding.btSingle.visibility = View.VISIBLE

            binding.btSingle.setOnClickListener {
                // Dismissal runs first, so the exit action fires before the button's own callback.
                if (!mIsCustomDismiss) exit()
                mOnSingleClickAction?.execute()
            }
        } else {
            // 显示按钮
            binding.btPositive.visibility = View.VISIBLE
            binding.btNegative.visibility = View.VISIBLE

            if (!StringUtils.isEmpty(mNegativeText)) {
                binding.btNegative.text = mNegativeText
            }

            binding.btNegative.setOnClickListener {
                if (!mIsCustomDismiss) exit()
                mOnNegativeClickAction?.execute()
            }

            if (!StringUtils.isEmpty(mPositiveText)) {
                binding.btPositive.text = mPositiveText
            }

            binding.btPositive.setOnClickListener {
                if (!mIsCustomDismiss) exit()
                mOnPositiveClickAction?.execute()
            }
        }
    }

    private fun setSmallTextView() {

        // Only the no-button case changes padding; otherwise the layout's own padding is kept.
        if (mIsNoButton) {
            // 底部距离调整
            binding.clDialogBase.setPadding(0, 0, 0, DensityUtils.dp2px(36))
        }

        if (!StringUtils.isEmpty(mContentText)) {
            // 显示内容
            binding.tvContent.text = mContentText
            binding.tvContent.visibility = View.VISIBLE
        }

        // Posted so it runs after layout, when lineCount reflects the wrapped text. Example: with
        // gravity 0, text wrapping to three lines keeps the layout's gravity, while a single line
        // becomes centered.
        binding.tvContent.post {
            // 未指定对齐方式时，单行内容居中
            if (mContentGravity != 0) {
                binding.tvContent.gravity = mContentGravity
            } else if (binding.tvContent.lineCount == 1 && mContentGravity == 0) {
                binding.tvContent.gravity = Gravity.CENTER
            }
        }
    }

    private fun setTitleView() {
        // The title is made bold only when body text is also present; a title on its own keeps its
        // normal weight.
        if (!StringUtils.isEmpty(mTitleText)) {
            binding.tvTitle.text = mTitleText
            binding.tvTitle.visibility = View.VISIBLE
            if (!(StringUtils.isEmpty(mContentText))) {
                // 设置 粗体
                binding.tvTitle.paint.isFakeBoldText = true
            }
        } else {
            binding.tvTitle.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The view is inflated and configured once per view lifecycle, so setters called after
        // onCreateView do not reach the shown views.
        if (_binding == null) {
            _binding = UikitFragmentTextHintBinding.inflate(inflater, container, false)
            initView()
        }
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A back press dismisses and runs the exit action only when cancellable; otherwise this
        // listener does nothing.
        setOnBackListener {
            if (mCancelable) {
                exit(true)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * 是否点击空白处可以关闭弹窗
     */
    fun setCancelOnClickOutside(isCancelableTouchOutside: Boolean): UiKitTextHintDialogFragment {
        // Like the other setters, this only stores the value for initView to read, and returns
        // this so that calls can be chained.
        mCancelableTouchOutside = isCancelableTouchOutside
        return this
    }

    /**
     *  设置是否可关闭弹窗
     */
    fun setCancellable(isCancelable: Boolean): UiKitTextHintDialogFragment {
        mCancelable = isCancelable
        return this
    }

    /**
     * 设置关闭按钮显示
     */
    fun setCloseBtnVisibility(isShowCloseImg: Boolean): UiKitTextHintDialogFragment {
        mShowCloseImg = isShowCloseImg
        return this
    }

    /**
     * 设置布局内容
     */
    fun setContent(content: String): UiKitTextHintDialogFragment {
        mContentText = content
        return this
    }

    /**
     *  设置内容区域位置对齐设置
     */
    fun setContentGravity(gravity: Int): UiKitTextHintDialogFragment {
        mContentGravity = gravity
        return this
    }

    /**
     * 设置 弹窗底部无按钮
     */
    fun setIsNoButton(isN: Boolean): UiKitTextHintDialogFragment {
        mIsNoButton = isN
        return this
    }

    /**
     * 设置缺省取消按钮背景
     */
    fun setNegativeBgResId(resid: Int): UiKitTextHintDialogFragment {
        mNegativeBgResId = resid
        return this
    }

    /**
     * 设置取消按钮
     */
    fun setNegativeButton(
        negativeText: String, onNegativeClickAction: Action? = null
    ): UiKitTextHintDialogFragment {
        mNegativeText = negativeText
        mOnNegativeClickAction = onNegativeClickAction
        return this
    }

    /**
     * 设置退出时执行的操作
     */
    fun setOnExitAction(mOnExitAction: Action?) {
        // Unlike the other setters, this returns Unit and cannot sit in a chain. The field is read
        // when exit or cancel happens, not in initView, so setting it after the view exists still
        // takes effect.
        this.mOnExitAction = mOnExitAction
    }

    /**
     * 设置 positive 按钮
     */
    fun setPositiveButton(
        positiveText: String, onPositiveClickAction: Action? = null
    ): UiKitTextHintDialogFragment {
        mPositiveText = positiveText
        mOnPositiveClickAction = onPositiveClickAction
        return this
    }

    /**
     * 设置 单一按钮
     */
    fun setSingleButton(
        singleBtText: String, onSingleClickAction: Action? = null
    ): UiKitTextHintDialogFragment {
        mSingleBtText = singleBtText
        mOnSingleClickAction = onSingleClickAction
        return this
    }

    /**
     * 设置提醒的title
     */
    fun setTitle(title: String): UiKitTextHintDialogFragment {
        mTitleText = title
        return this
    }
}
