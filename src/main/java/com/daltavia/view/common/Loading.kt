/*
 * Full-size container that shows one of two rotating loading indicators, plain or with a text
 * label, and consumes every touch while it is on screen. show and hide switch this view's
 * visibility and drive setLoadRotateAnimation. That method creates, starts and stops a single
 * LoadRotateAnimController shared by both indicators. The controller is released on hide or on
 * detach, so the next show builds a fresh one.
 */
package com.daltavia.view.common

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.media.file.TextUtils2
import app.media.ui.view.anim.LoadRotateAnimController
import com.daltavia.core.uikit.view.stateview.StateLinearLayout
import me.daltavia.R

/**
 * function：自定义加载动画的容器
 */
class Loading : RelativeLayout {

    /**
     * 加载动画的父View
     */
    private var mView: View? = null
    /**
     * 加载动画的执行者
     */
    private var loadRotateAnimController: LoadRotateAnimController? = null

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(context, attrs, defStyle, defStyleRes) {
        init()
    }

    /**
     * With a null context nothing is inflated and mView stays null. Every later findViewById
     * lookup then yields null, so show and hide only change this view's visibility.
     */
    private fun init() {
        if (context != null) {
            mView = View.inflate(context, R.layout.daltavia_view_loading, this)
        }
    }

    // loadType：1 开始，2 不再重复，3 停止
    private fun setLoadRotateAnimation(loadType: Int, contentView: StateLinearLayout?, loadImg: ImageView?) {
        // The controller is created only on the first type 1 call and stays bound to that call's
        // image until type 3 clears it. Type 2 keeps the controller but clears its repeat flag.
        // Any other value changes nothing.
        when (loadType) {
            1 -> {
                if (loadRotateAnimController == null) {
                    loadRotateAnimController = LoadRotateAnimController(loadImg)
                    // 600 is the rotation duration handed to the controller, and it is set once at
                    // creation.
                    loadRotateAnimController?.duration = 600L
                }
                loadRotateAnimController?.start()
                contentView?.visibility = View.VISIBLE
            }
            3 -> {
                if (loadRotateAnimController != null) {
                    loadRotateAnimController?.stop()
                }
                loadRotateAnimController = null
                contentView?.visibility = View.GONE
            }
            2 -> {
                loadRotateAnimController?.isRepeat = false
                contentView?.visibility = View.GONE
            }
        }
    }

    fun show() {
        visibility = View.VISIBLE
        setLoadRotateAnimation(1, mView?.findViewById(R.id.sl_loading), mView?.findViewById(R.id.iv_loading))
    }

    // 带文字的加载动画
    fun show(loadText: String) {
        visibility = View.VISIBLE
        setLoadRotateAnimation(1, mView?.findViewById(R.id.sl_text_loading), mView?.findViewById(R.id.iv_text_loading))
        this.setLoadingText(loadText)
    }

    fun hide() {
        visibility = View.GONE
        // Hides both containers. The second call finds the controller already null and only sets
        // the text container to GONE.
        setLoadRotateAnimation(3, mView?.findViewById(R.id.sl_loading), mView?.findViewById(R.id.iv_loading))
        setLoadRotateAnimation(3, mView?.findViewById(R.id.sl_text_loading), mView?.findViewById(R.id.iv_text_loading))
    }

    /**
     * Reflects only this view's own visibility flag, not whether an ancestor or the window is
     * shown.
     */
    val isShowing: Boolean
        get() {
            return visibility == View.VISIBLE
        }

    fun setLoadingText(text: String) {
        // Skips the update when TextUtils2.isEmptyText reports the text as empty, so the previous
        // label stays.
        if (!TextUtils2.isEmptyText(text) && mView != null) {
            val loadTv = mView?.findViewById<TextView>(R.id.tv_text_loading)
            if (loadTv != null) {
                loadTv.text = text
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        loadRotateAnimController?.stop()
        loadRotateAnimController = null
    }

    // 屏蔽加载过程的点击事件
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning true consumes every touch that reaches this container, so views beneath it
        // receive no taps while loading is shown.
        return true
    }

}
