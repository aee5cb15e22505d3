/*
 * Compound view that inflates custom_base_info into itself and shows either an icon-plus-text
 * group or a single image inside a background container. Every constructor ends in init, which
 * reads the CustomBaseInfo XML attributes and applies them through the same child lookups the
 * public setters use, then sets child visibility from the content type. After construction, each
 * public setter changes one aspect and returns this so calls can be chained. Most setters ignore
 * zero or non-positive arguments, leaving the current or layout-defined value in place.
 */
package com.daltavia.ui.me.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.media.file.TextUtils2
import me.daltavia.R

class BaseInfoView : LinearLayout {

   /**
    * Holds what inflate returns when this is passed as root, which is the root itself, so every
    * findViewById below searches this view's own inflated children; it is set in init before any
    * setter can be reached.
    */
   private var view : View? = null

    /**
     * These codes are what the infoContentType attribute and setInfoContentType compare against;
     * the getters expose them because the constants are private. TEXT_CONTENT_TYPE (0) is also the
     * default when the attribute is absent.
     */
    companion object {
        private val TEXT_CONTENT_TYPE = 0
        private val ICON_TEXT_CONTENT_TYPE = 1
        private val IMAGE_CONTENT_TYPE = 2
        fun getIconTextContentType(): Int {
            return ICON_TEXT_CONTENT_TYPE
        }

        fun getImageContentType(): Int {
            return IMAGE_CONTENT_TYPE
        }

        fun getTextContentType(): Int {
            return TEXT_CONTENT_TYPE
        }
    }

    /**
     * Code-built instances pass null attributes, so init applies no XML values to them.
     */
    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    /**
     * Inflation must come first because every step below looks children up through view. Attribute
     * defaults are picked so that an absent attribute is skipped: 0 for sizes, text size and
     * color, -1 for the icon margin (so an explicit 0 margin is still applied), null for
     * drawables.
     */
    private fun init(attrs: AttributeSet?, defStyle: Int) {
        view = inflate(getContext(), R.layout.custom_base_info, this)
        // Load attributes if present
        val attributes = getContext().obtainStyledAttributes(attrs, R.styleable.CustomBaseInfo, defStyle, 0)

        // 背景
        val infoBackground = attributes.getDrawable(R.styleable.CustomBaseInfo_infoBackground)
        // The background goes on the rl_info_base container rather than on this LinearLayout
        // itself.
        if (infoBackground != null) {
            view?.run {
                findViewById<RelativeLayout>(R.id.rl_info_base)?.run {
                    background = infoBackground
                }
            }
        }
        /**
         * 内容类型
         *
         * @see ICON_TEXT_CONTENT_TYPE 图标、文字
         * @see IMAGE_CONTENT_TYPE 图片
         * */
        val infoContentType = attributes.getInt(R.styleable.CustomBaseInfo_infoContentType, TEXT_CONTENT_TYPE)
        // 图标
        val infoIcon = attributes.getDrawable(R.styleable.CustomBaseInfo_infoIcon)
        // The icon drawable is kept in infoIcon because the content-type step further down uses
        // its presence to decide the icon's visibility.
        if (infoIcon != null) {
            view?.run {
                findViewById<ImageView>(R.id.iv_info_icon)?.run {
                    setImageDrawable(infoIcon)
                }
            }
        }
        // 图标宽高
        val infoIconWidth = attributes.getDimensionPixelSize(R.styleable.CustomBaseInfo_infoIconWidth, 0)
        val infoIconHeight = attributes.getDimensionPixelSize(R.styleable.CustomBaseInfo_infoIconHeight, 0)
        // setInfoIconSize acts only when both values are positive, so giving only infoIconWidth in
        // XML (for example 24dp with no height) changes neither dimension.
        setInfoIconSize(infoIconWidth, infoIconHeight)
        // 图标边距
        val infoIconMargin = attributes.getDimensionPixelSize(R.styleable.CustomBaseInfo_infoIconMargin, -1)
        // setInfoIconMargin treats -1 as absent; any value of 0 or more becomes the icon's right
        // margin.
        setInfoIconMargin(infoIconMargin)
        // 文本
        val infoText = attributes.getString(R.styleable.CustomBaseInfo_infoText)
        // Whatever TextUtils2.isEmptyText rejects, including a missing attribute, leaves the
        // layout's own text in place.
        setInfoText(infoText)
        // 文本大小
        val infoTextSize = attributes.getFloat(R.styleable.CustomBaseInfo_infoTextSize, 0f)
        // Read as a plain float and passed to the TextView textSize property, which interprets it
        // in sp, so a value of 14 gives 14sp; 0 or less is ignored.
        setInfoTextSize(infoTextSize)
        // 文本颜色
        val infoTextColor = attributes.getColor(R.styleable.CustomBaseInfo_infoTextColor, 0)
        // The XML value is already a resolved color, so it is set directly, unlike
        // setInfoTextColor which takes a resource ID. A color whose int is 0 (fully transparent
        // black) is indistinguishable from an absent attribute and is skipped.
        if (infoTextColor != 0) {
            view?.run {
                findViewById<TextView>(R.id.tv_info_text)?.run {
                    setTextColor(infoTextColor)
                }
            }
        }
        // 图标与文本组合宽度
        val infoTextLayoutWidth = attributes.getDimensionPixelSize(R.styleable.CustomBaseInfo_infoTextLayoutWidth, 0)
        // Width and height of the icon-and-text group are applied independently here, whereas
        // setInfoTextLayoutSize needs both to be positive. The params object is changed in place
        // during construction, before the view is measured, so the new size is used at the first
        // layout.
        if (infoTextLayoutWidth > 0) {
            view?.run {
                findViewById<LinearLayout>(R.id.ll_info_icon_and_text)?.run {
                    val layoutParams = this.layoutParams
                    layoutParams?.run {
                        width = infoTextLayoutWidth
                    }
                }
            }
        }
        // 图标与文本组合高度
        val infoTextLayoutHeight = attributes.getDimensionPixelSize(R.styleable.CustomBaseInfo_infoTextLayoutHeight, 0)
        if (infoTextLayoutHeight > 0) {
            view?.run {
                findViewById<LinearLayout>(R.id.ll_info_icon_and_text)?.run {
                    val layoutParams = this.layoutParams
                    layoutParams?.run {
                        height = infoTextLayoutHeight
                    }
                }
            }
        }
        // 显示图片
        val infoImage = attributes.getDrawable(R.styleable.CustomBaseInfo_infoImage)
        // The image drawable is set whatever the content type; its visibility is decided later in
        // the content-type step.
        if (infoImage != null) {
            view?.run {
                findViewById<ImageView>(R.id.iv_info_image)?.run {
                    setImageDrawable(infoImage)
                }
            }
        }
        // 图片宽度
        val infoImageWidth = attributes.getDimensionPixelSize(R.styleable.CustomBaseInfo_infoImageWidth, 0)
        // Image width and height are likewise applied one at a time, unlike setInfoImageSize,
        // which requires both.
        if (infoImageWidth > 0) {
            view?.run {
                findViewById<ImageView>(R.id.iv_info_image)?.run {
                    val layoutParams = this.layoutParams
                    layoutParams?.run {
                        width = infoImageWidth
                    }
                }
            }
        }
        // 图片高度
        val infoImageHeight = attributes.getDimensionPixelSize(R.styleable.CustomBaseInfo_infoImageHeight, 0)
        if (infoImageHeight > 0) {
            view?.run {
                findViewById<ImageView>(R.id.iv_info_image)?.run {
                    val layoutParams = this.layoutParams
                    layoutParams?.run {
                        height = infoImageHeight
                    }
                }
            }
        }
        // 图标及文本状态
        when (infoContentType) {
            // Only the two non-default types change visibility here; for TEXT_CONTENT_TYPE or any
            // other value the visibility defined in the layout stays. Icon-text mode shows the
            // icon only if infoIcon supplied a drawable and does not touch the group or image.
            ICON_TEXT_CONTENT_TYPE -> {
                view?.run {
                    findViewById<ImageView>(R.id.iv_info_icon)?.run {
                        visibility = if (infoIcon != null) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                }
            }
            // Image mode hides the whole icon-and-text group and shows the image.
            IMAGE_CONTENT_TYPE -> {
                view?.run {
                    findViewById<LinearLayout>(R.id.ll_info_icon_and_text)?.run {
                        visibility = View.GONE
                    }
                }
                view?.run {
                    findViewById<ImageView>(R.id.iv_info_image)?.run {
                        visibility = View.VISIBLE
                    }
                }
            }
        }
        // Recycling must come last because every read above goes through attributes.
        attributes.recycle()
    }

    /**
     * 设置背景
     *
     * @param infoBackground 背景资源 ID
     * */
    fun setInfoBackground(@DrawableRes infoBackground: Int): BaseInfoView {
        // Takes a drawable resource ID, unlike the XML attribute which supplies a drawable, and
        // applies it to the inner container.
        view?.run {
            findViewById<RelativeLayout>(R.id.rl_info_base)?.run {
                setBackgroundResource(infoBackground)
            }
        }
        return this
    }

    /**
     * 设置内容类型
     *
     * @param infoContentType 内容类型
     *
     * @see ICON_TEXT_CONTENT_TYPE 图标、文字
     * @see IMAGE_CONTENT_TYPE 图片
     * */
    fun setInfoContentType(infoContentType: Int): BaseInfoView {
        // Each branch sets the visibility of the views it handles outright, overriding what init
        // chose. Passing 2 hides the group and shows the image; passing 0, or an unknown value
        // such as 5, falls to else, which hides icon and image and shows the group. Icon-text mode
        // shows the icon even if no drawable was set.
        when (infoContentType) {
            ICON_TEXT_CONTENT_TYPE -> {
                view?.run {
                    findViewById<ImageView>(R.id.iv_info_icon)?.run {
                        visibility = View.VISIBLE
                    }
                }
                view?.run {
                    findViewById<LinearLayout>(R.id.ll_info_icon_and_text)?.run {
                        visibility = View.VISIBLE
                    }
                }
                view?.run {
                    findViewById<ImageView>(R.id.iv_info_image)?.run {
                        visibility = View.GONE
                    }
                }
            }
            IMAGE_CONTENT_TYPE -> {
                view?.run {
                    findViewById<LinearLayout>(R.id.ll_info_icon_and_text)?.run {
                        visibility = View.GONE
                    }
                }
                view?.run {
                    findViewById<ImageView>(R.id.iv_info_image)?.run {
                        visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                view?.run {
                    findViewById<ImageView>(R.id.iv_info_icon)?.run {
                        visibility = View.GONE
                    }
                }
                view?.run {
                    findViewById<LinearLayout>(R.id.ll_info_icon_and_text)?.run {
                        visibility = View.VISIBLE
                    }
                }
                view?.run {
                    findViewById<ImageView>(R.id.iv_info_image)?.run {
                        visibility = View.GONE
                    }
                }
            }
        }
        return this
    }

    /**
     * 设置图标
     *
     * @param infoIcon 图标资源 ID
     * */
    fun setInfoIcon(@DrawableRes infoIcon: Int): BaseInfoView {
        // A resource ID of 0 hides the icon and any other ID shows it, so this setter can also
        // bring back an icon hidden earlier.
        view?.run {
            findViewById<ImageView>(R.id.iv_info_icon)?.run {
                setImageResource(infoIcon)
            }
        }
        view?.run {
            findViewById<ImageView>(R.id.iv_info_icon)?.run {
                visibility = if (infoIcon != 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
        return this
    }

    /**
     * 设置图标边距
     *
     * @param infoIconMargin 图标外边距
     * */
    fun setInfoIconMargin(infoIconMargin: Int): BaseInfoView {
        // Negative values are ignored. setMargins sets only the right margin and resets left, top
        // and bottom to 0; params of any type other than LinearLayout.LayoutParams are left
        // unchanged.
        if (infoIconMargin >= 0) {
            view?.run {
                findViewById<ImageView>(R.id.iv_info_icon)?.run {
                    when (layoutParams) {
                        is LinearLayout.LayoutParams -> {
                            (layoutParams as? LinearLayout.LayoutParams)?.run {
                                setMargins(0, 0, infoIconMargin, 0)
                            }
                        }
                    }
                }
            }
        }
        return this
    }

    /**
     * 设置图标尺寸
     *
     * @param infoIconWidth 图标宽度
     * @param infoIconHeight 图标高度
     * */
    fun setInfoIconSize(infoIconWidth: Int, infoIconHeight: Int): BaseInfoView {
        // Both sizes must be positive or nothing changes: (48, 0) is ignored completely rather
        // than setting only the width. Values are pixels, as layout params expect.
        if (infoIconWidth > 0 && infoIconHeight > 0) {
            view?.run {
                findViewById<ImageView>(R.id.iv_info_icon)?.run {
                    val layoutParams = this.layoutParams
                    layoutParams?.run {
                        width = infoIconWidth
                    }
                }
            }
            view?.run {
                findViewById<ImageView>(R.id.iv_info_icon)?.run {
                    val layoutParams = this.layoutParams
                    layoutParams?.run {
                        height = infoIconHeight
                    }
                }
            }
        }
        return this
    }

    /**
     * 设置图片
     *
     * @param infoImage 图片资源 ID
     * */
    fun setInfoImage(@DrawableRes infoImage: Int): BaseInfoView {
        // Visibility is not changed here; the image shows only when the content type makes it
        // visible.
        view?.run {
            findViewById<ImageView>(R.id.iv_info_image)?.run {
                setImageResource(infoImage)
            }
        }
        return this
    }

    /**
     * 设置图片尺寸
     *
     * @param infoImageWidth 图片宽度
     * @param infoImageHeight 图片高度
     * */
    fun setInfoImageSize(infoImageWidth: Int, infoImageHeight: Int): BaseInfoView {
        // Same rule as setInfoIconSize: pixel values, and both must be positive for either to
        // apply.
        if (infoImageWidth > 0 && infoImageHeight > 0) {
            view?.run {
                findViewById<ImageView>(R.id.iv_info_image)?.run {
                    val layoutParams = this.layoutParams
                    layoutParams?.run {
                        width = infoImageWidth
                    }
                }
            }
            view?.run {
                findViewById<ImageView>(R.id.iv_info_image)?.run {
                    val layoutParams = this.layoutParams
                    layoutParams?.run {
                        height = infoImageHeight
                    }
                }
            }
        }
        return this
    }

    /**
     * 设置文本
     *
     * @param infoText 文本内容
     * */
    fun setInfoText(infoText: String?): BaseInfoView {
        // Text that TextUtils2.isEmptyText reports as empty is not applied, so this setter cannot
        // clear the current text.
        if (!TextUtils2.isEmptyText(infoText)) {
            view?.run {
                findViewById<TextView>(R.id.tv_info_text)?.run {
                    text = infoText
                }
            }
        }
        return this
    }

    /**
     * 设置文本颜色
     *
     * @param infoTextColor 文本颜色资源 ID
     * */
    fun setInfoTextColor(@ColorRes infoTextColor: Int): BaseInfoView {
        // Expects a color resource ID, resolved through ContextCompat.getColor against the view's
        // context; 0 is treated as no resource and skipped.
        if (infoTextColor != 0) {
            view?.run {
                findViewById<TextView>(R.id.tv_info_text)?.run {
                    setTextColor(ContextCompat.getColor(getContext(), infoTextColor))
                }
            }
        }
        return this
    }

    /**
     * 设置图标与文本组合尺寸
     *
     * @param infoTextLayoutWidth 图标与文本组合宽度
     * @param infoTextLayoutHeight 图标与文本组合高度
     * */
    fun setInfoTextLayoutSize(infoTextLayoutWidth: Int, infoTextLayoutHeight: Int): BaseInfoView {
        // Both dimensions must be positive to apply either, unlike the XML path in init.
        if (infoTextLayoutWidth > 0 && infoTextLayoutHeight > 0) {
            view?.run {
                findViewById<LinearLayout>(R.id.ll_info_icon_and_text)?.run {
                    val layoutParams = this.layoutParams
                    layoutParams?.run {
                        width = infoTextLayoutWidth
                    }
                }
            }
            view?.run {
                findViewById<LinearLayout>(R.id.ll_info_icon_and_text)?.run {
                    val layoutParams = this.layoutParams
                    layoutParams?.run {
                        height = infoTextLayoutHeight
                    }
                }
            }
        }
        return this
    }

    /**
     * 设置文本尺寸
     *
     * @param infoTextSize 文本尺寸
     * */
    fun setInfoTextSize(infoTextSize: Float): BaseInfoView {
        // The value is in sp, as with the XML attribute; zero or negative sizes are ignored.
        if (infoTextSize > 0) {
            view?.run {
                findViewById<TextView>(R.id.tv_info_text)?.run {
                    textSize = infoTextSize
                }
            }
        }
        return this
    }
}
