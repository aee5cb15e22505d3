package com.daltavia.core.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import app.core.base.image.loader.ImageLoader

/** A row of round avatars, each overlapping the one before it. */
class UiKitAvatarListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /** Shows [avatarUrls] as [width] x [height] px avatars, each [overlap] px over the previous one. */
    fun addItems(width: Int, height: Int, overlap: Int, avatarUrls: List<String?>) {
        removeAllViews()
        avatarUrls.forEachIndexed { index, url ->
            val avatar = ImageView(context)
            val params = LayoutParams(width, height)
            if (index > 0) params.marginStart = -overlap
            addView(avatar, params)
            ImageLoader.loadImage(avatar, url, isCircle = true)
        }
    }
}
