package com.daltavia.core.uikit.emoji.view

import android.graphics.Bitmap
import android.widget.ImageView
import com.daltavia.core.uikit.R
import lib.shared.common.image.loader.BitmapCallback

/**
 * Puts a bitmap loaded for a UiKitEmojiLayout grid cell into its image_gif view. A null bitmap
 * clears the image. A bitmap that arrives after the cell was rebound to another GIF is dropped.
 */
class LayoutGifBitmapCallback(private val holder: UiKitEmojiLayout.GifEmojiAdapter.MyViewHolder) : BitmapCallback {
    private val boundTag = holder.itemView.findViewById<ImageView>(R.id.image_gif).tag

    override fun onBitmapLoaded(bitmap: Bitmap?) {
        val image = holder.itemView.findViewById<ImageView>(R.id.image_gif)
        if (image.tag != boundTag) {
            return
        }
        image.setImageBitmap(bitmap)
    }
}
