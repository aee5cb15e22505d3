/*
 * Handles the bitmap fetched for a non-GIF chat image. It drops results for a view that has since
 * been rebound, sizes the view from the bitmap, then loads the URL into the view for display.
 */
package com.daltavia.ui.message.adapter.message.image

import android.graphics.Bitmap
import android.text.TextUtils
import android.widget.ImageView
import app.media.file.DensityUtils
import com.obrovan.yueai.R
import app.media.file.DensityUtils as SizeUtils
import lib.shared.common.image.loader.BitmapCallback
import app.core.base.image.loader.ImageLoader

class ImageLoadCallback(
        private val view: ImageView,
        private val url: String?,
        position: Int?,
        private val defaultWidth: Int,
        private val defaultHeight: Int) : BitmapCallback {

    override fun onBitmapLoaded(bitmap: Bitmap?) {
        val tagUrl = view.getTag(R.id.daltavia_tag_message) as? String
        // The tag is set by ImageHelper.setImage, so a mismatch means the recycled view now shows
        // another message.
        if (!TextUtils.equals(tagUrl, this.url)) return

        var width = defaultWidth
        var height = defaultHeight

        // The width is fixed at 90dp and the height keeps the bitmap's ratio. For example, if 90dp
        // is 270px, a 400x300 bitmap gives 300*270/400 = 202px after integer division.
        bitmap?.let {
            val bw = it.width
            val bh = it.height

            width = DensityUtils.dp2px(90f)
            height = bh * width / bw
        }

        view.layoutParams.width = width
        view.layoutParams.height = height
        ImageLoader.loadImage(view, url, 0, false, SizeUtils.toPx(10), null, null, null);
    }
}
