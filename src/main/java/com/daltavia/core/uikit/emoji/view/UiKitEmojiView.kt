package com.daltavia.core.uikit.emoji.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.GridView
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.core.base.image.loader.ImageLoader
import com.daltavia.ui.emoji.bean.People

/**
 * The emoji panel under an input: a tab row, a strip of the member's collected GIFs (a tap hands the GIF
 * to the listener) and the emoji grid (People.DATA), whose taps type into the input given to
 * [setUpWithEditText]; the last key deletes. [sceneType] says which input the panel serves.
 */
class UiKitEmojiView @JvmOverloads constructor(
    context: Context,
    useSystemDefault: Boolean = false,
    var sceneType: SceneType? = null
) : LinearLayout(context) {

    enum class SceneType { MESSAGE_INPUT, SMALL_TEAM, MOMENT_INPUT }

    interface EmojiGifListener {
        fun clickEmojiGif(gifUrl: String?)
    }

    private var listener: EmojiGifListener? = null
    private var editText: EditText? = null
    private val tabLayout = LinearLayout(context)
    private val collection = LinearLayout(context)
    private val collected = ArrayList<String>()

    init {
        orientation = VERTICAL
        val tab = TextView(context)
        tab.text = "表情"
        tab.gravity = Gravity.CENTER
        tab.setPadding(32, 16, 32, 16)
        tabLayout.addView(tab)
        addView(tabLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val strip = HorizontalScrollView(context)
        strip.addView(collection)
        addView(strip, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val grid = GridView(context)
        grid.numColumns = 8
        val keys = People.DATA.toMutableList().apply { add(DELETE) }
        grid.adapter = object : ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, keys) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
                (super.getView(position, convertView, parent) as TextView).apply { setPadding(0, 0, 0, 0); gravity = Gravity.CENTER }
        }
        grid.setOnItemClickListener { _, _, position, _ -> onKey(keys[position]) }
        addView(grid, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        setBackgroundColor(Color.WHITE)
    }

    /** Where a tapped GIF goes. */
    val gifListener: EmojiGifListener?
        get() = listener

    /** Types emoji [key] into the input, as a tap on the emoji does. */
    fun setEmojiText(key: String?) {
        if (!key.isNullOrEmpty()) onKey(key)
    }

    fun setListener(listener: EmojiGifListener?) {
        this.listener = listener
    }

    fun setUpWithEditText(editText: EditText?) {
        this.editText = editText
    }

    fun setTabLayoutBgColor(@ColorRes color: Int) {
        tabLayout.setBackgroundColor(ContextCompat.getColor(context, color))
    }

    /** Adds GIF [gifUrl] to the collected strip (once; a blank one is not added). */
    fun addEmojiCollection(gifUrl: String?) {
        if (gifUrl.isNullOrBlank() || collected.contains(gifUrl)) return
        collected.add(gifUrl)
        val image = ImageView(context)
        collection.addView(image, LayoutParams(GIF_SIZE, GIF_SIZE))
        ImageLoader.loadImage(image, gifUrl)
        image.setOnClickListener { listener?.clickEmojiGif(gifUrl) }
    }

    private fun onKey(key: String) {
        val input = editText ?: return
        if (key == DELETE) {
            input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
            return
        }
        val start = maxOf(input.selectionStart, 0)
        val end = maxOf(input.selectionEnd, 0)
        input.text?.replace(minOf(start, end), maxOf(start, end), key)
    }

    private companion object {
        const val DELETE = "⌫"
        const val GIF_SIZE = 160
    }
}
