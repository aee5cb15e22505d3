package com.daltavia.ui.live.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import me.daltavia.databinding.VideoRoomRedEnvelopeViewBinding

/** A live room's red envelope: one animation per envelope size, the one of [type] shown. */
class VideoRoomRedEnvelopeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** The envelope sizes. */
    enum class RedEnvelopeType { SMALL, BIG, SUPER_BIG }

    private val binding = VideoRoomRedEnvelopeViewBinding.inflate(LayoutInflater.from(context), this, true)

    /** The size shown; null hides every envelope. */
    var type: RedEnvelopeType? = null
        set(value) {
            field = value
            binding.svgImageSmallRedEnvelope.visibility = if (value == RedEnvelopeType.SMALL) View.VISIBLE else View.GONE
            binding.svgImageBigRedEnvelope.visibility = if (value == RedEnvelopeType.BIG) View.VISIBLE else View.GONE
            binding.svgImageSuperBigRedEnvelope.visibility = if (value == RedEnvelopeType.SUPER_BIG) View.VISIBLE else View.GONE
        }
}
