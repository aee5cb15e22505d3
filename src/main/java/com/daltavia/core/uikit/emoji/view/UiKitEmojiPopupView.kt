/*
 * Shows a popup bubble with an enlarged emoji image and an optional title, placed above a tapped
 * point with an arrow pointing at it. Each content setter routes into setEmojiContentUrl, which
 * loads the image and shows or hides the title. setEmojiWH resizes the image and also changes
 * popupWidth, which the position math uses, so it should be called before showAtLocation. If a
 * grid manager was supplied through setRecycleManager, scrolling is turned off while the popup is
 * showing and turned back on in dismiss.
 */
package com.daltavia.core.uikit.emoji.view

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
import com.daltavia.core.uikit.R
import com.daltavia.core.uikit.emoji.adapter.EmojiGridLayoutManager
import com.daltavia.core.uikit.emoji.bean.EmojiCustom
import com.daltavia.core.uikit.emoji.bean.EmojiGif
import com.daltavia.core.uikit.view.UiKitTriangleView

import com.app.core.uikit.UiKitModule as UiKitCore
import lib.base.core.uikit.emoji.image.EmojiImageLoader
import shared.module.core.utils.density.DensityUtil

class UiKitEmojiPopupView(context: Context) : PopupWindow(context) {

    private val TAG = UiKitEmojiPopupView::class.java.simpleName
    /**
     * Default is 108dp in pixels; used both as the image size and in the horizontal placement
     * math.
     */
    private var popupWidth = DensityUtil.dip2px(108f)
    private var popupHeight = DensityUtil.dip2px(108f)
    /**
     * Optional. When null, scroll toggling on show and dismiss is skipped.
     */
    private var manager: EmojiGridLayoutManager? = null

    init {
        AppMethodBeat.i(259730)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Inflated with a null root; the window itself wraps its content, as set above.
        val contentView = LayoutInflater.from(context).inflate(R.layout.uikit_emoji_popup_preview, null, false)
        setContentView(contentView)
        AppMethodBeat.o(259730)
    }

    override fun dismiss() {
        AppMethodBeat.i(259731)
        super.dismiss()
        UiKitCore.getLogger().i(TAG, "dismiss")
        // Turns grid scrolling back on, undoing what the four-argument showAtLocation turned off.
        manager?.setScrollEnabled(true)
        AppMethodBeat.o(259731)
    }

    /**
     * The title defaults to "", so setEmojiGif and setEmojiUrl always hide the title text.
     */
    fun setEmojiContentUrl(url: String?, title: String? = "") {
        AppMethodBeat.i(259733)
        val imageView = contentView?.findViewById<ImageView>(R.id.pre_image)
        // The image load is skipped if the layout has no pre_image view.
        imageView?.let {
            EmojiImageLoader.loadImage(contentView?.context, imageView, url)
        }
        if (!title.isNullOrEmpty()) {
            contentView?.findViewById<TextView>(R.id.pre_text)?.text = title ?: ""
            contentView?.findViewById<TextView>(R.id.pre_text)?.visibility = View.VISIBLE
        } else {
            contentView?.findViewById<TextView>(R.id.pre_text)?.visibility = View.GONE
        }
        AppMethodBeat.o(259733)
    }

    fun setEmojiCustom(emoji: EmojiCustom) {
        AppMethodBeat.i(259734)
        // Prefers the gif over the png. For example, a gif of "" falls back to the png.
        val url = if (!emoji.gif.isNullOrEmpty()) emoji.gif else emoji.png
        setEmojiContentUrl(url, emoji.name)
        AppMethodBeat.o(259734)
    }

    fun setEmojiGif(emoji: EmojiGif) {
        AppMethodBeat.i(259735)
        // If origin is null, the loader receives a null url.
        setEmojiContentUrl(emoji.origin?.gif)
        AppMethodBeat.o(259735)
    }

    fun setEmojiUrl(emoji: String) {
        AppMethodBeat.i(259736)
        setEmojiContentUrl(emoji)
        AppMethodBeat.o(259736)
    }

    /**
     * Takes values in dp and converts them to pixels.
     */
    fun setEmojiWH(width: Float, height: Float) {
        AppMethodBeat.i(259737)
        popupWidth = DensityUtil.dip2px(width)
        popupHeight = DensityUtil.dip2px(height)
        contentView?.findViewById<ImageView>(R.id.pre_image)?.let {
            it.layoutParams?.width = popupWidth
        }
        contentView?.findViewById<ImageView>(R.id.pre_image)?.let {
            it.layoutParams?.height = popupHeight
        }
        AppMethodBeat.o(259737)
    }

    fun setRecycleManager(manager: EmojiGridLayoutManager?) {
        this.manager = manager
    }

    /**
     * Example at density 2 with popupWidth 216 and screen width 1080: isShowOffset is
     * 108+32+16=156 and arrowOffset is 18. A tap at x=100 is near the left edge, giving window x
     * 16 and arrowX 66. A tap at x=500 is in the middle, giving window x 360 and arrowX 122. A tap
     * at x=1000 is near the right edge, giving window x 784 and arrowX 198. In all three cases,
     * window x + arrowX + arrowOffset equals the tap x.
     */
    fun showAtLocation(parent: View?, x: Int, y: Int) {
        AppMethodBeat.i(259738)
        UiKitCore.getLogger().i(TAG, "showAtLocation parent = $parent ,before x = $x , y = $y")
        val offsetPadding = DensityUtil.dip2px(16f)
        val radius = DensityUtil.dip2px(8f)
        val isShowOffset = popupWidth / 2 + offsetPadding + radius
        val arrowOffset = DensityUtil.dip2px(18f) / 2
        val contentWidth = DensityUtil.getScreenWidth(contentView?.context)
        val contentHeight = DensityUtil.getScreenHeight(contentView?.context)
        // 根据点击位置计算箭头偏移，避免弹窗超出屏幕
        val arrowX = if (x < isShowOffset) {
            (x - radius - arrowOffset).toFloat()
        } else {
            if (contentWidth - x >= isShowOffset) {
                (isShowOffset - radius - arrowOffset).toFloat()
            } else {
                (x - (contentWidth - (isShowOffset - radius) * 2 - radius) - arrowOffset).toFloat()
            }
        }
        UiKitCore.getLogger().i(TAG, "showAtLocation arrowX = $arrowX ")
        contentView?.findViewById<UiKitTriangleView>(R.id.pre_arrow)?.x = arrowX
        // measure(0,0) uses UNSPECIFIED specs to get the height before the popup is shown.
        // Subtracting that height from y places the popup's bottom edge at y.
        contentView?.measure(0, 0)
        val parentHeight = y - (contentView?.measuredHeight ?: 0)
        // Gives the window's left edge using the same three cases as arrowX. In the middle case
        // this is x minus (popupWidth/2 + offsetPadding).
        val parentWidth = if (x < isShowOffset) radius else if (contentWidth - x >= isShowOffset) (x - (isShowOffset - radius)) else (contentWidth - ((isShowOffset - radius) * 2 + radius))
        UiKitCore.getLogger().i(TAG, "showAtLocation parent = $parent ,after x = $parentWidth , y = $parentHeight")
        // With NO_GRAVITY, x and y are taken as the window's top-left offset.
        showAtLocation(parent, Gravity.NO_GRAVITY, parentWidth, parentHeight)
        AppMethodBeat.o(259738)
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        AppMethodBeat.i(259739)
        super.showAtLocation(parent, gravity, x, y)
        UiKitCore.getLogger().i(TAG, "showAtLocation")
        // Grid scrolling stays off until dismiss. This also happens when callers use this overload
        // directly.
        manager?.setScrollEnabled(false)
        AppMethodBeat.o(259739)
    }
}
