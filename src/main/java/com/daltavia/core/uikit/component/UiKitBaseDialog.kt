/*
 * Base dialog that stores size, corner radius, background, position, animation and dim settings in
 * private fields and applies them to the window only in onCreate. The constructor removes the
 * title bar and default background and turns on dimming. Setters called before onCreate, which
 * Android runs on the first show, shape the window; later calls are not re-applied. onCreate sets
 * the subclass layout, runs setUiBeforShow, then sizes, styles and animates the window before
 * initDataAndView.
 */
package com.daltavia.core.uikit.component

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import app.media.file.DensityUtils
import com.app.core.uikit.UiKitModule
import com.daltavia.core.uikit.R

abstract class UiKitBaseDialog(baseContext: Context, theme: Int = 0) : Dialog(baseContext, theme) {

    companion object {
        // 对话框动画方式（缩放）
        const val ANIMTYPE_ZOOM = 1
        // 对话框动画方式（左侧滑动）
        const val ANIMTYPE_LEFT = 2
        // 对话框动画方式（顶部滑动）
        const val ANIMTYPE_TOP = 3
        // 对话框动画方式（右侧滑动）
        const val ANIMTYPE_RIGHT = 4
        // 对话框动画方式（底部滑动）
        const val ANIMTYPE_BOTTOM = 5
        // 对话框位置（中间显示）
        const val LOCATION_CENTER = 0
        // 对话框位置（底部显示）
        const val LOCATION_BOTTOM = 1
    }

    // 对话框动画方式
    private var mAnimType: Int = 0
    // 对话框背景颜色
    private var mBackgroundColor: Int = 0
    // 对话框背景颜色透明
    private var mBackgroundTransparent: Boolean = false
    // 对话框宽度占屏幕宽度百分比
    private var mWidthPercent: Double = 0.0
    // 对话框高度占屏幕高度百分比
    private var mHeightPercent: Double = 0.0
    // 对话框宽度
    private var mWidth: Int = 0
    // 对话框高度
    private var mHeight: Int = 0
    // 对话框圆角半径
    private var mRudis = DensityUtils.dp2pxFloat(10f)
    // 对话框位置
    private var mLocation: Int = 0
    // 对话框背景遮光的程度，0-1中间，越大遮光效果越明显
    private var mDimAmount: Float = 0.5f
    /**
     * Reads the runtime class, so log lines name the concrete subclass rather than this base
     * class.
     */
    private val TAG = this::class.java.simpleName

    init {
        // Runs in the constructor because requestWindowFeature must come before the setContentView
        // call made later in onCreate.
        setDialogTheme()
    }

    /**
     * 对话框样式：无标题。
     */
    fun setDialogTheme(){
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // 去点 dialog 背景色，不然 dialog 周围四个角会有阴影或其他颜色，导致圆角显示横向。
        window?.setBackgroundDrawable(ColorDrawable(0))
        // 对话框后面的背景变暗
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /**
     * 设置对话框宽高（直接设定宽高值）。
     */
    fun setDialogSize(dialogWidth: Int,dialogHeight: Int) {
        // Converts dp to pixels at once, and a positive mWidth makes these values win over any
        // percentages in setDialogWidthAndHeight.
        mWidth = DensityUtils.dp2px(dialogWidth)
        mHeight = DensityUtils.dp2px(dialogHeight)
    }

    /**
     * 设置对话框宽高（按屏幕宽高百分比设定宽高）。
     */
    fun setDialogSize(widthPercent: Double, heightPercent: Double) {
        // Calls with a non-positive width or a negative height are ignored. A height of 0 keeps
        // the width percentage and leaves the window height untouched.
        if(widthPercent > 0 && heightPercent >=0){
            mWidthPercent = widthPercent
            mHeightPercent = heightPercent
        }
    }

    /**
     * 设置对话框圆角半径
     */
    fun setDialogRudis(rudis: Float){
        // A negative radius is ignored; the value is taken in dp.
        if(rudis >= 0){
            mRudis = DensityUtils.dp2pxFloat(rudis)
        }
    }

    /**
     * 设置对话框背景颜色。
     */
    fun setBackgroundColor(color: Int) {
        mBackgroundColor = color
    }

    /**
     * 设置对话框背景颜色透明
     */
    fun setBackgroundTransparent(backgroundTransparent: Boolean){
        mBackgroundTransparent = backgroundTransparent
    }

    /**
     * 设置对话框的动画
     * @param animType 1.Zoom 2.Left 3.Top 4.Right 5.Bottom
     */
    fun setAnimationType(animType: Int) {
        mAnimType = animType
    }

    /**
     * 设置对话框位置
     * @param location 1. Bottom
     */
    fun setLocation(location: Int) {
        mLocation = location
    }

    /**
     * 设置对话框背景遮光的程度，0-1中间，越大遮光效果越明显
     */
    fun setDimAmount(dimAmount: Float) {
        // Out-of-range values leave the previous amount, 0.5 by default.
        if(dimAmount >= 0 && dimAmount <=1) {
            mDimAmount = dimAmount
        }
    }

    /**
     * 弹框屏幕弹出位置
     */
    private fun setDialogBackground(){
        val drawable = GradientDrawable()
        // Any other location gets no corner radius and keeps the window's default gravity.
        when(mLocation) {
            LOCATION_CENTER -> {
                // 中间
                drawable.cornerRadius = mRudis
            }
            LOCATION_BOTTOM -> {
                // 底部,指定的4个角形成圆角
                drawable.cornerRadii = floatArrayOf(mRudis,mRudis,mRudis,mRudis,0f,0f,0f,0f)
                window?.setGravity(Gravity.BOTTOM)
            }
        }
        // A color of 0 counts as unset and becomes white, unless transparency was requested, in
        // which case 0 is used and the fill is fully transparent.
        if(mBackgroundColor == 0 && !mBackgroundTransparent) {
            // 默认白色背景
            drawable.setColor(Color.WHITE)
        }else{
            // 自定义背景样
            drawable.setColor(mBackgroundColor)
        }
        window?.setBackgroundDrawable(drawable)
    }


    /**
     * 弹框屏幕占比
     */
    private fun setDialogWidthAndHeight(){
        val dialogWindow = window
        val lp = dialogWindow?.attributes
        // 自定义尺寸的优先级最高
        if(mWidth > 0 && mHeight >= 0){
            lp?.width = mWidth
            if(mHeight > 0){
                lp?.height = mHeight
            }
        } else {
            // 预设尺寸
            if(mLocation == LOCATION_BOTTOM || (mWidthPercent > 0 && mHeightPercent >= 0)){
                val dm = context.resources?.displayMetrics
                // 底部则默认整屏宽度，再按百分比置顶
                if(mLocation == LOCATION_BOTTOM){
                    lp?.width = dm!!.widthPixels
                }
                // 如果有设置百分比就按设置的来
                if(mWidthPercent > 0){
                    lp?.width = (dm!!.widthPixels*mWidthPercent).toInt()
                }
                if(mHeightPercent > 0){
                    lp?.height = (dm!!.heightPixels*mHeightPercent).toInt()
                }
            } else {
                // 默认定义为中间 288dp
                lp?.width = DensityUtils.dp2px(288)
            }
        }
        // Assigning the attributes back is what applies the size changes to the window.
        dialogWindow?.attributes = lp
    }

    /**
     * 初始化动画
     */
    private fun setAnimation(){
        // 0, the default, or any unknown value keeps the window's own animation.
        when(mAnimType){
            ANIMTYPE_ZOOM -> {
                window?.setWindowAnimations(R.style.uikit_dialog_zoom)
            }
            ANIMTYPE_LEFT -> {
                window?.setWindowAnimations(R.style.uikit_dialog_anim_left)
            }
            ANIMTYPE_TOP -> {
                window?.setWindowAnimations(R.style.uikit_dialog_anim_top)
            }
            ANIMTYPE_RIGHT -> {
                window?.setWindowAnimations(R.style.uikit_dialog_anim_right)
            }
            ANIMTYPE_BOTTOM -> {
                window?.setWindowAnimations(R.style.uikit_dialog_anim_bottom)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A layout id of 0 or less skips setContentView, so nothing is inflated here.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId())
        }
        // Runs after the content is set and before the window is styled, so settings changed here
        // still reach the steps below.
        setUiBeforShow()
        setDialogWidthAndHeight()
        setDialogBackground()
        setAnimation()
        setDimAmount()
        initDataAndView()
        UiKitModule.getLogger().i(TAG,"onCreate")
    }

    abstract fun setUiBeforShow()

    abstract fun getLayoutId(): Int

    abstract fun initDataAndView()

    /**
     * Private overload applied from onCreate; it repeats the range check of the public setter.
     */
    private fun setDimAmount(){
        if((mDimAmount < 0 || mDimAmount > 1)) return
        val lp = window?.attributes
        lp?.dimAmount = mDimAmount
    }


}
