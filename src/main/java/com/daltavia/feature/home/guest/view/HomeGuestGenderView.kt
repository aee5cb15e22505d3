/*
 * Shows a tappable icon and label whose text, normal icon and pressed icon come from XML
 * attributes, and swaps the icon and text colour while a finger is down. The constructor reads the
 * attributes once into the two drawable fields. onTouchEvent then switches between those stored
 * drawables.
 */
package com.daltavia.feature.home.guest.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.feature.home.guest.R
import com.daltavia.feature.home.guest.databinding.HomeGuestViewGenderBinding

class HomeGuestGenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs) {

    private var binding: HomeGuestViewGenderBinding? = null
    private var genderDrawable: Drawable? = null
    private var genderDrawablePressed: Drawable? = null
    init {
        AppMethodBeat.i(261500)

        // Inflated without a parent and then added with FrameLayout's default params, which fill
        // this view in both directions.
        binding = HomeGuestViewGenderBinding.inflate(LayoutInflater.from(context))
        addView(binding?.root)
        isFocusable = true
        // Being clickable makes super.onTouchEvent return true for ACTION_DOWN. That keeps the
        // later UP or CANCEL coming to this view, and that event restores the normal look.
        isClickable = true

        // Both default style arguments are 0, so values come only from the XML attributes and the
        // theme. A missing name gives null text, and a missing drawable gives null, which leaves
        // the icon empty.
        val arr = context.obtainStyledAttributes(
            attrs,
            R.styleable.HomeGuestGenderView,
            0, 0
        )

        binding?.genderText?.text = arr.getString(R.styleable.HomeGuestGenderView_genderName)

        genderDrawable =
            arr.getDrawable(R.styleable.HomeGuestGenderView_genderDrawable)
        genderDrawablePressed =
            arr.getDrawable(R.styleable.HomeGuestGenderView_genderDrawablePressed)
        arr.recycle()

        binding?.genderIcon?.setImageDrawable(genderDrawable)

        AppMethodBeat.o(261500)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        AppMethodBeat.i(261502)

        when (event?.action) {

            // A press shows the pressed icon and highlight colour, and ACTION_UP or ACTION_CANCEL restores the
            // normal look. Other actions, such as move, leave the current look in place.
            MotionEvent.ACTION_DOWN -> {
                binding?.genderIcon?.setImageDrawable(genderDrawablePressed)
                binding?.genderText?.setTextColor(Color.parseColor("#F7B500"))
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                binding?.genderIcon?.setImageDrawable(genderDrawable)
                binding?.genderText?.setTextColor(Color.parseColor("#7E7E7E"))
            }

        }

        // The look is changed before the base call, and the base result is returned unchanged, so
        // View keeps handling press and click.
        val onTouchEvent = super.onTouchEvent(event)
        AppMethodBeat.o(261502)
        return onTouchEvent

    }

}
