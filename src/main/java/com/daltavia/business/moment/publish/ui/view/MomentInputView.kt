/*
 * A RelativeLayout that holds topic and location labels, a toggle icon and an emoji panel, and
 * switches an externally supplied EditText between the soft keyboard and that panel. Construction
 * inflates the layout, tints the icons, wires the toggle and builds the emoji panel. The host must
 * then call setEditTextView before emoji taps can insert text, and may call setSelectorView so
 * those views are hidden when the panel opens. inputMode records which input is showing and
 * decides what the toggle does.
 */
package com.daltavia.business.moment.publish.ui.view

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.modules.business.moment.publish.BeautyLoggerProvider
import app.module.uikit.emoji.helper.EmojiHistoryHelper
import com.luck.picture.lib.tools.AttrsUtils
import com.daltavia.business.moment.publish.R
import com.daltavia.core.uikit.emoji.bean.EmojiCustom
import com.daltavia.core.uikit.emoji.view.UiKitEmojiNormalView
import com.daltavia.core.uikit.emoji.view.UiKitEmojiView

class MomentInputView : RelativeLayout {

    private var view: View? = null
    private var editText: EditText? = null
    private var emojiView: UiKitEmojiView? = null
    private var emojiListener: UiKitEmojiNormalView.OnEmojiClickListener? = null
    private var inputMethodManager: InputMethodManager? = null
    private var mHandler: Handler? = null
    private var mSelectorView: View? = null
    private var mSelectorBgView: View? = null
    /**
     * Null means emoji insertion has no length limit; when set, an emoji is rejected whenever the
     * current text plus the key would exceed it.
     */
    private var maxLength: Int? = null

    // 2: soft keyboard is shown, 1: emoji panel is shown
    var inputMode: Int = 2
        private set

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        view = View.inflate(context, R.layout.moment_publish_view_moment_input, this)
        inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // A Handler built without a looper binds to the constructing thread, here the UI thread,
        // and is used only to delay the icon swap.
        mHandler = Handler()
        // The theme's colorPrimaryDark tints the location, friend and topic icons.
        val colorPrimary: Int = AttrsUtils.getTypeValueColor(context, android.R.attr.colorPrimaryDark)
        view?.let {
            it.findViewById<ImageView>(R.id.location_iv)?.setColorFilter(colorPrimary)
            it.findViewById<ImageView>(R.id.iv_friend)?.setColorFilter(colorPrimary)
            it.findViewById<ImageView>(R.id.iv_topic)?.setColorFilter(colorPrimary)
        }
        initListener()
        initEmojiLayout()
    }

    private fun initEmojiLayout() {
        view?.let {
            // Emptying the container first leaves exactly one emoji view in it after
            // initEmojiLayout adds its own.
            it.findViewById<LinearLayout>(R.id.layout_emoji)?.removeAllViews()
        }
        emojiListener = object : UiKitEmojiNormalView.OnEmojiClickListener {
            override fun onCustomEmojiSelected(custom: EmojiCustom) {
                // The key is inserted as text, then saved to history, either as the whole custom
                // emoji or as its key alone, depending on isCustomEmojiEnabled.
                setEmojiText(custom.key)
                if (EmojiHistoryHelper.isCustomEmojiEnabled()) {
                    EmojiHistoryHelper.saveRecentEmoji(custom)
                } else {
                    EmojiHistoryHelper.saveRecentEmojiKey(custom.key)
                }
                BeautyLoggerProvider.getLogger().i("commentEmoji", "text->${custom.key}")
            }

            override fun clickEmojiGif(key: String?) {
                if (TextUtils.isEmpty(key)) return
            }
        }
        emojiView = UiKitEmojiView(context, true, UiKitEmojiView.SceneType.MOMENT_INPUT)
        emojiView?.setTabLayoutBgColor(R.color.white)
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view?.findViewById<LinearLayout>(R.id.layout_emoji)?.addView(emojiView, layoutParams)
    }

    private fun initListener() {
        view?.let {
            it.findViewById<ImageView>(R.id.input_icon)?.setOnClickListener {
                // In mode 1 (emoji panel) a tap returns to the keyboard; otherwise it opens the
                // panel and also hides the selector views.
                if (inputMode == 1) {
                    showEmojiOrKeyBoard(true)
                } else {
                    showEmojiOrKeyBoard(false, true)
                }
            }
        }
    }

    private fun setEmojiText(text: String?) {
        // Nothing happens until setEditTextView has supplied a target.
        val et: EditText = editText ?: return
        val editable: Editable? = et.text
        maxLength?.let {
            // Example: maxLength 10, 8 characters already typed and a 7-character key give 15,
            // which exceeds 10, so the emoji is dropped.
            val len = (editable?.toString()?.length ?: 0) + (text?.length ?: 0)
            if (len > (maxLength ?: 0)) return
        }
        var start = et.selectionStart
        var end = et.selectionEnd
        // A selection of -1 (no cursor) is clamped to 0, so the key is inserted at the start.
        if (start < 0) start = 0
        if (end < 0) end = 0
        // When start and end differ, the selected text is replaced by the key.
        editable?.replace(start, end, text)
        et.text = editable
        // The cursor moves to the end of the whole text, not to just after the inserted key.
        et.setSelection(et.text?.length ?: 0)
    }

    /**
     * Calling again replaces both the target and the limit; omitting maxLength removes any limit.
     */
    fun setEditTextView(ed: EditText, maxLength: Int? = null) {
        editText = ed
        emojiView?.setUpWithEditText(ed)
        this.maxLength = maxLength
    }

    fun setEmojiViewHeight(height: Int) {
        // Any positive height resets the mode to keyboard; zero or a negative height leaves
        // inputMode as it was.
        if (height > 0) {
            inputMode = 2
        }
        val layoutParams =
            view?.findViewById<LinearLayout>(R.id.layout_emoji)?.layoutParams as? LinearLayout.LayoutParams
        layoutParams?.height = height
        view?.findViewById<LinearLayout>(R.id.layout_emoji)?.layoutParams = layoutParams
    }

    fun setSelectorView(mSelectorView: View?, mSelectorBgView: View?) {
        this.mSelectorView = mSelectorView
        this.mSelectorBgView = mSelectorBgView
    }

    /**
     * True shows the keyboard drawable, offered while the emoji panel is open.
     */
    fun setSoftOrEmojiIcon(softIcon: Boolean) {
        val resId = if (softIcon) {
            R.drawable.ic_input_keyboard
        } else {
            R.drawable.location_keyboard_icon
        }
        view?.findViewById<ImageView>(R.id.input_icon)?.setImageResource(resId)
    }

    fun setTopic(topic: String?, topicActivity: String?) {
        // An empty or null value hides its label and clears its text, so stale text never shows.
        if (TextUtils.isEmpty(topic)) {
            findViewById<LinearLayout>(R.id.topic_location_ll)?.visibility = View.GONE
            findViewById<TextView>(R.id.topic_location_tv)?.text = ""
        } else {
            findViewById<LinearLayout>(R.id.topic_location_ll)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.topic_location_tv)?.text = topic
        }
        if (TextUtils.isEmpty(topicActivity)) {
            findViewById<LinearLayout>(R.id.right_topic_location_ll)?.visibility = View.GONE
            findViewById<TextView>(R.id.right_topic_location_tv)?.text = ""
        } else {
            findViewById<LinearLayout>(R.id.right_topic_location_ll)?.visibility = View.VISIBLE
            // The activity topic gets a leading '#', so "run" shows as "#run".
            findViewById<TextView>(R.id.right_topic_location_tv)?.text = "#$topicActivity"
        }
        // The title row is hidden only when both labels are hidden.
        if (findViewById<LinearLayout>(R.id.topic_location_ll).visibility == View.GONE && findViewById<LinearLayout>(R.id.right_topic_location_ll).visibility == View.GONE) {
            findViewById<LinearLayout>(R.id.topic_title_ll).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.topic_title_ll).visibility = View.VISIBLE
        }
    }

    /**
     * True shows the keyboard; false hides it and shows the emoji panel, optionally also hiding
     * the selector views.
     */
    fun showEmojiOrKeyBoard(editText: Boolean, cancelTopic: Boolean = false) {
        if (editText) {
            inputMode = 2
            setSoftOrEmojiIcon(false)
            inputMethodManager?.showSoftInput(this.editText, 0)
        } else {
            if (cancelTopic) {
                mSelectorView?.visibility = View.GONE
                mSelectorBgView?.visibility = View.GONE
                // The background is made fully transparent as well as hidden.
                mSelectorBgView?.alpha = 0f
            }
            inputMode = 1
            // The context must be an Activity, or the cast throws; its decor view supplies the
            // window token.
            inputMethodManager?.hideSoftInputFromWindow(
                (context as Activity).window.peekDecorView().windowToken,
                0
            )

            // The toggle icon changes 100 ms after the keyboard is asked to hide, not at once.
            mHandler?.postDelayed({ setSoftOrEmojiIcon(true) }, 100)
        }
    }
}
