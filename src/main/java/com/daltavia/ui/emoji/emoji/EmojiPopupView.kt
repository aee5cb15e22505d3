/*
 * Shows an enlarged emoji preview in a popup, with an optional name caption and an arrow pointing
 * at the touched emoji. The setters load the image from a file path or URL into the inflated
 * item_emoji_preview view and show the caption only for non-empty names. showAtLocation(parent, x,
 * y) centres the popup on x, keeps it within screen margins, moves the arrow so it still points at
 * x, and places the popup's bottom at y. While the popup is shown, scrolling is disabled on the
 * manager given to setRecycleManager, and dismiss turns it back on. For this to work,
 * setRecycleManager and setEmojiWH must be called before showing.
 */
package com.daltavia.ui.emoji.emoji

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.base.view.TriangleView
import com.daltavia.ui.emoji.bean.EmojiCustom
import com.daltavia.ui.emoji.bean.EmojiGif
import com.daltavia.ui.emoji.emoji.adapter.EmojiGridLayoutManager
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.util.ImageLoader
import app.core.util.Logger2
import me.daltavia.R
import java.io.File

class EmojiPopupView : PopupWindow {
    constructor(context: Context) : super(context) {
        AppMethodBeat.i(264858)
        // The popup wraps its content, and a transparent background is set so that touches outside
        // it can dismiss it.
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        contentView = LayoutInflater.from(context)
            .inflate(R.layout.item_emoji_preview, null as ViewGroup?, false)
        AppMethodBeat.o(264858)
    }
    
    /**
     * This manager has scrolling turned off while the popup is visible, so the grid under the
     * finger stays still.
     */
    private var manager: EmojiGridLayoutManager? = null
    /**
     * Defaults to 108dp in pixels; the placement math in showAtLocation(parent, x, y) reads this
     * width.
     */
    private var popupWidth = DensityUtils.dp2px(108f)
    private var popupHeight = DensityUtils.dp2px(108f)
    private val TAG: String = EmojiPopupView::class.java.simpleName

    /**
     * Turns grid scrolling back on, undoing the lock set in showAtLocation.
     */
    override fun dismiss() {
        AppMethodBeat.i(264859)
        super.dismiss()
        Logger2.d(TAG, "dismiss")
        manager?.setScrollEnabled(true)
        AppMethodBeat.o(264859)
    }

    /**
     * When name is null or empty, the caption is hidden rather than left showing a previous name.
     */
    fun setEmojiContentPath(path: String?, name: String? = "") {
        AppMethodBeat.i(264861)
        val file = File(path)
        ImageLoader.getInstance().loadFile(contentView.context, contentView?.findViewById(R.id.pre_image), file)
        if (!TextUtils2.isEmptyText(name)) {
            (contentView?.findViewById(R.id.pre_text) as TextView?)?.text = name
            (contentView?.findViewById(R.id.pre_text) as TextView?)?.visibility = View.VISIBLE
        } else {
            (contentView?.findViewById(R.id.pre_text) as TextView?)?.visibility = View.GONE
        }
        AppMethodBeat.o(264861)
    }

    fun setEmojiContentUrl(url: String?, name: String? = "") {
        AppMethodBeat.i(264863)
        ImageLoader.getInstance().loadUrl(contentView.context, contentView?.findViewById(R.id.pre_image), url)
        if (!TextUtils2.isEmptyText(name)) {
            (contentView?.findViewById(R.id.pre_text) as TextView?)?.text = name
            (contentView?.findViewById(R.id.pre_text) as TextView?)?.visibility = View.VISIBLE
        } else {
            (contentView?.findViewById(R.id.pre_text) as TextView?)?.visibility = View.GONE
        }
        AppMethodBeat.o(264863)
    }

    fun setEmojiCustom(emoji: EmojiCustom) {
        AppMethodBeat.i(264864)
        // Uses the gif when it is non-empty and otherwise falls back to the png, with the emoji's
        // name as the caption.
        setEmojiContentUrl(if (!TextUtils2.isEmptyText(emoji.gif)) emoji.gif else emoji.png, emoji.name)
        AppMethodBeat.o(264864)
    }

    fun setEmojiGif(emoji: EmojiGif) {
        AppMethodBeat.i(264865)
        // No name is passed, so the default "" hides the caption.
        setEmojiContentUrl(emoji.origin?.gif)
        AppMethodBeat.o(264865)
    }

    fun setEmojiUrl(emoji: String) {
        AppMethodBeat.i(264866)
        setEmojiContentUrl(emoji)
        AppMethodBeat.o(264866)
    }

    /**
     * Converts dp to pixels and resizes the preview image; call it before showing so the centring
     * uses the new width.
     */
    fun setEmojiWH(pw: Float, ph: Float) {
        AppMethodBeat.i(264867)
        popupWidth = DensityUtils.dp2px(pw)
        popupHeight = DensityUtils.dp2px(ph)
        contentView?.findViewById<ImageView>(R.id.pre_image)?.layoutParams?.width = popupWidth
        contentView?.findViewById<ImageView>(R.id.pre_image)?.layoutParams?.height = popupHeight
        AppMethodBeat.o(264867)
    }

    fun setRecycleManager(manager: EmojiGridLayoutManager?) {
        this.manager = manager
    }

    /**
     * Every show, including the three-argument overload below, ends here and locks grid scrolling.
     */
    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        AppMethodBeat.i(264869)
        super.showAtLocation(parent, gravity, x, y)
        Logger2.d(TAG, "showAtLocation")
        manager?.setScrollEnabled(false)
        AppMethodBeat.o(264869)
    }

    /**
     * x is the anchor's horizontal screen position; y is where the popup's bottom edge should sit.
     */
    fun showAtLocation(parent: View?, x: Int, y: Int) {
        AppMethodBeat.i(264868)
        Logger2.d(TAG, "showAtLocation parent = $parent ,before x = $x , y = $y")
        val padding = DensityUtils.dp2px(16f)
        // 工具栏离左右边距
        val margin = DensityUtils.dp2px(8f)
        val arrowSize = DensityUtils.dp2px(18f)
        var absoluteX: Int = x
        // 工具栏离顶部的绝对宽度
        val absoluteY: Int = y

        // 工具栏的半宽（含内边距）
        val toolLength: Int = popupWidth / 2 + padding
        // 屏幕的宽度
        val displayWidth: Int = DensityUtils.getDisplayWidth(contentView?.context)
        // 屏幕的高度
        val displayHeight: Int = DensityUtils.getDisplayHeight(contentView?.context)

        // Arrow offset inside the popup. Example: display 1080px at density 3 gives popupWidth
        // 324, padding 48, margin 24, arrow 54 and toolLength 210. For x=100 (left clamp) the
        // offset is 100-24-27=49; for x=540 it is 210-27=183; for x=1000 (right clamp) it is
        // 1000-636-27=337.
        val arrowX: Float = if (x < toolLength + margin) {
            x.toFloat() - margin - (arrowSize / 2).toFloat()
        } else if (displayWidth - x >= toolLength + margin) {
            (toolLength - (arrowSize / 2)).toFloat()
        } else {
            x.toFloat() - (displayWidth - 2 * toolLength - margin) - (arrowSize / 2).toFloat()
        }

        Logger2.d(TAG, "showAtLocation arrowX = $arrowX ")
        contentView?.findViewById<TriangleView>(R.id.pre_arrow)?.x = arrowX

        // 测量内容高度
        val popupHeight: Int = contentView?.let {
            it.measure(0, 0)
            it.measuredHeight
        } ?: 0
        // Left edge, matching the arrow cases: with the same numbers, x=100 gives 24, x=540 gives
        // 330 and x=1000 gives 1080-444=636. Then 636+337+27 equals 1000, so the arrow tip lands
        // on x.
        absoluteX = if (absoluteX < toolLength + margin) {
            margin
        } else if (displayWidth - absoluteX < toolLength + margin) {
            displayWidth - (2 * toolLength + margin)

        } else {
            absoluteX - toolLength
        }
        Logger2.d(TAG, "showAtLocation parent = $parent ,after x = $absoluteX , y = ${absoluteY - popupHeight}")

        // Subtracting the measured height makes the popup end at y, so it appears above the
        // anchor.
        showAtLocation(parent, Gravity.NO_GRAVITY, absoluteX,  absoluteY - popupHeight)
        AppMethodBeat.o(264868)
    }
}
