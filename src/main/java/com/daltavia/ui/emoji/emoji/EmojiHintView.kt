/*
 * Offers a horizontal row of GIF suggestions for the text in an attached EditText. Each text
 * change hides the row and starts a search through EmojiManager, with this view as the listener.
 * onSearchGifSuccess shows and fills the row only for a non-empty result whose key still equals
 * the current text. Tapping a suggestion passes its origin GIF to the click listener and hides the
 * row, and each show or hide is reported to the WindowVisibilityListener.
 */
package com.daltavia.ui.emoji.emoji

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import me.daltavia.R
import com.daltavia.ui.emoji.EmojiManager
import com.daltavia.ui.emoji.bean.EmojiGif
import app.media.file.DensityUtils
import app.util.ImageLoader
import me.daltavia.R.id

class EmojiHintView : HorizontalScrollView, EmojiManager.EmojiGifListener {

    private var layout: LinearLayout? = null
    private var editText: EditText? = null
    private var visibilityListener: WindowVisibilityListener? = null
    private var listener: EmojiView.EmojiClickListener? = null

    interface WindowVisibilityListener {
        fun onWindowVisibility(visible: Boolean)
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    /**
     * A HorizontalScrollView hosts a single child, so suggestions go into this padded white
     * LinearLayout.
     */
    private fun init() {
        setHorizontalScrollBarEnabled(false)
        layout = LinearLayout(context)
        layout!!.setPadding(
            DensityUtils.dpToPx(5f),
            DensityUtils.dpToPx(2f),
            DensityUtils.dpToPx(5f),
            DensityUtils.dpToPx(2f)
        )
        layout!!.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        addView(layout)
    }

    /**
     * This takes a Boolean, so it overloads View.setVisibility(int) instead of overriding it.
     * Hidden means GONE, which frees the row's space.
     */
    private fun setVisibility(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
        visibilityListener?.onWindowVisibility(visible)
    }

    fun setUpWithEditText(editText: EditText?) {
        this.editText = editText
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Hiding first keeps suggestions for the previous text off screen while the new
                // search runs.
                setVisibility(false)
                EmojiManager.getInstanceLazy()
                    .searchEmojiGifIfWhitelisted(context, s.toString(), this@EmojiHintView);
            }
        })
    }

    override fun onSearchGifSuccess(list: ArrayList<EmojiGif?>?, key: String?) {
        if (list == null || list.isEmpty()) {
            return
        }
        // 搜索结果与当前输入不一致时忽略
        val textKey = editText?.text?.toString();
        if (key != textKey) {
            return
        }

        setVisibility(true)
        setView(ArrayList(list.filterNotNull()))
    }

    fun setView(list: ArrayList<EmojiGif>?) {

        if (list.isNullOrEmpty()) {
            return;
        }

        // Old suggestions are cleared here, while a null or empty list returns before this and
        // keeps them.
        layout?.removeAllViews()

        for (position in 0 until list.size) {

            val emojiGifView =
                LayoutInflater.from(context).inflate(R.layout.daltavia_item_gif_emoji, null, false)

            ImageLoader.getInstance().loadUrl(
                context,
                emojiGifView.findViewById<ImageView>(R.id.image_gif),
                list.get(position).thumb?.gif
            )

            layout?.addView(emojiGifView)
            // Each listener captures its own loop position, so a tap sends that item's origin GIF.
            emojiGifView.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View?) {

                    listener?.clickEmojiGif(list.get(position)?.origin?.gif)
                    setVisibility(false)
                }
            })
        }
        // Resets the scroll so each new result set starts at its first item.
        scrollTo(0, 0)
    }

    fun setListener(listener: EmojiView.EmojiClickListener?) {
        this.listener = listener
    }

    fun setWindowVisibilityListener(visibilityListener: WindowVisibilityListener?) {
        this.visibilityListener = visibilityListener
    }

}
