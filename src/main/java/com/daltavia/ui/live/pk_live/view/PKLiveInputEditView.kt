/*
 * Chat input bar for a live room that switches between the soft keyboard and an emoji panel, then
 * hands typed text, quick replies, GIF picks and image taps to an OnInputListener. mCurrModel
 * records the active mode and is changed only through showKeyboardViewWithModel and
 * hideKeyboardView. The emoji panel container is sized to the last measured keyboard height so the
 * layout does not jump when the two are swapped. A SoftKeyboardHeightProvider reports keyboard
 * height changes; a height of zero closes the bar unless the emoji button caused it. Callers set
 * the listener and options through chained setters that return the view.
 */
package com.daltavia.ui.live.pk_live.view

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.obrovan.yueai.R
import com.daltavia.core.common.utils.SoftKeyboardHeightProvider
import com.daltavia.core.common.listeners.NoDoubleClickListener
import com.daltavia.core.uikit.emoji.view.UiKitEmojiHintView
import com.daltavia.core.uikit.emoji.view.UiKitEmojiView
import app.core.common.log.Logger3
import app.core.base.storage.prefs.AppContextProvider
import app.core.base.utils.text.StringUtils
import app.core.base.toast.ToastUtils
import app.media.file.DensityUtils
import app.util.ConfigManager
import app.common.feature.log.LogManager
import app.base.ui.live.privateblind.view.QuickReplyFactory
import app.base.utils.common.CommonUtils
import me.daltavia.databinding.LiveViewInputEditCpBinding
import kotlin.math.abs

class PKLiveInputEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        private val TAG = PKLiveInputEditView::class.java.simpleName
        /**
         * Fallback emoji panel height in pixels, used until a real keyboard height has been
         * measured and stored.
         */
        private val KEYBOARD_DEFAULT_HEIGHT = DensityUtils.dp2px(280)
        fun getKeyboardDefaultHeight() = KEYBOARD_DEFAULT_HEIGHT
        /**
         * The three values mCurrModel can hold: hidden, soft keyboard, or emoji panel.
         */
        const val NO_MODEL = 0
        const val KEYBOARD_MODEL = 1
        const val EMOJI_MODEL = 2
    }

    /**
     *  for listener
     */
    private var mListener: OnInputListener? = null

    /**
     * for input
     */
    val mActivity: Activity?
        get() = this.context as? Activity
    /**
     * Null if the context does not return an InputMethodManager, and in that case the
     * keyboard-model branch cannot show the soft input.
     */
    private var mInputMethodManager: InputMethodManager? = null
    private var mBinding: LiveViewInputEditCpBinding? = null
    var mCurrModel = 0
    /**
     * Zero or below means no limit; both the text watcher and the send check only apply it when it
     * is greater than zero.
     */
    var mWordMaxCount = 0
    /**
     * Created only when the view's context is an Activity, so it stays null otherwise and no
     * keyboard height events arrive.
     */
    var provider: SoftKeyboardHeightProvider? = null
    /**
     * Last positive keyboard height reported by the provider, passed to every
     * onKeyboardStateChanged call.
     */
    private var mKeyBoardHeight = KEYBOARD_DEFAULT_HEIGHT
    /**
     * Set just before the emoji button switches mode, so the keyboard closing as a result does not
     * also hide the whole bar; cleared on the next positive height or by hideKeyboardView.
     */
    private var mIsClickedChangButton = false
    /**
     * Stored for reference only; the UI effect of the mode is applied at once by updateInputUI.
     */
    private var mEditMode: String? = null

    /******************************************************************************************************************
     * for emoji
     */
    private var mEmojiView: UiKitEmojiView? = null

    init {
        mBinding = LiveViewInputEditCpBinding.inflate(LayoutInflater.from(context), this, true)
        mInputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        initView()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the height provider together with the view; it is not created again if the view
        // is reattached.
        provider?.onDestroy()
    }

    // ################################################ public method ################################################

    fun bindingEmojiChooseView(show: Boolean): PKLiveInputEditView {
        mBinding?.run {
            if (show) {
                liveInputEmojiBt.visibility = VISIBLE
                initEmojiChooseView()
            } else {
                liveInputEmojiBt.visibility = GONE
                // Removing the emoji view from the container also clears mEmojiView. A later
                // call with true creates and adds a new one.
                liveInputEmojiChooseLl.removeAllViews()
                mEmojiView = null
            }
        }
        return this
    }

    fun saveEmoji(emoji: String?): PKLiveInputEditView {
        // Does nothing when the emoji panel has not been bound with bindingEmojiChooseView(true).
        mEmojiView?.addEmojiCollection(emoji)
        return this
    }

    fun setInputBackgroundColor(@ColorRes backgroundColor: Int): PKLiveInputEditView {
        mBinding?.liveInputEmojiChooseLl?.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
        return this
    }

    fun setOnClickViewListener(listener: OnInputListener): PKLiveInputEditView {
        this.mListener = listener
        return this
    }

    fun setQuickReply(show: Boolean) {
        if (show) {
            mBinding?.layoutQuickReply?.visibility = VISIBLE

            // Clears old children first so repeated calls rebuild the list instead of adding
            // duplicates; empty entries are skipped.
            mBinding?.layoutQuickReplyContent?.removeAllViews()
            ConfigManager.moduleConfig?.live_room_welcome_quick_reply?.forEachIndexed { _, reply ->
                if (!StringUtils.isEmpty(reply)) {
                    val view = QuickReplyFactory.createView(context, reply)

                    view.setOnClickListener {
                        // A tapped reply is sent as is, without the trim, empty or length checks
                        // done for typed text.
                        mListener?.onTextSend(reply)
                    }

                    mBinding?.layoutQuickReplyContent?.addView(view)
                }
            }
        } else {
            // Hiding keeps the existing reply views, so showing again rebuilds them from the
            // config.
            mBinding?.layoutQuickReply?.visibility = GONE
        }
    }

    /**
     * showKeyboardViewWithModel
     *
     * @param model   模型
     * * @param    content 编辑框的文案
     */
    fun showKeyboardViewWithModel(model: Int, content: String? = null): PKLiveInputEditView {
        // 当传入的数据是一个空字符串时，显示空，不清空
        if (!StringUtils.isEmpty(content)) {
            // Applied before the same-mode check, so new text is shown even when the mode does not
            // change.
            mBinding?.liveInputEditEt?.setText(content)
        }

        // Repeated calls with the current mode do nothing, which also absorbs the focus listener
        // calling this method while the keyboard is already up.
        if (this.mCurrModel == model) return this

        mBinding?.let { cp ->
            when (model) {
                KEYBOARD_MODEL -> {
                    cp.liveInputEditEt.run {
                        // Moves the cursor to the end of any existing text, for example after
                        // index 4 for "abcd".
                        setSelection((text?.toString() ?: "").length)
                        requestFocus()
                        mInputMethodManager?.showSoftInput(this, 0)
                    }
                    // Zero makes setEmojiChooseViewHeight use the stored keyboard height, so the
                    // panel space matches the keyboard that is about to open.
                    setEmojiChooseViewHeight(0)
                    // When the bar was hidden, the emoji view is hidden for 250 ms so it does not
                    // show in the space before the keyboard covers it.
                    if (visibility != VISIBLE) {
                        mEmojiView?.visibility = GONE
                        mEmojiView?.postDelayed({
                            mEmojiView?.visibility = VISIBLE
                        }, 250)
                    }
                    cp.liveInputEmojiChooseLl.visibility = VISIBLE
                    mListener?.onKeyboardStateChanged(true, true, mKeyBoardHeight)
                }
                EMOJI_MODEL -> {
                    // Closes the soft keyboard and drops focus so the emoji panel takes the
                    // keyboard's place; the focus listener fires only on gaining focus, so this
                    // does not bring the keyboard back.
                    mActivity?.let { CommonUtils.hideKeyboard(it) }
                    cp.liveInputEditEt.clearFocus()
                    cp.liveInputEmojiChooseLl.visibility = VISIBLE
                    mListener?.onKeyboardStateChanged(true, false, mKeyBoardHeight)
                }
                else -> {

                }
            }
        }

        // Runs for any model value, including NO_MODEL, which takes no branch but still makes the
        // bar visible.
        visibility = VISIBLE
        mCurrModel = model
        adaptEmojiButtonWithModel(mCurrModel)
        return this
    }

    fun hideKeyboardView(): PKLiveInputEditView {
        // The listener is told only when the bar was visible, so repeated hide calls do not send
        // repeated events.
        if (visibility == VISIBLE) {
            mBinding?.let { cp ->
                mActivity?.let { CommonUtils.hideKeyboard(it) }
                cp.liveInputEmojiChooseLl.visibility = GONE
            }
            // INVISIBLE rather than GONE keeps the bar's layout space.
            visibility = INVISIBLE
            mListener?.onKeyboardStateChanged(false, false, mKeyBoardHeight)
        }
        // Always reset, so the next showKeyboardViewWithModel call never ends early because of the
        // mode check.
        mCurrModel = NO_MODEL
        mIsClickedChangButton = false
        return this
    }

    // ################################################ private method ###############################################
    private fun initEmojiChooseView() {
        // The emoji view is reused while it exists. Calling bindingEmojiChooseView(true) again
        // does not add a second copy.
        if (mEmojiView != null) return
        mBinding?.let { cp ->
            mEmojiView = UiKitEmojiView(context, false)

            mEmojiView?.sceneType = UiKitEmojiView.SceneType.SMALL_TEAM
            cp.liveInputEmojiChooseLl.addView(mEmojiView)
            // Links the panel to the edit text, the same way the hint view is linked in
            // initListener.
            mEmojiView?.setUpWithEditText(cp.liveInputEditEt)
            mEmojiView?.setListener(object : UiKitEmojiView.EmojiGifListener {
                override fun clickEmojiGif(gifUrl: String?) {
                    if (StringUtils.isEmpty(gifUrl)) {
                        // An empty GIF URL shows a toast and is not sent.
                        ToastUtils.showToast(R.string.live_group_toast_send_empty_img)
                    } else {
                        mListener?.onEmojiGifSelected(gifUrl)
                    }
                }
            })
        }
    }

    private fun initView() {
        initListener()
    }

    private fun initListener() {
        mActivity?.run {
            provider = SoftKeyboardHeightProvider(this)
            provider?.init()
            provider?.listener = object : SoftKeyboardHeightProvider.HeightChangeListener {
                override fun onHeightChanged(height: Int) {
                    Logger3.debug(TAG, "initListener -> KeyboardListener :: onHeightChanged :: height = $height")
                    // The absolute value is used, so a negative report counts as an open keyboard
                    // of that size.
                    val heightAbs = abs(height)
                    if (heightAbs > 0) {
                        mKeyBoardHeight = heightAbs
                        mIsClickedChangButton = false
                        // Saved so setEmojiChooseViewHeight can size the panel from this value
                        // later when no fresh height is given.
                        AppContextProvider.getStorage().putInt("key_board_height", heightAbs)
                        setEmojiChooseViewHeight(heightAbs)
                        mListener?.onKeyboardStateChanged(true, true, heightAbs)
                    } else if (!mIsClickedChangButton) {
                        hideKeyboardView()
                    }
                }
            }
        }

        mBinding?.run {
            liveInputEmojiHintSv.setUpWithEditText(liveInputEditEt)
            liveInputEmojiHintSv.setListener(object : UiKitEmojiView.EmojiGifListener {
                override fun clickEmojiGif(gifUrl: String?) {
                    if (StringUtils.isEmpty(gifUrl)) {
                        ToastUtils.showToast(R.string.live_group_toast_send_empty_img)
                    } else {
                        // Any typed text is cleared when a GIF from the hint view is sent.
                        liveInputEditEt.text?.clear()
                        mListener?.onEmojiGifSelected(gifUrl)
                    }
                }
            })
            liveInputEmojiHintSv.setWindowVisibilityListener(object : UiKitEmojiHintView.VisibilityListener {
                override fun onWindowVisibility(visible: Boolean) {
                    mListener?.onEmojiHintWindowVisibilityChanged(visible)
                }
            })
            liveInputEditEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    val input = s?.toString() ?: ""
                    // Cuts text to the limit, for example a limit of 5 turns "abcdefg" into
                    // "abcde"; setText runs this watcher again, but the text then equals the
                    // limit, so it stops.
                    if (mWordMaxCount > 0 && input.length > mWordMaxCount) {
                        val newStr = input.substring(0, mWordMaxCount)
                        liveInputEditEt.setText(newStr)
                        liveInputEditEt.setSelection(newStr.length)
                    }
                }
            })
            liveInputEditEt.onFocusChangeListener = object : OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    Logger3.debug(TAG, "initListener -> OnFocusChangeListener :: onFocusChange :: hasFocus = $hasFocus, mCurrModel = $mCurrModel")
                    if (hasFocus) {
                        // Tapping into the field while the emoji panel is open switches back to
                        // the keyboard.
                        showKeyboardViewWithModel(KEYBOARD_MODEL)
                    }
                }
            }
            // An empty listener makes the base layout clickable, so taps on it are absorbed by
            // this view.
            liveInputBaseLayout.setOnClickListener { }
            liveInputEmojiBt.setOnClickListener {
                mIsClickedChangButton = true
                // Keyboard mode switches to emoji; emoji or hidden mode switches to keyboard.
                showKeyboardViewWithModel(if (mCurrModel == KEYBOARD_MODEL) EMOJI_MODEL else KEYBOARD_MODEL)
            }
            liveInputSendBt.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    handleOnclickSendButton()
                }
            })
            // The keyboard's send action uses the same path as the send button.
            liveInputEditEt.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    handleOnclickSendButton()
                    true
                } else {
                    false
                }
            }
        }
    }

    private fun adaptEmojiButtonWithModel(model: Int) {
        mBinding?.liveInputEmojiBt?.run {
            when (model) {
                // The button shows the icon of the mode it will switch to: emoji while typing,
                // keyboard while the panel is open.
                KEYBOARD_MODEL -> setImageResource(R.drawable.daltavia_icon_msginput_emoji)
                EMOJI_MODEL -> setImageResource(R.drawable.daltavia_icon_msginput_keyboard)
                else -> {

                }
            }
        }
    }

    private fun handleOnclickSendButton() {
        mBinding?.liveInputEditEt?.run {
            // Text is trimmed before checking and sending, so input made only of spaces counts as
            // empty.
            val content = text?.toString()?.trim()?.toString() ?: ""
            if (StringUtils.isEmpty(content)) {
                ToastUtils.showToast(R.string.live_group_toast_send_empty_word)
            } else if (mWordMaxCount > 0 && content.length > mWordMaxCount) {
                ToastUtils.showToastMessage(context.getString(R.string.live_group_toast_send_more_words, mWordMaxCount))
            } else {
                mListener?.onTextSend(content)
                // Cleared only after a successful send; rejected text stays for editing.
                text?.clear()
            }
        }
    }

    private fun setEmojiChooseViewHeight(height: Int) {
        var keyboardHeight = height
        // A height of zero or below uses the stored keyboard height, or KEYBOARD_DEFAULT_HEIGHT if
        // none was ever saved.
        if (keyboardHeight <= 0) {
            keyboardHeight = AppContextProvider.getStorage().getInt("key_board_height", KEYBOARD_DEFAULT_HEIGHT)
        }
        Logger3.debug(TAG, "setEmojiChooseViewHeight :: keyboardDefaultHeight = $KEYBOARD_DEFAULT_HEIGHT, keyboardHeight = $keyboardHeight")
        mBinding?.liveInputEmojiChooseLl?.layoutParams?.let {
            if (it is LinearLayout.LayoutParams) {
                // Layout params are set again only when the height really changes, which avoids
                // needless relayouts.
                if (it.height != keyboardHeight) {
                    it.height = keyboardHeight
                    mBinding?.liveInputEmojiChooseLl?.layoutParams = it
                }
            }
        }
    }

    fun updateInputMode(show: String?) {
        mEditMode = show
        LogManager.getLogger().info(TAG, "updateInputMode :: show=$show")
        updateInputUI(show)
    }

    private fun updateInputUI(show: String?) {
        LogManager.getLogger().info(TAG, "updateInputUI :: show=$show")

        // The image button is hidden first, so only the matching mode shows it again.
        resetEditUI()

        // Only the exact string "111" shows the image button; null or any other value leaves it
        // hidden.
        when (show) {
            "111" -> {
                updateSendImageUI(true)
            }
            else -> {
            }
        }
    }

    private fun resetEditUI() {

        updateSendImageUI(false)
    }

    private fun updateSendImageUI(show: Boolean) {
        LogManager.getLogger().info(TAG, "updateSendImageUI :: show=$show")
        if (show) {
            mBinding?.liveInputImageBt?.visibility = VISIBLE
            mBinding?.liveInputImageBt?.setOnClickListener {
                mListener?.onImageClicked()
            }
        } else {
            mBinding?.liveInputImageBt?.visibility = GONE
            // Removing the click listener means a hidden button cannot call onImageClicked.
            mBinding?.liveInputImageBt?.setOnClickListener(null)
        }
    }

    // ################################################# other class #################################################
    interface OnInputListener {
        /**
         * Every callback except onTextSend has an empty default. isSoftKeyboard is true for the
         * keyboard and false for the emoji panel, and height is the last known keyboard height in
         * pixels.
         */
        fun onKeyboardStateChanged(show: Boolean, isSoftKeyboard: Boolean, height: Int) {}
        fun onTextSend(text: String?)
        fun onEmojiGifSelected(gifUrl: String?) {}
        fun onEmojiHintWindowVisibilityChanged(visible: Boolean) {}
        fun onImageClicked() {}
    }
}
