/*
 * Replaces each "{}" placeholder in a text template, in order, with the name of one Href, and
 * turns that name into a clickable span that reports the Href to a listener. setTemplate stores
 * the template on the view's thread. reCompile then substitutes the names and builds the spannable
 * on a single background thread. The result is applied back on the main thread, so compiles run
 * one at a time in call order.
 */
package com.daltavia.core.uikit.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import common.modules.base.utils.thread.MainThreadHelper.runOnMainThread
import platform.core.common.base.LogProvider
import com.daltavia.core.uikit.R
import java.io.Serializable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 链接文本框
 *
 * 可以支持在一段文本中插入一到多个超链接，并且也支持点击响应
 */
class UiKitHrefTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private val TAG = UiKitHrefTextView::class.java.simpleName

    /**
     * 链接的占位符
     */
    private val placeholder = "{}"

    /**
     * 链接的点击事件接收器
     */
    private var mHrefClickListener: ((Href) -> Unit)? = null

    /**
     * 已配置的链接集合
     */
    private val mHrefSet = LinkedHashSet<Href>()

    /**
     * 当前的文本模板
     */
    private var mTemplate = placeholder

    /**
     * One worker thread, so overlapping setTemplate calls compile one after another instead of
     * working on mHrefSet at the same time.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * 链接的 Style Id，Attr 属性 [R.styleable.UiKitHrefTextView_uikit_linkStyle]
     */
    private val linkStyle: Int

    init {
        // 将该文本框设置为支持响应点击事件，否则超链接将失效
        isClickable = true
        isFocusable = true

        // Falls back to uikit_href_view_link_style when no uikit_linkStyle attribute is set.
        context.obtainStyledAttributes(attrs, R.styleable.UiKitHrefTextView).let { a ->
            linkStyle =
                a.getResourceId(
                    R.styleable.UiKitHrefTextView_uikit_linkStyle,
                    R.style.uikit_href_view_link_style
                )
            a.recycle()
        }
    }

    /**
     * 链接点击事件
     *
     * 将配置进来的 [href] 转为 [ClickableSpan]
     */
    private fun createClickSpan(href: Href): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                mHrefClickListener?.invoke(href)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The superclass call applies the link color and an underline; only the underline
                // is turned off again.
                ds.isUnderlineText = false
            }
        }
    }

    private fun reCompile(hrefs: Collection<Href>) {
        executor.execute {
            // The set is replaced, not merged, so hrefs from an earlier call are dropped. Hrefs
            // that are equal as data classes collapse to one entry and use up only one
            // placeholder.
            mHrefSet.clear()
            mHrefSet.addAll(hrefs)
            var template = mTemplate

            mHrefSet.forEach { a ->
                val index = template.indexOf(placeholder).let { Pair(it, it + a.name!!.length) }
                synchronized(mHrefSet) { a.range = IntRange(index.first, index.second) }

                // With more Hrefs than placeholders, indexOf returns -1, so that Href keeps a
                // negative range and gets no span. Extra placeholders stay in the text as a
                // literal "{}".
                if (index.first >= 0) {
                    template = template.replaceFirst(placeholder, a.name!!)
                    LogProvider.getLogger().v(TAG, "reCompile :: template = $template, index = [${index.first}, ${index.second}], term = $a")
                }
            }

            val span = SpannableStringBuilder(template)
            mHrefSet.forEach { a ->
                if (a.range!!.first >= 0) {
                    // range.last is passed as the exclusive span end, so the span covers exactly
                    // the name.
                    span.setSpan(
                        createClickSpan(a),
                        a.range!!.first,
                        a.range!!.last,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }

            // 主线程刷数据
            runOnMainThread {
                LogProvider.getLogger().i(TAG, "reCompile :: span = ${span.toString()}")

                text = span
                // LinkMovementMethod routes touch events to the ClickableSpans; without it onClick
                // never fires.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * 设置链接的点击事件监听
     *
     * 点击事件将同步回每一个 [Href] 数据内容
     */
    fun setOnHrefClickListener(listener: (Href) -> Unit) {
        mHrefClickListener = listener
    }

    /**
     * 设置文本内容
     *
     * [template] 文体内容模板，将其中包含的点位符替换成 [href] 中设置的 [Href] 链接，
     * 中间含有的链接地址、响应事件等都在 [href] 中以参数形式传入。
     *
     * 本方法是线程安全的。
     */
    fun setTemplate(template: String, vararg href: Href) {
        // Posting moves the template write onto the view's thread before the compile is queued.
        post {
            mTemplate = template
            reCompile(href.toList())
        }
    }

    data class Href(
        /**
         * 链接显示的名称
         */
        var name: String? = null,

        /**
         * 链接的内容，作为参数同步给点击事件
         */
        var link: String? = null,

        /**
         * 当前 Href 在文本中的位置信息，不用在同步时主动设置
         */
        var range: IntRange? = null
    ) : Serializable
}
