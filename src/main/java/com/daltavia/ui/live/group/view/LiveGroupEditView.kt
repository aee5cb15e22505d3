package com.daltavia.ui.live.group.view

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import me.daltavia.R

/**
 * The group room's input panel: a text line with a send button, and below it the emoji panel with
 * the emojis the member saved (newest first). It opens for typing or on the emoji panel, reports
 * the keyboard and the emoji panel to the room (which resizes its chat area), and hides itself
 * when both are gone.
 */
class LiveGroupEditView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** What the room does with the panel's input. */
    interface OnEditListener {
        /** The keyboard or the emoji panel opened ([isShowKeyboardAndMatchingEmoji]) or both closed. */
        fun onKeyboardVisibleChanged(isShowKeyboardAndMatchingEmoji: Boolean, isMatchingEmoji: Boolean)
        fun onClickEmoji(url: String)
        fun onSendMessage(message: String)
        fun onMatchingEmojiVisible(isShow: Boolean)
    }

    private val editText: EditText
    private val emojiLayout: LinearLayout
    private val emojis = ArrayList<String>()
    private var listener: OnEditListener? = null
    private var showMatchingEmoji = true
    private var keyboardShown = false
    private var registeredActivity: Activity? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.live_group_edit_view, this, true)
        editText = findViewById(R.id.et_group_edit)
        emojiLayout = findViewById(R.id.ll_group_emoji_layout)
        findViewById<TextView>(R.id.tv_group_edit_send).setOnClickListener { send() }
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) send() else false
        }
        findViewById<ImageView>(R.id.iv_group_edit_emoji).setOnClickListener {
            if (emojiLayout.visibility == View.VISIBLE) showView(null, TYPE_INPUT) else showView(null, TYPE_EMOJI)
        }
        findViewById<RecyclerView>(R.id.rv_group_edit_emoji).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = EmojiAdapter()
        }
        visibility = View.GONE
    }

    /** [showMatchingEmoji]: whether the emoji panel may open; [maxLength]: the longest message. */
    fun setView(showMatchingEmoji: Boolean, maxLength: Int, listener: OnEditListener?) {
        this.showMatchingEmoji = showMatchingEmoji
        this.listener = listener
        if (maxLength > 0) editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    /** Opens the panel for typing ([TYPE_INPUT]) or on the emoji panel ([TYPE_EMOJI]); [text] fills the line. */
    fun showView(text: String?, type: Int) {
        visibility = View.VISIBLE
        if (text != null) {
            editText.setText(text)
            editText.setSelection(editText.text.length)
        }
        if (type == TYPE_EMOJI && showMatchingEmoji) {
            hideKeyboard()
            setEmojiVisible(true)
            listener?.onKeyboardVisibleChanged(true, true)
        } else {
            setEmojiVisible(false)
            editText.requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /** Opens the panel for typing with [content] (an @-mention) in the line. */
    fun setEditTextWithShow(content: String?) = showView(content ?: "", TYPE_INPUT)

    /** Closes the keyboard and the emoji panel, and the panel with them. */
    fun hideView() {
        hideKeyboard()
        setEmojiVisible(false)
        visibility = View.GONE
        listener?.onKeyboardVisibleChanged(false, false)
    }

    /** Keeps [emoji] (a url) first among the saved emojis. */
    fun saveEmoji(emoji: String?) {
        if (emoji.isNullOrBlank()) return
        emojis.remove(emoji)
        emojis.add(0, emoji)
        while (emojis.size > MAX_EMOJIS) emojis.removeAt(emojis.size - 1)
        findViewById<RecyclerView>(R.id.rv_group_edit_emoji).adapter?.notifyDataSetChanged()
    }

    /** Follows [activity]'s keyboard: its opening and closing are reported to the listener. */
    fun registerKeyboard(activity: Activity) {
        unregisterKeyboard()
        val root = activity.window.decorView
        val l = ViewTreeObserver.OnGlobalLayoutListener {
            val frame = Rect()
            root.getWindowVisibleDisplayFrame(frame)
            val shown = root.height - frame.bottom > root.height / 4
            if (shown != keyboardShown) {
                keyboardShown = shown
                if (shown) {
                    setEmojiVisible(false)
                    listener?.onKeyboardVisibleChanged(true, false)
                } else if (emojiLayout.visibility != View.VISIBLE && visibility == View.VISIBLE) {
                    hideView()
                }
            }
        }
        root.viewTreeObserver.addOnGlobalLayoutListener(l)
        registeredActivity = activity
        layoutListener = l
    }

    fun unregisterKeyboard() {
        val l = layoutListener ?: return
        registeredActivity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(l)
        layoutListener = null
        registeredActivity = null
    }

    /** Empties the line and forgets the listener (the room is closing). */
    fun clean() {
        editText.setText("")
        listener = null
    }

    private fun send(): Boolean {
        val text = editText.text?.toString()?.trim().orEmpty()
        if (text.isEmpty()) return false
        listener?.onSendMessage(text)
        editText.setText("")
        return true
    }

    private fun setEmojiVisible(show: Boolean) {
        val was = emojiLayout.visibility == View.VISIBLE
        emojiLayout.visibility = if (show) View.VISIBLE else View.GONE
        if (was != show) listener?.onMatchingEmojiVisible(show)
    }

    private fun hideKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    private inner class EmojiAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val size = parent.resources.getDimensionPixelSize(R.dimen.live_group_matching_emoji_height) / 3
            val image = ImageView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(size, size) }
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun getItemCount(): Int = emojis.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val url = emojis[position]
            val image = holder.itemView as ImageView
            Glide.with(image).load(url).into(image)
            image.setOnClickListener { listener?.onClickEmoji(url) }
        }
    }

    companion object {
        const val TYPE_INPUT = 0
        const val TYPE_EMOJI = 1
        private const val MAX_EMOJIS = 30
    }
}
