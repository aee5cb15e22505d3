/*
 * Implements a reusable title bar that inflates a layout into itself and lets callers fill in its
 * title texts, icons, colors and a right-hand avatar. Both constructors call init, which stores
 * the inflated root in view. Every getter and setter then finds its child by id through view on
 * each call instead of keeping references. Most setters return this so that calls can be chained.
 * Text setters hide their view when given null and show it for any other text, empty included.
 * Image setters keep the current drawable when given 0 but still apply the visibility.
 */
package com.daltavia.view.common

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.base.core.image.loader.ImageUtils
import app.media.file.TextUtils2
import app.util.ImageLoader
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.gift.widget.ShapeableTextView
import me.daltavia.R

/**
 * Open so that subclasses can override init, which both constructors run before returning.
 */
open class TitleBar2 : RelativeLayout {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        AppMethodBeat.i(303620)
        init()
        AppMethodBeat.o(303620)
    }

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(303619)
        init()
        AppMethodBeat.o(303619)
    }

    /**
     * Holds the root returned by init. Getters and setters that use view!! throw a
     * NullPointerException if it is still null, for example when an overriding init never assigns
     * it.
     */
    var view: View? = null

    /**
     * Each call to this getter and the ones below runs findViewById again, so nothing is cached.
     */
    val leftImg: ImageView
        get() {
            AppMethodBeat.i(303623)
            val imageView = view!!.findViewById<ImageView>(R.id.leftImg)
            AppMethodBeat.o(303623)
            return imageView
        }

    val middleSubText: TextView
        get() {
            AppMethodBeat.i(303624)
            val textView = view!!.findViewById<TextView>(R.id.middleSubTitle)
            AppMethodBeat.o(303624)
            return textView
        }

    val middleText: TextView
        get() {
            AppMethodBeat.i(303625)
            val textView = view!!.findViewById<TextView>(R.id.middleTitle)
            AppMethodBeat.o(303625)
            return textView
        }

    val rightImg: ImageView
        get() {
            AppMethodBeat.i(303626)
            val imageView = view!!.findViewById<ImageView>(R.id.rightImg)
            AppMethodBeat.o(303626)
            return imageView
        }

    val rightText: TextView
        get() {
            AppMethodBeat.i(303627)
            val textView = view!!.findViewById<TextView>(R.id.rightText)
            AppMethodBeat.o(303627)
            return textView
        }

    val rootLayout: LinearLayout
        get() {
            AppMethodBeat.i(303628)
            val layout = view!!.findViewById<LinearLayout>(R.id.parentView)
            AppMethodBeat.o(303628)
            return layout
        }

    /**
     * This getter uses a safe call, so it returns null instead of throwing when view is unset.
     */
    val statusBarView: View?
        /** 获取状态栏占位 View */
        get() {
            AppMethodBeat.i(303629)
            val statusBar = view?.findViewById<View>(R.id.status_bar)
            AppMethodBeat.o(303629)
            return statusBar
        }

    /**
     * Passing this as the parent attaches the inflated layout as a child of the bar. View.inflate
     * returns that parent, so view ends up referring to the bar itself.
     */
    open fun init() {
        AppMethodBeat.i(303630)
        view = View.inflate(context, 2131428903, this)
        AppMethodBeat.o(303630)
    }

    /**
     * The argument is passed through ContextCompat.getColor, so it must be a color resource id and
     * not a packed ARGB value.
     */
    fun setBarBackgroundColor(color: Int): TitleBar2 {
        AppMethodBeat.i(303631)
        view!!.findViewById<RelativeLayout>(R.id.titleLayout)
            .setBackgroundColor(ContextCompat.getColor(context, color))
        AppMethodBeat.o(303631)
        return this
    }

    fun setBottomDivideWithVisibility(visibility: Int): TitleBar2 {
        AppMethodBeat.i(303632)
        view!!.findViewById<View>(R.id.bottomDivide).visibility = visibility
        AppMethodBeat.o(303632)
        return this
    }

    /**
     * When resId is 0 the current drawable is kept. The image is still made visible, so
     * setLeftImg(0) reveals whatever drawable is already set.
     */
    fun setLeftImg(resId: Int): TitleBar2 {
        AppMethodBeat.i(303633)
        if (resId != 0) {
            view!!.findViewById<ImageView>(R.id.leftImg).setImageResource(resId)
        }
        view!!.findViewById<ImageView>(R.id.leftImg).visibility = View.VISIBLE
        AppMethodBeat.o(303633)
        return this
    }

    /**
     * Works like setLeftImg but takes the visibility from the caller, for example View.GONE to
     * hide the icon without changing its drawable.
     */
    fun setLeftImgWithVisibility(
        resId: Int,
        visibility: Int
    ): TitleBar2 {
        AppMethodBeat.i(303634)
        if (resId != 0) {
            view!!.findViewById<ImageView>(R.id.leftImg).setImageResource(resId)
        }
        view!!.findViewById<ImageView>(R.id.leftImg).visibility = visibility
        AppMethodBeat.o(303634)
        return this
    }


    /**
     * An empty or null url hides the icon and loads nothing. Otherwise the icon is shown first and
     * ImageLoader then loads the url into it. The safe calls make this a no-op when view is null.
     */
    fun setLeftMainTitleIcon(url: String?): TitleBar2 {
        AppMethodBeat.i(303635)
        if (!TextUtils2.isEmptyText(url)) {
            view?.findViewById<ImageView>(R.id.leftMainTitleIcon)?.visibility = View.VISIBLE
            ImageLoader.getInstance()
                .loadUrl(context, view?.findViewById<ImageView>(R.id.leftMainTitleIcon), url)
        } else {
            view?.findViewById<ImageView>(R.id.leftMainTitleIcon)?.visibility = View.GONE
        }
        AppMethodBeat.o(303635)
        return this
    }

    /**
     * setLeftMainTitleSecondText(null) hides the label, while setLeftMainTitleSecondText("") shows
     * it with blank text.
     */
    fun setLeftMainTitleSecondText(text: CharSequence?): TitleBar2 {
        AppMethodBeat.i(303636)
        view!!.findViewById<ShapeableTextView>(R.id.leftMainTitleSecondText).text = text ?: ""
        view!!.findViewById<ShapeableTextView>(R.id.leftMainTitleSecondText).visibility =
            if (text == null) View.GONE else View.VISIBLE

        AppMethodBeat.o(303636)
        return this
    }

    /**
     * An empty or null color leaves the background unchanged. A non-empty string goes to
     * Color.parseColor, which accepts forms such as "#FF0000" and throws IllegalArgumentException
     * for text it cannot parse.
     */
    fun setLeftMainTitleSecondTextBgColor(color: String?): TitleBar2 {
        AppMethodBeat.i(303637)
        // The early return calls AppMethodBeat.o with the same number before leaving, so every
        // exit path pairs with the i call above.
        if (TextUtils2.isEmptyText(color)) {
            AppMethodBeat.o(303637)
            return this
        }
        view!!.findViewById<ShapeableTextView>(R.id.leftMainTitleSecondText)
            .setBackgroundColor(Color.parseColor(color))
        AppMethodBeat.o(303637)
        return this
    }

    /**
     * Follows the same empty-check and parse rules as the background setter, but sets the text
     * color.
     */
    fun setLeftMainTitleSecondTextColor(color: String?): TitleBar2 {
        AppMethodBeat.i(303638)
        if (TextUtils2.isEmptyText(color)) {
            AppMethodBeat.o(303638)
            return this
        }
        view!!.findViewById<ShapeableTextView>(R.id.leftMainTitleSecondText)
            .setTextColor(Color.parseColor(color))
        AppMethodBeat.o(303638)
        return this
    }

    fun setLeftMainTitleText(text: CharSequence?): TitleBar2 {
        AppMethodBeat.i(303639)
        view!!.findViewById<TextView>(R.id.leftMainTitleText).text = text ?: ""
        view!!.findViewById<TextView>(R.id.leftMainTitleText).visibility =
            if (text == null) View.GONE else View.VISIBLE
        AppMethodBeat.o(303639)
        return this
    }

    fun setLeftSubtitleText(text: CharSequence?): TitleBar2 {
        AppMethodBeat.i(303640)
        view!!.findViewById<TextView>(R.id.leftSubtitleText).text = text ?: ""
        view!!.findViewById<TextView>(R.id.leftSubtitleText).visibility =
            if (text == null) View.GONE else View.VISIBLE
        AppMethodBeat.o(303640)
        return this
    }

    fun setLeftText(text: CharSequence?): TitleBar2 {
        AppMethodBeat.i(303641)
        view!!.findViewById<TextView>(R.id.leftText).text = text ?: ""
        view!!.findViewById<TextView>(R.id.leftText).visibility =
            if (text == null) View.GONE else View.VISIBLE
        AppMethodBeat.o(303641)
        return this
    }

    /**
     * Uses the same null/empty rule as the other text setters and does not touch the text color.
     */
    fun setMiddleTitle(text: CharSequence?): TitleBar2 {
        AppMethodBeat.i(303642)
        view!!.findViewById<TextView>(R.id.middleTitle).text = text ?: ""
        view!!.findViewById<TextView>(R.id.middleTitle).visibility =
            if (text == null) View.GONE else View.VISIBLE
        AppMethodBeat.o(303642)
        return this
    }

    /**
     * A color of 0 leaves the current text color unchanged. Any other value is read as a color
     * resource id through ContextCompat.getColor.
     */
    fun setMiddleTitle(
        text: CharSequence?,
        color: Int
    ): TitleBar2 {
        AppMethodBeat.i(303643)
        view!!.findViewById<TextView>(R.id.middleTitle).text = text ?: ""
        view!!.findViewById<TextView>(R.id.middleTitle).visibility =
            if (text == null) View.GONE else View.VISIBLE
        if (color != 0) {
            view!!.findViewById<TextView>(R.id.middleTitle).setTextColor(
                ContextCompat.getColor(
                    context,
                    color
                )
            )
        }
        AppMethodBeat.o(303643)
        return this
    }

    /**
     * Unlike most setters, this one returns Unit and cannot be chained. The avatar container is
     * made visible on every call and is never hidden here. The url is loaded as a circular image
     * through ImageUtils.
     */
    fun setRightAvatar(
        avatarUrl: String?,
        onlineStatus: Int?,
        onClickListener: (() -> Unit)?
    ) {
        AppMethodBeat.i(303644)
        view?.apply {
            findViewById<FrameLayout>(R.id.right_layout_avatar)?.visibility = View.VISIBLE
            ImageUtils.loadImage(findViewById<ImageView>(R.id.right_avatar), avatarUrl, isCircle = true)
            // Only a status of 1 shows the online dot. Any other value, including null, hides it.
            findViewById<ImageView>(R.id.right_avatar_online)?.visibility =
                if (onlineStatus == 1) View.VISIBLE else View.GONE
            // Each call replaces the previous click listener. With a null callback a listener is
            // still installed, and a tap then reaches only the instrumentation and tracking calls
            // around the invoke.
            findViewById<FrameLayout>(R.id.right_layout_avatar)?.setOnClickListener {
                NBSActionInstrumentation.onClickEventEnter(it)
                AppMethodBeat.i(303618)
                // The caller's callback runs between the enter and exit instrumentation calls. The
                // Sensors Data tracking call runs after both have finished.
                onClickListener?.invoke()
                AppMethodBeat.o(303618)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        AppMethodBeat.o(303644)
    }

    /**
     * Follows the same rule as setLeftImg: 0 keeps the current drawable, and the icon is always
     * made visible.
     */
    fun setRightImg(resId: Int): TitleBar2 {
        AppMethodBeat.i(303645)
        if (resId != 0) {
            view!!.findViewById<ImageView>(R.id.rightImg).setImageResource(resId)
        }
        view!!.findViewById<ImageView>(R.id.rightImg).visibility = View.VISIBLE
        AppMethodBeat.o(303645)
        return this
    }

    fun setRightImgWithVisibility(
        resId: Int,
        visibility: Int
    ): TitleBar2 {
        AppMethodBeat.i(303646)
        if (resId != 0) {
            view!!.findViewById<ImageView>(R.id.rightImg).setImageResource(resId)
        }
        view!!.findViewById<ImageView>(R.id.rightImg).visibility = visibility
        AppMethodBeat.o(303646)
        return this
    }

    /**
     * The right-hand text shares the null-hides, non-null-shows rule. Since rightText exposes the
     * same view, callers can also style it directly.
     */
    fun setRightText(text: CharSequence?): TitleBar2 {
        AppMethodBeat.i(303647)
        view!!.findViewById<TextView>(R.id.rightText).text = text ?: ""
        view!!.findViewById<TextView>(R.id.rightText).visibility =
            if (text == null) View.GONE else View.VISIBLE
        AppMethodBeat.o(303647)
        return this
    }
}
