/*
 * Inflates moment_item_img into this frame and, on bindData, loads the image URL into img_content
 * through ImageLoader, passing moment_shape_radius_gray as the drawable argument.
 */
package com.daltavia.business.moment.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import com.daltavia.business.moment.R
import com.daltavia.feature.moment.common.bean.MomentImage
import app.core.base.image.loader.ImageLoader

class MomentItemImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val TAG = javaClass.name

    init {
        inflate(context, R.layout.moment_item_img, this)
    }
    /**
     * A null image or URL skips loading and leaves the current content; a null listener keeps the
     * existing click listener.
     */
    fun bindData(image: MomentImage?, listener: OnClickListener? = null) {
        image?.url?.let { ImageLoader.loadImage(findViewById(R.id.img_content), it, R.drawable.moment_shape_radius_gray) }
        listener?.let {
            setOnClickListener(it)
        }
    }
}
