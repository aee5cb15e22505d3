/*
 * Builds emoji spans into every text set on an ExpandableTextView and adds an optional collapsed
 * line limit. init reads the emoji span settings, the library's ep_max_line and this view's
 * ep_2_expandable flag once; the overriding setText then passes them to EmojiSpanBuilder and
 * reapplies the line limit. setContent feeds the superclass a content width through reflection
 * before the superclass handles the content.
 */
package com.daltavia.business.moment.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.util.AttributeSet
import android.widget.TextView
import app.modules.business.moment.MomentAnalytics
import lib.common.core.uikit.emoji.span.EmojiSpanBuilder
import com.daltavia.business.moment.R

class ExpandableEmojiTextView_2 : com.ctetin.expandabletextviewlibrary.ExpandableTextView {

    private val TAG = ExpandableEmojiTextView_2::class.java.simpleName

    companion object {
        /**
         * Kept in the companion, so the first instance with a positive width fixes the value for
         * every instance afterwards.
         */
        private var mWidth: Int = 0
    }

    private var mEmojiconSize: Int = 0
    private var mTextStart: Int = 0
    private var mTextLength: Int = -1
    private var mEmojiconAlignment: Int = 0
    private var mUseSystemDefault = false
    private var mEmojiconTextSize: Int = 0
    private var isExpandable: Boolean = false
    /**
     * 0 or less means no collapsed limit; setText and setExpand then use Int.MAX_VALUE.
     */
    private var mMaxLines: Int = 0  // 段落默认行数

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        init(attr)
    }

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attr,
        defStyleAttr) {
        init(attr)
    }

    /**
     * expand显示全文文本处理
     */
    private fun handleExpandableEmojiText(initText: CharSequence?): CharSequence? {
        // Only text containing "展开" is changed; other text, null included, is returned as is.
        if (null != initText && initText.contains("展开")) {
            // 将 [ 到第一个空格之间的短片段替换为空格
            initText.indexOf("[").let { s ->
                if (s != -1 && initText.indexOf("]") < s) {
                    val t = initText.indexOf(" ", s)
                    // t >= s rules out a missing space (-1); e.g. "abc [xy 展开" has s = 4 and t =
                    // 7, so "[xy" becomes one space.
                    if (t >= s && (t - s) <= 5) {
                        return initText.replaceRange(s, t, " ")
                    }
                }

            }
        }
        return initText
    }

    private fun init(attributeSet: AttributeSet?) {
        // Emoji sizes default to the text size at construction.
        mEmojiconTextSize = textSize.toInt()

        if (attributeSet == null) {
            mEmojiconSize = textSize.toInt()
        } else {
            val array = context.obtainStyledAttributes(attributeSet, R.styleable.EmojiText)
            mEmojiconSize = array.getDimension(R.styleable.EmojiText_emoji_size, textSize).toInt()
            mEmojiconAlignment =
                array.getInt(R.styleable.EmojiText_emoji_alignment, DynamicDrawableSpan.ALIGN_BASELINE)
            mTextStart = array.getInteger(R.styleable.EmojiText_emoji_textStart, 0)
            mTextLength = array.getInteger(R.styleable.EmojiText_emoji_textLength, -1)
            mUseSystemDefault = array.getBoolean(R.styleable.EmojiText_emoji_useSystemDefault, false)
            // ExpandableTextView
            val epArray = context.obtainStyledAttributes(attributeSet, com.ctetin.expandabletextviewlibrary.R.styleable.ExpandableTextView)
            mMaxLines = epArray.getInt(com.ctetin.expandabletextviewlibrary.R.styleable.ExpandableTextView_ep_max_line, 0)
            epArray.recycle()


            array.recycle()

            val ta = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.ExpandableEmojiTextView_2
            )
            isExpandable =
                ta.getBoolean(com.daltavia.business.moment.R.styleable.ExpandableEmojiTextView_2_ep_2_expandable,
                    false)
            ta.recycle()
        }

        // The superclass constructor calls setText before this class's fields are set, so
        // assigning text again rebuilds the spans with the attribute values just read.
        text = text
    }

    override fun setContent(content: String?) {
        // Width minus horizontal padding is taken only once layout has given the view a size.
        if (mWidth <= 0 && width > 0) {
            mWidth = width - paddingLeft - paddingRight
        }

        try {
            if (mWidth > 0) {
                // The superclass's private mWidth is set by reflection; only NoSuchFieldException
                // is caught and logged.
                val field = javaClass.superclass?.getDeclaredField("mWidth")
                field?.isAccessible = true
                field?.setInt(this, mWidth)
            }
        } catch (e: NoSuchFieldException) {
            MomentAnalytics.logger.warn(TAG, "setContent:: ${e.message}")
        }

        super.setContent(content)
    }

    fun setEmojiconSize(pixelSize: Int) {
        mEmojiconSize = pixelSize
        // TextView.setText(CharSequence) goes through the overriding setText(text, type), so the
        // spans are rebuilt at the new size.
        super.setText(text)
    }

    /**
     * true全文 fale收起
     */
    fun setExpand(expand: Boolean) {
        // Does nothing unless expandable was enabled by attribute or setExpandAble.
        if (isExpandable) {
            // When collapsing, maxLines goes back to the ep_max_line value read from attributes,
            // or no limit if none was given.
            maxLines = if (expand || mMaxLines <= 0) Int.MAX_VALUE else mMaxLines
        }
    }

    override fun setExpandAble(expandable: Boolean) {
        // Only records the flag that gates maxLines handling in setExpand and setText.
        this.isExpandable = expandable
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        val handleExpandableEmojiText = handleExpandableEmojiText(text)
        var spannable: SpannableStringBuilder? = null
        // Empty or null text skips span building and passes null to the superclass.
        if (!TextUtils.isEmpty(handleExpandableEmojiText)) {
            spannable = SpannableStringBuilder(handleExpandableEmojiText)
            EmojiSpanBuilder.build(context,
                spannable,
                mEmojiconSize,
                mEmojiconAlignment,
                mEmojiconTextSize,
                mTextStart,
                mTextLength,
                mUseSystemDefault)
        }
        super.setText(spannable, type)

        if (isExpandable) {
            // When expandable, each new text starts collapsed again.
            maxLines = if (mMaxLines <= 0) Int.MAX_VALUE else mMaxLines
        }

    }

    fun setUseSystemDefault(useSystemDefault: Boolean) {
        // Takes effect on the next setText.
        mUseSystemDefault = useSystemDefault
    }
}
