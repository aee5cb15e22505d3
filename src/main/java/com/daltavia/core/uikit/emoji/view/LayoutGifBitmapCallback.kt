package com.daltavia.core.uikit.emoji.view

import android.graphics.Bitmap
import android.widget.ImageView
import com.daltavia.core.uikit.R
import lib.shared.common.image.loader.BitmapCallback

/**
 * Puts a bitmap loaded for a UiKitEmojiLayout grid cell into its image_gif view. A null bitmap
 * clears the image.
 */
class LayoutGifBitmapCallback(private val holder: UiKitEmojiLayout.GifEmojiAdapter.MyViewHolder) : BitmapCallback {
    override fun onBitmapLoaded(bitmap: Bitmap?) {
        holder.itemView.findViewById<ImageView>(R.id.image_gif).setImageBitmap(bitmap)
    }
}
