/*
 * Builds one line of consent text from up to four plain prefixes and up to four agreement names,
 * and makes each non-empty name a styled, tappable span that opens its URL in a web page and
 * reports a click event. Callers first fill the texts, names, URLs, colour, style and operator
 * flag through the setters, then call applyText. applyText reads the operator clause name and URL
 * from ConfigManager, builds the spans in getSpan and installs LinkMovementMethod. getSpan appends
 * the segments, then rebuilds each span's offsets by summing the lengths before it, so both passes
 * must skip the same empty names.
 */
package com.daltavia.ui.login.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obrovan.yueai.R
import shared.core.app.config.store.ConfigManager
import app.core.base.sensors.SensorsTracker
import app.core.common.log.Logger3
import app.core.base.utils.text.StringUtils
import app.util.PageRouter

/**
 * 自定义隐私协议 TextView
 */
class PrivacyTextView : TextView {
    /**
     * Tag for every Logger3 call in getSpan and setClickable.
     */
    private val TAG = PrivacyTextView::class.java.simpleName

    /**
     * 普通文本，依次拼接在各协议名称之前
     */
    private var normalText1: String = ""
    /**
     * normalText2, 3 and 4 sit before privacyTwo, privacyThree and privacyOperators, and each is
     * appended only when the name after it is non-empty.
     */
    private var normalText2: String = ""
    private var normalText3: String = ""
    private var normalText4: String = ""

    /**
     * APP隐私协议 1/2/3
     */
    private var privacyOne: String = ""
    private var privacyTwo: String = ""
    private var privacyThree: String = ""

    /**
     * Opened by goToWebView when the matching name is tapped; an empty URL means the tap only
     * records the click event.
     */
    private var privacyOneUrl: String = ""
    private var privacyTwoUrl: String = ""
    private var privacyThreeUrl: String = ""

    private var privacyOperators: String = ""//要显示的运营商条款名称
    private var privacyOperatorsUrl: String = ""

    /**
     * Stays empty until setPrivacyColor is called, and only a "#RRGGBB" value colours the spans.
     */
    private var privacyColor: String = ""

    /**
     * The renamed JVM setter keeps the property's generated setter from clashing with the explicit
     * setOperatorsShow(Boolean) below.
     */
    @set:JvmName("assignOperatorsShow") var isOperatorsShow = true

    /**
     * Style given to the TextAppearanceSpan on every clickable range; change it before applyText
     * for it to show.
     */
    private var privacyStyleID = R.style.PrivacyTextAppearance

    /**
     * Forwards taps to the listener and keeps the default link drawing from super but without an
     * underline; attached by the four-argument setClickable.
     */
    class ListenerClickSpan(private val listener: View.OnClickListener) : ClickableSpan() {
        override fun onClick(widget: View) {
            listener.onClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    /**
     * Same behaviour as ListenerClickSpan; this is the span the colour-taking setClickable
     * attaches.
     */
    class ListenerClickSpanAlt(private val listener: View.OnClickListener) : ClickableSpan() {
        override fun onClick(widget: View) {
            listener.onClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Example: normalText1 "ab", privacyOne "《X》", privacyTwo empty, normalText3 "c", privacyThree
     * "《Y》" gives "ab《X》c《Y》"; len_1 = 2 spans 2..5, len_2 = 5 through the else branch, len_3 = 5
     * + 0 + 1 = 6 spans 6..9.
     */
    private fun getSpan(): SpannableString {

        val privacyOneClick = View.OnClickListener {
            goToWebView(privacyOneUrl)
            SensorsTracker.instance.trackClick("登录", "用户服务协议")
        }

        val privacyTwoClick = View.OnClickListener {
            goToWebView(privacyTwoUrl)
            SensorsTracker.instance.trackClick("登录", "用户隐私协议")
        }

        val privacyThreeClick = View.OnClickListener {
            goToWebView(privacyThreeUrl)
            SensorsTracker.instance.trackClick("登录", "授权协议")
        }

        val pOperators = View.OnClickListener {
            goToWebView(privacyOperatorsUrl)
            SensorsTracker.instance.trackClick("登录", "认证服务条款")
        }

        // The append order here must match the offset sums below, or spans land on the wrong
        // characters.
        val sb = StringBuilder()
        sb.append(normalText1)
        sb.append(privacyOne)
        if (!StringUtils.isEmpty(privacyTwo)) {
            sb.append(normalText2)
            sb.append(privacyTwo)
        }
        if (!StringUtils.isEmpty(privacyThree)) {
            sb.append(normalText3)
            sb.append(privacyThree)
        }
        if (!StringUtils.isEmpty(privacyOperators)) {
            sb.append(normalText4)
            sb.append(privacyOperators)
        }

        Logger3.log(TAG, "getSpan :: sb = $sb")

        val span = SpannableString(sb)

        val len_1 = normalText1.length
        Logger3.log(TAG, "getSpan :: len_1 = $len_1")
        // privacyOne is never skipped; when it is empty, start equals end and setClickable adds
        // nothing.
        setClickable(span, privacyColor, len_1, len_1 + privacyOne.length, privacyOneClick)

        // 协议为空时不设置点击，位置累加到下一段
        val len_2: Int
        if (!StringUtils.isEmpty(privacyTwo)) {
            len_2 = len_1 + (privacyOne.length + normalText2.length)
            Logger3.log(TAG, "getSpan :: len_2 = $len_2")
            setClickable(span, privacyColor, len_2, len_2 + privacyTwo.length, privacyTwoClick)
        } else {
            len_2 = len_1 + privacyOne.length
        }

        val len_3: Int
        if (!StringUtils.isEmpty(privacyThree)) {
            len_3 = len_2 + (privacyTwo.length + normalText3.length)
            Logger3.log(TAG, "getSpan :: len_3 = $len_3")
            setClickable(span, privacyColor, len_3, len_3 + privacyThree.length, privacyThreeClick)
        } else {
            len_3 = len_2 + privacyTwo.length
        }

        if (!StringUtils.isEmpty(privacyOperators)) {
            // Adding privacyThree.length is still correct when it was skipped, because its length
            // is then zero.
            val len_4 = len_3 + (privacyThree.length + normalText4.length)
            Logger3.log(TAG, "getSpan :: len_4 = $len_4")
            setClickable(span, privacyColor, len_4, len_4 + privacyOperators.length, pOperators)
        }

        return span
    }

    /**
     * 点击跳转至WebView
     */
    private fun goToWebView(url: String?) {
        // Returns without opening anything for a null or empty URL; the explicit null check lets
        // url be passed as non-null.
        if (StringUtils.isEmpty(url)) return
        if (url != null) {
            PageRouter.openWebView(context, url, null, false)
        }
    }

    private fun setClickable(span: SpannableString, start: Int, end: Int, listener: View.OnClickListener) {
        // A zero-length range has no text to tap, so no span is added.
        if (start == end) return

        span.setSpan(TextAppearanceSpan(context, privacyStyleID), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(ListenerClickSpan(listener), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Adds the text style, the click span and, when the colour is valid, a foreground colour, all
     * over the same range.
     */
    private fun setClickable(span: SpannableString, color: String?, start: Int, end: Int, listener: View.OnClickListener) {
        Logger3.log(TAG, "setClickable :: start = $start, end = $end, span = $span")
        if (start == end) return

        span.setSpan(TextAppearanceSpan(context, privacyStyleID), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(ListenerClickSpanAlt(listener), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 仅当颜色为 #RRGGBB 格式时才着色
        if (!TextUtils.isEmpty(color) && Regex("^#([A-Fa-f0-9]{6})\$").matches(color!!)) {
            // "#1A73E8" passes; "#AA1A73E8", "red" or an empty string leave the colour to the
            // style and the link drawing.
            span.setSpan(ForegroundColorSpan(Color.parseColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Rebuilds the whole text on each call, so setter changes show only after calling this again.
     */
    fun applyText() {
        setTextSize(14f)
        // A transparent highlight hides the background flash on a tapped span.
        this.highlightColor = ContextCompat.getColor(context, android.R.color.transparent)

        if (isOperatorsShow) {
            // Reread from the config on every call; a missing bean gives an empty name and URL.
            privacyOperators = ("《" + (ConfigManager.config.operatorsBean?.clauseName ?: "") + "》")
            privacyOperatorsUrl = ConfigManager.config.operatorsBean?.clauseUrl ?: ""
        } else {
            // Only the name is cleared, which drops the operator segment and its span.
            privacyOperators = ""
        }

        text = getSpan()
        // Without LinkMovementMethod, ClickableSpan.onClick is never called when the text is
        // tapped.
        movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Only stores the flag; applyText reads it.
     */
    fun setOperatorsShow(isShow: Boolean) {
        this.isOperatorsShow = isShow
    }

    fun setPrivacyStyleID(privacyStyleID: Int) {
        this.privacyStyleID = privacyStyleID
    }

    fun setAppPrivacyOne(privacyOne: String, privacyOneUrl: String) {
        this.privacyOne = privacyOne
        this.privacyOneUrl = privacyOneUrl
    }

    fun setAppPrivacyTwo(privacyTwo: String, privacyTwoUrl: String) {
        this.privacyTwo = privacyTwo
        this.privacyTwoUrl = privacyTwoUrl
    }

    fun setAppPrivacyThree(privacyThree: String, privacyThreeUrl: String) {
        this.privacyThree = privacyThree
        this.privacyThreeUrl = privacyThreeUrl
    }

    fun setPrivacyColor(color: String) {
        this.privacyColor = color
    }

    /**
     * text1 opens the line, and text2 to text4 sit before the second, third and operator names.
     */
    fun setPrivacyText(text1: String, text2: String, text3: String, text4: String) {
        this.normalText1 = text1
        this.normalText2 = text2
        this.normalText3 = text3
        this.normalText4 = text4
    }
}
