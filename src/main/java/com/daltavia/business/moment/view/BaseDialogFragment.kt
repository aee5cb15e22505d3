/*
 * Hosts a dialog whose window size, position, corner radius, background color, enter/exit
 * animation and dim level are configured through setters. The setters only store values in fields,
 * and onStart applies them to the dialog window in a fixed order: size, background, animation,
 * dim. Settings therefore take effect when onStart next runs, so callers set them before the
 * dialog is shown. setDialogTheme is the exception and acts on the window at once.
 */
package com.daltavia.business.moment.view

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import com.daltavia.business.moment.R
import app.media.file.DensityUtils

/**
 * 自定义弹窗基类
 */
open class BaseDialogFragment : DialogFragment() {
    /**
     * Pixel size from setDialogSize; a width above zero takes priority over the percentage
     * settings.
     */
    private var mWidth: Int = 0
    private var mHeight: Int = 0
    /**
     * Fractions of the screen size, for example 0.8; zero means unset.
     */
    private var mWidthPercent: Double = 0.0
    private var mHeightPercent: Double = 0.0
    /**
     * One of the LOCATION_ constants; the default 0 is LOCATION_CENTER.
     */
    private var mLocation: Int = 0
    private var mBackgroundColor: Int = 0
    /**
     * One of the ANIMTYPE_ constants; the default 0 matches none of them, so no window animation
     * is set.
     */
    private var mAnimType: Int = 0
    private var mMarginBottom: Int = 0
    /**
     * Corner radius in pixels, converted from dp when set.
     */
    private var mRudis = DensityUtils.dp2pxFloat(10f)//圆角大小
    private var mDimAmount = 0.5f//背景灰度


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        setDialogWidthAndHeight()
        setDialogBackground()
        setAnimation()
        setDimAmount()
    }

    private fun setAnimation() {
        dialog?.window?.apply {
            // An unknown type leaves the window's current animation unchanged.
            when (mAnimType) {
                ANIMTYPE_ZOOM -> {
                    setWindowAnimations(R.style.moment_dialog_zoom)
                }
                ANIMTYPE_LEFT -> {
                    setWindowAnimations(R.style.moment_dialog_anim_left)
                }
                ANIMTYPE_RIGHT -> {
                    setWindowAnimations(R.style.moment_dialog_anim_right)
                }
                ANIMTYPE_TOP -> {
                    setWindowAnimations(R.style.moment_dialog_anim_top)
                }
                ANIMTYPE_BOTTOM -> {
                    setWindowAnimations(R.style.moment_dialog_anim_bottom)
                }
                else -> {
                }
            }
        }
    }

    private fun setDialogBackground() {
        dialog?.window?.apply {
            val shape = GradientDrawable()
            // Any location other than the two constants gets square corners and no gravity change.
            when (mLocation) {
                LOCATION_CENTER -> {
                    shape.cornerRadius = mRudis
                }
                LOCATION_BOTTOM -> {
                    // The eight values are x/y radius pairs for top-left, top-right, bottom-right
                    // and bottom-left, so only the top corners of a bottom sheet are rounded.
                    shape.cornerRadii = floatArrayOf(mRudis, mRudis, mRudis, mRudis, 0f, 0f, 0f, 0f)
                    setGravity(Gravity.BOTTOM)
                }
                else -> {
                }
            }
            // A color of 0 falls back to white; any other value, including colors with the alpha
            // high bit set, which are negative ints, is used as is.
            if (mBackgroundColor != 0) {
                shape.setColor(mBackgroundColor)
            } else {
                this@BaseDialogFragment.context?.let {
                    shape.setColor(ResourcesCompat.getColor(it.resources, R.color.moment_bg_white, it.theme))
                }
            }
            setBackgroundDrawable(shape)
        }
    }

    private fun setDialogWidthAndHeight() {
        dialog?.window?.apply {
            val attributes = attributes
            // An explicit size wins, and a height of 0 keeps the window's own height. A negative
            // height from setDialogSize falls through to the branches below.
            if (mWidth > 0 && mHeight >= 0) {
                attributes?.width = mWidth
                if (mHeight > 0) {
                    attributes?.height = mHeight
                }
            } else {
                // A non-bottom dialog without a valid percentage gets a fixed 288dp width.
                if (mLocation != LOCATION_BOTTOM && (mWidthPercent <= 0 || mHeightPercent < 0)) {
                    attributes?.width = DensityUtils.dp2px(288f).toInt()
                } else {
                    val displayMetrics = this@BaseDialogFragment.context?.resources?.displayMetrics
                    // A bottom dialog first spans the full screen width, and a width percentage
                    // then overrides it. For example, on a 1080px screen with 0.9 the width is
                    // 972px.
                    if (mLocation == LOCATION_BOTTOM) {
                        attributes?.width = displayMetrics!!.widthPixels
                    }
                    if (mWidthPercent > 0) {
                        attributes?.width = (displayMetrics!!.widthPixels * mWidthPercent).toInt()
                    }
                    if (mHeightPercent > 0) {
                        attributes?.height = (displayMetrics!!.heightPixels * mHeightPercent).toInt()
                    }
                    // The bottom margin is used as the window's y offset, and only on this
                    // percentage/bottom path.
                    attributes?.y = mMarginBottom
                }
            }
            setAttributes(attributes)
        }
    }

    /**
     * The value goes straight to GradientDrawable.setColor, so it must be a resolved ARGB color.
     */
    fun setBackgroundColor(colorId: Int) {
        mBackgroundColor = colorId
    }

    fun setAnimationType(type: Int) {
        mAnimType = type
    }

    /**
     * 设置dialog圆角大小
     */
    fun setDialogRudis(dp: Float) {
        // Negative sizes are ignored and the previous radius stays.
        if (dp >= 0) {
            mRudis = DensityUtils.dp2pxFloat(dp)
        }
    }

    /**
     * 设置dialog宽高，单位dp
     */
    fun setDialogSize(width: Int, height: Int) {
        mWidth = DensityUtils.dp2px(width.toFloat()).toInt()
        mHeight = DensityUtils.dp2px(height.toFloat()).toInt()
    }

    /**
     * 设置dialog宽高百分比
     */
    fun setDialogSizePercent(width: Double, height: Double) {
        // Invalid pairs are dropped as a whole. A height of 0 is allowed and means only the width
        // is scaled.
        if (width > 0 && height >= 0) {
            mWidthPercent = width
            mHeightPercent = height
        }
    }

    /**
     * 设置Dialog的主题样式
     */
    fun setDialogTheme() {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(0))
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    /**
     * 设置Dialog的位置
     */
    fun setLocation(location: Int) {
        mLocation = location
    }

    /**
     * 设置Dialog距离底部
     */
    fun setMarginBottom(marginBottom: Int) {
        mMarginBottom = marginBottom
    }

    /**
     * 设置Dialog背景灰度值
     */
    fun setDimAmount(amount: Float) {
        // Out-of-range amounts are ignored, so the previous or default 0.5 stays.
        if (amount in 0f..1f) {
            mDimAmount = amount
        }
    }

    /**
     * Overload without parameters, run from onStart to push the stored amount into the window.
     */
    private fun setDimAmount() {
        dialog?.window?.apply {
            val params = attributes
            // The amount is written into the attributes object and passed back through
            // setAttributes.
            if (mDimAmount in 0f..1f) {
                params?.dimAmount = mDimAmount
            }
            setAttributes(params)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Location and animation constants come from separate sets, so their numbers overlap.
     */
    companion object {
        const val LOCATION_CENTER = 0
        const val LOCATION_BOTTOM = 1
        const val ANIMTYPE_ZOOM = 1
        const val ANIMTYPE_LEFT = 2
        const val ANIMTYPE_TOP = 3
        const val ANIMTYPE_RIGHT = 4
        const val ANIMTYPE_BOTTOM = 5
    }
}
