/*
 * Base dialog that subclasses fill with a layout id and two hooks. Sizing, corner radius,
 * background color, location, animation and dim are all set through setters that only store
 * values. onCreate applies them to the window in a fixed order, so they must be set before the
 * dialog is first created, or from setUiBeforShow. Size resolves in priority order: explicit pixel
 * size, then percentage or bottom placement, then a default width. The constructor strips the
 * title and makes the window transparent and dimmed. The transparent background is later replaced
 * by a rounded GradientDrawable.
 */
package com.daltavia.business.moment.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager

import androidx.core.content.res.ResourcesCompat

import com.daltavia.business.moment.R

import app.modules.business.moment.MomentAnalytics
import app.media.file.DensityUtils

abstract class BaseDialog(baseContext: Context) : Dialog(baseContext) {

    companion object {

        const val ANIMTYPE_ZOOM = 1
        const val ANIMTYPE_LEFT = 2
        const val ANIMTYPE_TOP = 3
        const val ANIMTYPE_RIGHT = 4
        const val ANIMTYPE_BOTTOM = 5
        const val LOCATION_CENTER = 0
        const val LOCATION_BOTTOM = 1
    }

    /**
     * Runtime subclass name, used as the log tag in onCreate.
     */
    private val TAG = javaClass.simpleName

    abstract fun getLayoutId(): Int
    abstract fun setUiBeforShow()
    abstract fun initDataAndView()

    /**radius */
    private var mRudis = DensityUtils.dpToPxFloat(10f)

    /**
     * Zero means unset, so setDialogBackground falls back to moment_bg_white; a color value of
     * exactly 0 cannot be chosen.
     */
    private var mBackgroundColor = 0

    private var mWidth = 0
    private var mHeight = 0

    /**
     * Fractions of screen size, applied only when no positive pixel width was set.
     */
    private var mWidthPercent = 0.0
    private var mHeightPercent = 0.0

    /**default 0 middle 1 bottom */
    private var mLocation = 0
    private var mAnimType = 0
    private var mDimAmount = 0.5f


    /**
     * Runs from the constructor because requestWindowFeature must come before setContentView in
     * onCreate.
     */
    init {
        setDialogTheme()
    }

    /**set window no title */
    fun setDialogTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /**
     * setUiBeforShow runs after the layout is set but before the stored size, background,
     * animation and dim values reach the window, so subclasses can call the setters there.
     * initDataAndView runs last.
     */
    public override fun onCreate(bundle: Bundle?) {
        if (getLayoutId() > 0) {
            setContentView(getLayoutId())
        }
        setUiBeforShow()
        setDialogWidthAndHeight()
        setDialogBackground()
        setAnimation()
        setDimAmount()
        initDataAndView()
        MomentAnalytics.logger.i(TAG, "onCreate")
    }

    /**setAnimations*/
    private fun setAnimation() {
        // Values outside 1..5, including the default 0, leave the window's animations unchanged.
        when (mAnimType) {
            ANIMTYPE_ZOOM -> window?.setWindowAnimations(R.style.moment_dialog_zoom)
            ANIMTYPE_LEFT -> window?.setWindowAnimations(R.style.moment_dialog_anim_left)
            ANIMTYPE_TOP -> window?.setWindowAnimations(R.style.moment_dialog_anim_top)
            ANIMTYPE_RIGHT -> window?.setWindowAnimations(R.style.moment_dialog_anim_right)
            ANIMTYPE_BOTTOM -> window?.setWindowAnimations(R.style.moment_dialog_anim_bottom)
        }
    }

    /**setDialog background */
    private fun setDialogBackground() {
        val drawable = GradientDrawable()
        // Any location other than center or bottom gets square corners and keeps the window's
        // gravity.
        if (mLocation == LOCATION_CENTER) {
            drawable.cornerRadius = mRudis
        } else if (mLocation == LOCATION_BOTTOM) {
            // Radii go in x,y pairs for top-left, top-right, bottom-right, bottom-left, so a
            // bottom dialog has rounded top corners and square bottom ones.
            drawable.cornerRadii = floatArrayOf(
                mRudis, mRudis, mRudis,
                mRudis, 0f, 0f, 0f, 0f
            )
            window?.setGravity(Gravity.BOTTOM)
        }
        if (mBackgroundColor != 0) {
            drawable.setColor(mBackgroundColor)
        } else {
            drawable.setColor(ResourcesCompat.getColor(context.resources, R.color.moment_bg_white, context.theme))
        }
        window?.setBackgroundDrawable(drawable)
    }

    /**setDialog size */
    private fun setDialogWidthAndHeight() {
        val params = window?.attributes
        // set by pixel
        if (mWidth > 0 && mHeight >= 0) {
            params?.width = mWidth
            if (mHeight > 0) {
                params?.height = mHeight
            }
            window?.attributes = params
            return
        }
        // set by percent
        if (mLocation == LOCATION_BOTTOM || (mWidthPercent > 0 && mHeightPercent >= 0)) {
            val manager = context.resources?.displayMetrics
            if (mLocation == LOCATION_BOTTOM) {
                params?.width = manager?.widthPixels ?: 0
            }
            if (mWidthPercent > 0) {
                params?.width = ((manager?.widthPixels ?: 0) * mWidthPercent).toInt()
            }
            if (mHeightPercent > 0) {
                params?.height = ((manager?.heightPixels ?: 0) * mHeightPercent).toInt()
            }
            window?.attributes = params
            return
        }
        // set default size
        params?.width = DensityUtils.dpToPx(288f).toInt()
        window?.attributes = params
    }

    /**
     * setDialogSize
     *
     *@param width width
     *@param height height
     */
    fun setDialogSize(width: Int, height: Int) {
        // Arguments are in dp and stored in pixels.
        mWidth = DensityUtils.dpToPx(width.toFloat()).toInt()
        mHeight = DensityUtils.dpToPx(height.toFloat()).toInt()
    }

    /**
     * setDialogRudis
     *
     *@param rudis radius
     */
    fun setDialogRudis(rudis: Float) {
        if (rudis >= 0) {
            mRudis = DensityUtils.dpToPxFloat(rudis)
        }
    }

    /**set dim amount*/
    fun setDimAmount(dimAmount: Float) {
        // Values outside 0..1 are ignored, keeping the previous amount (0.5 by default).
        if (dimAmount in 0.0..1.0) {
            mDimAmount = dimAmount
        }
    }

    /**setDimAmount*/
    private fun setDimAmount() {
        if (mDimAmount in 0.0..1.0) {
            // Dimming shows because FLAG_DIM_BEHIND was added in setDialogTheme.
            window?.attributes?.dimAmount = mDimAmount
        }
    }

    /**set background color*/
    fun setBackgroundColor(color: Int) {
        this.mBackgroundColor = color
    }

    /**
     * setDialogSize by percent
     *
     *@param width  0.0 - 1.0
     *@param height 0.0 - 1.0
     */
    fun setDialogSize(width: Double, height: Double) {
        // Ignored unless width is positive and height non-negative; a height of 0 keeps the
        // window's height.
        if (width > 0 && height >= 0) {
            this.mWidthPercent = width
            this.mHeightPercent = height
        }
    }

    /**
     * setDialogLocation default 0:middle 1:bottom
     *@param mLocation 1,0
     */
    fun setLocation(mLocation: Int) {
        // Not validated; values other than 0 and 1 change neither gravity nor corners and do not
        // trigger the full-width rule.
        this.mLocation = mLocation
    }

    fun setAnimationType(type: Int) {
        mAnimType = type
    }
}
