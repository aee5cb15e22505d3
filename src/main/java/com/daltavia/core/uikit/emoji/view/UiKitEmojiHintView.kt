/*
 * Shows a horizontal strip of GIF suggestions for the text in an attached EditText. Each edit
 * hides the strip and starts a GIF search for the new text. Results are shown only if their
 * keyword still equals the current text. Each result becomes a thumbnail, and tapping one sends
 * its origin URL to the listener and hides the strip. Every show or hide is also reported to the
 * VisibilityListener, and setUpWithEditText must be called for any search to run.
 */
package com.daltavia.core.uikit.emoji.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.daltavia.core.uikit.R
import com.daltavia.core.uikit.emoji.bean.EmojiGif
import app.core.base.image.loader.ImageLoader
import lib.shared.kit.emoji.search.SearchImpl
import app.media.file.DensityUtils
import java.io.File

class UiKitEmojiHintView : HorizontalScrollView, SearchImpl.SearchCallback {

    private var listener: UiKitEmojiView.EmojiGifListener? = null
    private var container: LinearLayout? = null
    private var visibilityListener: VisibilityListener? = null
    private var editText: EditText? = null

    /**
     * These collection callbacks and onSuccess only defer to the SearchCallback defaults; only
     * onSearchGifSuccess drives this view.
     */
    override fun getCollectionGif(list: ArrayList<String>?) {
        super.getCollectionGif(list)
    }

    override fun onCollectionSuccess(url: String) {
        super.onCollectionSuccess(url)
    }

    override fun onCollectionSuccess(file: File) {
        super.onCollectionSuccess(file)
    }

    override fun onSearchGifSuccess(list: ArrayList<EmojiGif>?, keyword: String?) {
        // Only show results that still match the current input
        if (list.isNullOrEmpty() || keyword != editText?.text?.toString()) return
        setVisibility(true)
        setView(list)
    }

    override fun onSuccess(list: ArrayList<EmojiGif>?) {
        super.onSuccess(list)
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        isHorizontalScrollBarEnabled = false
        // A HorizontalScrollView takes a single child, so every thumbnail goes into this
        // LinearLayout, whose default horizontal orientation lays them out in a row.
        container = LinearLayout(context)
        // Padding is 5dp left and right and 2dp top and bottom, converted to pixels and truncated
        // to Int.
        container!!.setPadding(DensityUtils.dp(5.0f).toInt(), DensityUtils.dp(2.0f).toInt(), DensityUtils.dp(5.0f).toInt(), DensityUtils.dp(2.0f).toInt())
        container!!.setBackgroundColor(ContextCompat.getColor(context, android.R.color.white))
        addView(container)
    }

    fun setListener(listener: UiKitEmojiView.EmojiGifListener?) {
        this.listener = listener
    }

    fun setUpWithEditText(editText: EditText?) {
        this.editText = editText
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Hiding on every edit removes stale suggestions at once, even if the new search
                // returns nothing.
                setVisibility(false)
                SearchImpl.instance().searchGif(context, s.toString(), this@UiKitEmojiHintView)
            }
        })
    }

    fun setView(list: ArrayList<EmojiGif>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        // New results fully replace the previous thumbnails.
        this.container?.removeAllViews()
        val count = list.size
        for (i in 0 until count) {
            val view = LayoutInflater.from(context)
                    .inflate(R.layout.uikit_emoji_item_gif, null, false)
            val imageView = view.findViewById<ImageView>(R.id.image_gif)
            ImageLoader.loadImage(imageView, list[i].thumb?.gif)
            this.container?.addView(view)
            view.setOnClickListener {
                // Each listener captures its own i, so a tap reports that thumbnail's GIF.
                listener?.clickEmojiGif(list[i].origin?.gif)
                setVisibility(false)
            }
        }
        // Scrolls back to the start so a new result set begins at its first item.
        scrollTo(0, 0)
    }

    fun setWindowVisibilityListener(visibilityListener: VisibilityListener?) {
        this.visibilityListener = visibilityListener
    }

    private fun setVisibility(isVisibility: Boolean) {
        // GONE rather than INVISIBLE, so the hidden strip takes no space. The listener is called
        // on every call, even when the visibility does not change.
        visibility = if (isVisibility) VISIBLE else GONE
        visibilityListener?.onWindowVisibility(isVisibility)
    }

    interface VisibilityListener {
        fun onWindowVisibility(isVisibility: Boolean)
    }
}
