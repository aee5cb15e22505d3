package com.daltavia.ui.base.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.app.Dialog
import androidx.core.content.ContextCompat
import app.media.file.DensityUtils
import app.core.util.Logger2
import com.obrovan.yueai.R

/**
 * 有圆角 并且可设置背景颜色 动画，尺寸
 */
public abstract class BaseDialog(baseContext: Context) : Dialog(baseContext,R.style.UiKit_BaseDialog) {
    private val TAG=javaClass.simpleName
    private var mRudis = DensityUtils.dpToPx(10f).toFloat()
    private var mAnimType: Int = 0
    private var mBackgroundColor: Int
    private var mWidth: Int = 0
    private var mHeight: Int = 0
    private var mWidthPercent: Double = 0.toDouble()
    private var mHeightPercent: Double = 0.toDouble()
    private var mDimAmount = 0.5f

    private var mLocation: Int = 0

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
     * requestWindowFeature must run before any content is set, so the theme is applied at
     * construction, before onCreate.
     */
    init {
        // -1 means no color was set, and the white_color resource is used. Passing -1 (0xFFFFFFFF)
        // itself also falls back to that resource.
        mBackgroundColor = -1
        setDialogTheme()
    }

    abstract fun setUiBeforShow() //设置页面独有样式 跟视图相关
    abstract fun initDataAndView()//初始化数据 绑定数据
    abstract fun getLayoutId(): Int//布局资源id，大于0时才会设置

    private fun setAnimation() {
        when (mAnimType) {
            ANIMTYPE_ZOOM
            -> window?.setWindowAnimations(R.style.dialog_zoom)
            ANIMTYPE_LEFT
            -> window?.setWindowAnimations(R.style.dialog_anim_left)
            ANIMTYPE_TOP
            -> window?.setWindowAnimations(R.style.dialog_anim_top)
            ANIMTYPE_RIGHT
            -> window?.setWindowAnimations(R.style.dialog_anim_right)
            ANIMTYPE_BOTTOM
            -> window?.setWindowAnimations(R.style.dialog_anim_bottom)
            else
            -> {
            }
        }
    }

    private fun setDimAmount() {
        // This only shows because FLAG_DIM_BEHIND was added in setDialogTheme.
        if (mDimAmount >= 0 && mDimAmount <= 1.0) {
            val attributes = window?.attributes
            attributes?.dimAmount = mDimAmount
        }

    }

    public fun setDialogTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    private fun setDialogBackground() {
        val gd = GradientDrawable()
        if (mLocation == LOCATION_CENTER) {
            gd.cornerRadius = mRudis
        } else {
            if (mLocation == LOCATION_BOTTOM) {
                // The radii come in x/y pairs for top-left, top-right, bottom-right, then
                // bottom-left. At the bottom, only the top corners are rounded.
                gd.cornerRadii = floatArrayOf(mRudis, mRudis, mRudis, mRudis, 0f, 0f, 0f, 0f)
                window?.setGravity(Gravity.BOTTOM)
            }
        }
        if (mBackgroundColor != -1) {
            gd.setColor(mBackgroundColor)
        } else {
            gd.setColor(ContextCompat.getColor(context, R.color.white_color))
        }
        window?.setBackgroundDrawable(gd)
    }

    private fun setDialogWidthAndHeight() {
        val params = window?.attributes
        // A fixed size wins over percentages. A height of 0 keeps the layout's own height.
        if (mWidth > 0 && mHeight >= 0) {
            if (params != null) {
                params.width = mWidth
            }
            if (mHeight > 0) {
                if (params != null) {
                    params.height = mHeight
                }
            }
        } else if (mLocation == LOCATION_BOTTOM || mWidthPercent > 0 && mHeightPercent >= 0) {
            val dm = context.resources.displayMetrics
            if (mLocation == LOCATION_BOTTOM) {
                if (params != null) {
                    params.width = dm.widthPixels
                }
            }
            if (mWidthPercent > 0) {
                if (params != null) {
                    params.width = (dm.widthPixels.toDouble() * mWidthPercent).toInt()
                }
            }
            if (mHeightPercent > 0) {
                if (params != null) {
                    params.height = (dm.heightPixels.toDouble() * mHeightPercent).toInt()
                }
            }
        } else {
            // If no size is given and the dialog is centered, the width defaults to 288dp.
            if (params != null) {
                params.width = DensityUtils.dpToPx(288f)
            }
        }
        window?.setAttributes(params)
    }
    //-----------------对外暴露接口--------------------

    override fun onCreate(savedInstanceState: Bundle?) {

        // Subclasses may skip setContentView here by returning 0 or less, and then set their own
        // content.
        if(getLayoutId()>0){
            setContentView(getLayoutId())
        }
        // This runs before sizing and background so a subclass can still call the setters here.
        // All settings are read only once, in onCreate, so later calls have no effect after the
        // first show.
        setUiBeforShow();
        //调用设置背景和尺寸方法
        setDialogWidthAndHeight()
        setDialogBackground()
        setAnimation()
        setDimAmount()
        initDataAndView()
        Logger2.d(TAG,"onCreate")

    }

    /**
     * Both values are in dp. A height of 0 leaves the height unset.
     */
    public fun setDialogSize(width: Int, height: Int) {
        mWidth = DensityUtils.dpToPx(width)
        mHeight = DensityUtils.dpToPx(height)
    }

    /**
     * 以宽高占比设置，0-1，；
     * @param widthPercent
     * @param heightPercent
     */
    public fun setDialogSize(widthPercent: Double, heightPercent: Double) {
        // Requires a width fraction above 0. Otherwise both values are ignored and the previous
        // percentages stay.
        if (widthPercent > 0 && heightPercent >= 0) {
            mWidthPercent = widthPercent
            mHeightPercent = heightPercent
        }
    }

    /**
     * Negative values are ignored. The value is in dp.
     */
    public fun setDialogRudis(rudis: Float) {
        if (rudis >= 0) {
            this.mRudis = DensityUtils.dpToPx(rudis).toFloat()
        }
    }

    public fun setBackgroundColor(color: Int) {
        this.mBackgroundColor = color
    }

    public fun setAnimationType(animType: Int) {
        this.mAnimType = animType

    }

    /**
     * 设置 背景遮罩层 透明度  0-1
     */
    public fun setDimAmount(dimAmount: Float) {
        // Values outside 0 to 1 are ignored and the previous amount stays. The default is 0.5.
        if (dimAmount >= 0 && dimAmount <= 1.0) {
            this.mDimAmount = dimAmount

        }
    }

    public fun setLocation(location: Int) {
        this.mLocation = location
    }


}
