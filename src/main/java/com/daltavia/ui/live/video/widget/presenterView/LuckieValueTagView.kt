/*
 * A tag view that shows an image, a "got" indicator and a value text, inflated through data
 * binding into this ConstraintLayout. Its initial state can come from XML attributes read in init.
 * The three setters change the same bound views at runtime and return this, so calls can be
 * chained. Every access goes through the nullable binding with safe calls, so a call before
 * inflation does nothing.
 */
package com.daltavia.ui.live.video.widget.presenterView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import app.media.file.TextUtils2
import app.util.ImageLoader
import me.daltavia.R.styleable
import me.daltavia.databinding.LayoutLuckboxValueTagViewBinding

class LuckieValueTagView : ConstraintLayout {
    /**
     * Assigned once in init from either constructor; the inflated layout holds the ivProgressTag,
     * ivProgressGot and tvLuckieValue children used below.
     */
    var binding: LayoutLuckboxValueTagViewBinding? = null

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(285876)
        init(context, null)
        AppMethodBeat.o(285876)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        AppMethodBeat.i(285877)
        init(context, attrs)
        AppMethodBeat.o(285877)
    }

    private fun init(context: Context, attr: AttributeSet?) {
        AppMethodBeat.i(285881)
        // attachToRoot is true, so the inflated layout becomes a child of this view and needs no
        // separate addView.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_luckbox_value_tag_view, this, true
        )
        // Attributes are read only when the view comes from XML; the one-argument constructor
        // passes null, which leaves the layout's own defaults in place.
        attr?.let { attributeSet ->
            val typedArray = context.obtainStyledAttributes(attributeSet, styleable.LuckieValueTagView)
            val tag = typedArray.getDrawable(styleable.LuckieValueTagView_tagImage)
            val checked = typedArray.getBoolean(styleable.LuckieValueTagView_is_checked, false)
            val tagValue = typedArray.getString(styleable.LuckieValueTagView_tagValue)
            // A missing tagImage attribute leaves the image the layout already declares.
            if (tag != null) {
                binding?.ivProgressTag?.setImageDrawable(tag)
            }
            // is_checked defaults to false, so the indicator is hidden unless the attribute sets
            // it; GONE also frees its space in the layout.
            if (checked) {
                binding?.ivProgressGot?.visibility = View.VISIBLE
            } else {
                binding?.ivProgressGot?.visibility = View.GONE
            }
            // A null or empty tagValue writes "" so the text is always cleared rather than left
            // with whatever the layout declared.
            if (!TextUtils2.isEmptyText(tagValue)) {
                binding?.tvLuckieValue?.text = tagValue
            } else {
                binding?.tvLuckieValue?.text = ""
            }
            // Recycled only after every attribute has been read; the TypedArray must not be used
            // after this.
            typedArray.recycle()
        }
        AppMethodBeat.o(285881)
    }

    fun checked(checked: Boolean): LuckieValueTagView {
        AppMethodBeat.i(285880)
        if (checked) {
            binding?.ivProgressGot?.visibility = View.VISIBLE
        } else {
            binding?.ivProgressGot?.visibility = View.GONE
        }
        AppMethodBeat.o(285880)
        return this
    }

    /**
     * Only a non-empty URL starts a load, so null or "" keeps the current image; the load gets the
     * round-image call with ic_luckie_progress_tag passed alongside the URL.
     */
    fun setTagImage(image: String?): LuckieValueTagView {
        AppMethodBeat.i(285882)
        if (binding?.ivProgressTag != null) {
            if (!TextUtils2.isEmptyText(image)) {
                ImageLoader.getInstance().loadCircleUrlFromView(
                    binding?.ivProgressTag,
                    image, R.drawable.ic_luckie_progress_tag
                )
            }
        }
        AppMethodBeat.o(285882)
        return this
    }

    /**
     * Same rule as the tagValue attribute: null or empty clears the text.
     */
    fun setTagValue(tagValue: String?): LuckieValueTagView {
        AppMethodBeat.i(285883)
        if (!TextUtils2.isEmptyText(tagValue)) {
            binding?.tvLuckieValue?.text = tagValue
        } else {
            binding?.tvLuckieValue?.text = ""
        }
        AppMethodBeat.o(285883)
        return this
    }
}
