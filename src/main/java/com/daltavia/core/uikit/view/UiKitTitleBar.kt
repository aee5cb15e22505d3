/*
 * A RelativeLayout title bar that inflates its content through view binding in init and offers
 * setters for the left, middle and right areas. Most setters return this so calls can be chained;
 * the right-button setters return nothing. Text setters treat null as hide: they set empty text
 * and GONE, while any non-null value, even an empty string, makes the view VISIBLE. Image setters
 * keep the current image when given resource id 0.
 */
package com.daltavia.core.uikit.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.databinding.UikitViewTitleBarBinding

class UiKitTitleBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Set once in init and never cleared, so the non-null assertion in binding holds for the whole
     * life of the view.
     */
    private var _binding: UikitViewTitleBarBinding? = null

    init {
        AppMethodBeat.i(260448)
        // attachToParent is true, so the inflated views become direct children of this layout.
        _binding = UikitViewTitleBarBinding.inflate(LayoutInflater.from(context), this, true)
        AppMethodBeat.o(260448)
    }

    private val binding: UikitViewTitleBarBinding
        get() {
            AppMethodBeat.i(260452)
            val binding = _binding!!
            AppMethodBeat.o(260452)
            return binding
        }
    /**
     * These getters expose child views directly, for listeners or properties the setters below do
     * not cover.
     */
    val leftImg: ImageView
        get() {
            AppMethodBeat.i(260453)
            val leftImg = binding.leftImg
            AppMethodBeat.o(260453)
            return leftImg
        }
    val middleTxt: TextView
        get() {
            AppMethodBeat.i(260454)
            val middleTitle = binding.middleTitle
            AppMethodBeat.o(260454)
            return middleTitle
        }
    val rightImg: ImageView
        get() {
            AppMethodBeat.i(260455)
            val rightImg = binding.rightImg
            AppMethodBeat.o(260455)
            return rightImg
        }
    val rightTxt: TextView
        get() {
            AppMethodBeat.i(260456)
            val rightText = binding.rightText
            AppMethodBeat.o(260456)
            return rightText
        }

    fun setBarBackgroundColor(@ColorRes colorRes: Int): UiKitTitleBar {
        AppMethodBeat.i(260457)
        // Resource id 0 means no color: the bar is made transparent instead of resolving a
        // resource, so setBarBackgroundColor(0) gives Color.TRANSPARENT.
        if (colorRes != 0) {
            binding.titleLayout.setBackgroundColor(ContextCompat.getColor(context, colorRes))
        } else {
            binding.titleLayout.setBackgroundColor(Color.TRANSPARENT)
        }
        AppMethodBeat.o(260457)
        return this
    }

    fun setBottomDivideWithVisibility(visibility: Int): UiKitTitleBar {
        AppMethodBeat.i(260458)
        binding.bottomDivide.visibility = visibility
        AppMethodBeat.o(260458)
        return this
    }

    /**
     * The left image is always made VISIBLE, even when imageRes is 0 and the current drawable is
     * kept.
     */
    fun setLeftImg(@DrawableRes imageRes: Int): UiKitTitleBar {
        AppMethodBeat.i(260459)
        if (imageRes != 0) {
            binding.leftImg.setImageResource(imageRes)
        }
        binding.leftImg.visibility = View.VISIBLE
        AppMethodBeat.o(260459)
        return this
    }

    /**
     * Unlike setLeftImg, the caller picks the visibility; for example (0, View.GONE) hides the
     * image without changing it.
     */
    fun setLeftImgWithVisibility(imageRes: Int, visibility: Int): UiKitTitleBar {
        AppMethodBeat.i(260460)
        if (imageRes != 0) {
            binding.leftImg.setImageResource(imageRes)
        }
        binding.leftImg.visibility = visibility
        AppMethodBeat.o(260460)
        return this
    }

    fun setLeftMainTitleSecondText(text: CharSequence?): UiKitTitleBar {
        AppMethodBeat.i(260461)
        // null gives empty text and GONE, while "" gives empty text that stays VISIBLE.
        binding.leftMainTitleSecondText.text = text ?: ""
        binding.leftMainTitleSecondText.visibility = if (text == null) View.GONE else View.VISIBLE
        AppMethodBeat.o(260461)
        return this
    }

    fun setLeftMainTitleText(text: CharSequence?): UiKitTitleBar {
        AppMethodBeat.i(260462)
        binding.leftMainTitleText.text = text ?: ""
        binding.leftMainTitleText.visibility = if (text == null) View.GONE else View.VISIBLE
        AppMethodBeat.o(260462)
        return this
    }

    fun setLeftSubtitleText(text: CharSequence?): UiKitTitleBar {
        AppMethodBeat.i(260463)
        binding.leftSubtitleText.text = text ?: ""
        binding.leftSubtitleText.visibility = if (text == null) View.GONE else View.VISIBLE
        AppMethodBeat.o(260463)
        return this
    }

    fun setLeftText(text: CharSequence?): UiKitTitleBar {
        AppMethodBeat.i(260464)
        binding.leftText.text = text ?: ""
        binding.leftText.visibility = if (text == null) View.GONE else View.VISIBLE
        AppMethodBeat.o(260464)
        return this
    }

    /**
     * bold only ever turns fake bold on; passing false leaves an earlier true in place, since the
     * flag stays on the TextView's paint.
     */
    fun setMiddleTitle(text: CharSequence?, bold: Boolean = false): UiKitTitleBar {
        AppMethodBeat.i(260466)
        binding.middleTitle.text = text ?: ""
        binding.middleTitle.visibility = if (text == null) View.GONE else View.VISIBLE
        if (bold) {
            binding.middleTitle.paint.isFakeBoldText = true
        }
        AppMethodBeat.o(260466)
        return this
    }

    /**
     * The right button and the right layout are enabled separately; this changes only the button.
     */
    fun setRightButtonEnable(enabled: Boolean) {
        AppMethodBeat.i(260467)
        binding.rightButton.isEnabled = enabled
        AppMethodBeat.o(260467)
    }

    /**
     * The lambda is wrapped in a click listener; like the overload below, it replaces any listener
     * set before.
     */
    fun setRightButtonOnclickListener(listener: (View) -> Unit) {
        AppMethodBeat.i(260469)
        binding.rightButton.setOnClickListener {
            listener(it)
        }
        AppMethodBeat.o(260469)
    }

    fun setRightButtonOnclickListener(listener: View.OnClickListener) {
        AppMethodBeat.i(260468)
        binding.rightButton.setOnClickListener(listener)
        AppMethodBeat.o(260468)
    }

    /**
     * Unlike the other text setters, null is passed straight to the button and its visibility is
     * left unchanged.
     */
    fun setRightButtonText(text: String?) {
        AppMethodBeat.i(260470)
        binding.rightButton.text = text
        AppMethodBeat.o(260470)
    }

    /**
     * Same rules as setLeftImg, applied to the right image: id 0 keeps the drawable, and the view
     * is always made VISIBLE.
     */
    fun setRightImg(imageRes: Int): UiKitTitleBar {
        AppMethodBeat.i(260471)
        if (imageRes != 0) {
            binding.rightImg.setImageResource(imageRes)
        }
        binding.rightImg.visibility = View.VISIBLE
        AppMethodBeat.o(260471)
        return this
    }

    /**
     * The caller picks the visibility, as in setLeftImgWithVisibility.
     */
    fun setRightImgWithVisibility(imageRes: Int, visibility: Int): UiKitTitleBar {
        AppMethodBeat.i(260472)
        if (imageRes != 0) {
            binding.rightImg.setImageResource(imageRes)
        }
        binding.rightImg.visibility = visibility
        AppMethodBeat.o(260472)
        return this
    }

    /**
     * Changes only the right layout's enabled state; rightButton keeps its own.
     */
    fun setRightLayoutEnable(enabled: Boolean) {
        AppMethodBeat.i(260473)
        binding.rightLayout.isEnabled = enabled
        AppMethodBeat.o(260473)
    }

    /**
     * Same null-hides rule as the left texts, applied to the right text view that rightTxt
     * exposes.
     */
    fun setRightText(text: CharSequence?): UiKitTitleBar {
        AppMethodBeat.i(260474)
        binding.rightText.text = text ?: ""
        binding.rightText.visibility = if (text == null) View.GONE else View.VISIBLE
        AppMethodBeat.o(260474)
        return this
    }
}
