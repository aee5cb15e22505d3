/*
 * Builds a configurable card: a ConstraintLayout that inflates its own child layout into itself,
 * then styles the avatar, content box, main and info texts, info image, icon (image or text) and
 * close button from XML attributes. All three constructors lead into init, which reads one
 * TypedArray, applies each attribute to a child found by id, recycles the array, and then wires
 * the base and close taps to the ClickListener field. After construction, the public setters
 * change the same children at runtime and return this so calls can be chained. The listener is
 * read only when a tap happens, so it may be set at any time after construction.
 */
package com.daltavia.ui.base.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.util.ImageLoader
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import me.daltavia.R

/**
 * The card keeps no state beyond the inflated root and the listener. Each setter looks up its
 * child by id on every call, and the ?. chains make a setter do nothing when the layout lacks that
 * id.
 */
@Suppress("unused")
class CustomRectangleCardView : ConstraintLayout {
    /**
     * Holds the root returned by inflate in init. Because inflate is given this as the parent, it
     * attaches the layout and returns this card, so lookups through view search the card's own
     * children. It is null only before init has run.
     */
    private var view: View? = null
    /**
     * Receives card and close taps. It stays null until setOnClickViewListener is called, and taps
     * before then do nothing.
     */
    private var listener: ClickListener? = null

    /**
     * Each constructor passes its attributes, or null and 0, to init. With null attributes every
     * lookup falls back to its default, so only the three text colors and the three visibility
     * rules take effect.
     */
    constructor(context: Context) : super(context) {
        // AppMethodBeat.i and .o bracket the body for method tracing, as in the other methods
        // here.
        AppMethodBeat.i(263999)
        init(null, 0)
        AppMethodBeat.o(263999)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        AppMethodBeat.i(264000)
        init(attrs, 0)
        AppMethodBeat.o(264000)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        AppMethodBeat.i(264001)
        init(attrs, defStyle)
        AppMethodBeat.o(264001)
    }

    /**
     * 初始化，获取属性值并赋值
     */
    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // Order matters here. The layout must be inflated before any attribute is applied, because
        // every step finds its child view by id. All attributes must be read before the array is
        // recycled. The click listeners are wired last.
        AppMethodBeat.i(264004)

        // Inflate a new view hierarchy from the specified XML node.
        this.view = inflate(context, 2131427500, this)


        // Set up temp variable
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRectangleCardView, defStyle, 0)


        // Base Background
        val baseBackground = typedArray.getDrawable(4)
        // Drawable attributes use null to mean not set. When the attribute is absent, the
        // background from the inflated layout is kept.
        if (baseBackground != null) {
            this.view?.apply {
                findViewById<ConstraintLayout>(R.id.cl_rectangle_card_base)?.apply {
                    background = baseBackground
                }
            }
        }

        // Content Background
        val contentBackground = typedArray.getDrawable(10)
        // The same null rule applies to the content box background.
        if (contentBackground != null) {
            this.view?.apply {
                findViewById<RelativeLayout>(R.id.ll_rectangle_card_content)?.apply {
                    background = contentBackground
                }
            }
        }


        // Content Module - Margin
        val contentLayoutParams = (view?.findViewById<RelativeLayout>(R.id.ll_rectangle_card_content)?.layoutParams) as? ConstraintLayout.LayoutParams

        // The cast above yields null when the content box's parent is not a ConstraintLayout, and
        // then all four content margins are skipped. Only positive values replace the layout's
        // margins, so 0 cannot clear a margin given in the layout. A 10.6px value becomes 10
        // through toInt truncation.
        val contentMarginStart = typedArray.getDimension(13, 0F)
        if (contentMarginStart > 0 && contentLayoutParams != null) {
            // The params object is edited in place without calling setLayoutParams. This runs
            // during construction, before the first measure reads these fields.
            contentLayoutParams.marginStart = contentMarginStart.toInt()
        }

        val contentMarginTop = typedArray.getDimension(14, 0F)
        if (contentMarginTop > 0 && contentLayoutParams != null) {
            contentLayoutParams.topMargin = contentMarginTop.toInt()
        }

        val contentMarginEnd = typedArray.getDimension(12, 0F)
        if (contentMarginEnd > 0 && contentLayoutParams != null) {
            contentLayoutParams.marginEnd = contentMarginEnd.toInt()
        }

        val contentMarginBottom = typedArray.getDimension(11, 0F)
        if (contentMarginBottom > 0 && contentLayoutParams != null) {
            contentLayoutParams.bottomMargin = contentMarginBottom.toInt()
        }


        // Avatar Module - Size
        val avatarWidth = typedArray.getDimension(3, 0F)
        // Width and height must both be positive. A width of 48px with no height changes neither,
        // and the avatar keeps its layout size.
        val avatarHeight = typedArray.getDimension(1, 0F)
        if (avatarWidth > 0 && avatarHeight > 0) {
            // Width
            this.view?.apply {
                findViewById<ImageView>(R.id.iv_rectangle_card_avatar)?.apply {
                    // The ?. on layoutParams skips the change if the avatar has no params yet.
                    layoutParams?.width = avatarWidth.toInt()
                }
            }

            // Height
            this.view?.apply {
                findViewById<ImageView>(R.id.iv_rectangle_card_avatar)?.apply {
                    layoutParams?.height = avatarHeight.toInt()
                }
            }
        }


        // Avatar Module - Background
        val avatarBackground = typedArray.getDrawable(0)
        // The avatar background attribute applies only when set. The avatar image itself is set
        // later through setAvatarImage.
        if (avatarBackground != null) {
            this.view?.apply {
                findViewById<ImageView>(R.id.iv_rectangle_card_avatar)?.apply {
                    background = avatarBackground
                }
            }
        }

        // Avatar Module - Margin
        val avatarMargin = typedArray.getDimension(2, 0F)
        // One dimension sets all four avatar margins, so 8px becomes setMargins(8, 8, 8, 8). The
        // cast to RelativeLayout.LayoutParams means this applies only while the avatar's parent is
        // a RelativeLayout.
        if (avatarMargin > 0) {
            val avatarLayoutParams = (view?.findViewById<ImageView>(R.id.iv_rectangle_card_avatar)?.layoutParams) as? RelativeLayout.LayoutParams
            avatarLayoutParams?.apply {
                setMargins(avatarMargin.toInt(), avatarMargin.toInt(), avatarMargin.toInt(), avatarMargin.toInt())
            }
        }


        // Info Module
        val infoModuleLayoutParams = (view?.findViewById<LinearLayout>(R.id.ll_rectangle_card_info_group)?.layoutParams) as? RelativeLayout.LayoutParams

        // Only start and end margins are read for the info group, and only positive values are
        // applied.
        val infoModuleMarginStart = typedArray.getDimension(23, 0F)
        if (infoModuleMarginStart > 0 && infoModuleLayoutParams != null) {
            infoModuleLayoutParams.marginStart = infoModuleMarginStart.toInt()
        }

        val infoModuleMarginEnd = typedArray.getDimension(22, 0F)
        if (infoModuleMarginEnd > 0 && infoModuleLayoutParams != null) {
            infoModuleLayoutParams.marginEnd = infoModuleMarginEnd.toInt()
        }

        // Info Main
        val mainText = typedArray.getText(31)
        // getText keeps any styled spans from the resource. A null result leaves the layout's text
        // in place.
        if (mainText != null) {
            this.view?.apply {
                findViewById<TextView>(R.id.tv_rectangle_card_main)?.apply {
                    text = mainText
                }
            }
        }

        // getDimension has already converted the XML unit to pixels, so the size is applied in PX.
        // For example, 14sp at a font scale density of 2 arrives as 28 and is set as 28px.
        val mainTextSize = typedArray.getDimension(33, 0F)
        if (mainTextSize > 0) {
            this.view?.apply {
                findViewById<TextView>(R.id.tv_rectangle_card_main)?.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, mainTextSize)
                }
            }
        }

        // This color is always applied. With no attribute, the main text gets
        // dark_black_text_color from the other R class, replacing whatever color the layout set.
        val mainTextColor = typedArray.getColor(32, ContextCompat.getColor(context, com.obrovan.yueai.R.color.dark_black_text_color))
        this.view?.apply {
            findViewById<TextView>(R.id.tv_rectangle_card_main)?.apply {
                setTextColor(mainTextColor)
            }
        }

        // Info Image
        val infoImageResId = typedArray.getDrawable(24)
        // A null drawable leaves the info image's layout drawable unchanged.
        if (infoImageResId != null) {
            this.view?.apply {
                findViewById<ImageView>(R.id.iv_rectangle_card_info)?.apply {
                    setImageDrawable(infoImageResId)
                }
            }
        }

        val infoImageWidth = typedArray.getDimension(27, 0F)
        val infoImageHeight = typedArray.getDimension(25, 0F)
        // The info image is resized only when both width and height are positive.
        if (infoImageWidth > 0 && infoImageHeight > 0) {
            // Width
            this.view?.apply {
                findViewById<ImageView>(R.id.iv_rectangle_card_info)?.apply {
                    layoutParams?.width = infoImageWidth.toInt()
                }
            }

            // Height
            this.view?.apply {
                findViewById<ImageView>(R.id.iv_rectangle_card_info)?.apply {
                    layoutParams?.height = infoImageHeight.toInt()
                }
            }
        }

        // A value of 0, or no attribute, shows the info image. Any other value removes it with
        // GONE; there is no INVISIBLE case.
        val infoImageVisibility = typedArray.getInt(26, 0)
        if (infoImageVisibility == 0) {
            this.view?.apply {
                findViewById<ImageView>(R.id.iv_rectangle_card_info)?.apply {
                    visibility = View.VISIBLE
                }
            }
        } else {
            this.view?.apply {
                findViewById<ImageView>(R.id.iv_rectangle_card_info)?.apply {
                    visibility = View.GONE
                }
            }
        }

        // Info Text
        val infoText = typedArray.getText(28)
        // A null result leaves the layout's info text in place.
        if (infoText != null) {
            this.view?.apply {
                findViewById<TextView>(R.id.tv_rectangle_card_info)?.apply {
                    text = infoText
                }
            }
        }

        // The info text size is set in pixels, as with the main text.
        val infoTextSize = typedArray.getDimension(30, 0F)
        if (infoTextSize > 0) {
            this.view?.apply {
                findViewById<TextView>(R.id.tv_rectangle_card_info)?.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, infoTextSize)
                }
            }
        }

        // This color is always applied, falling back to #989898 when the attribute is absent.
        val infoTextColor = typedArray.getColor(29, Color.parseColor("#989898"))
        this.view?.apply {
            findViewById<TextView>(R.id.tv_rectangle_card_info)?.apply {
                setTextColor(infoTextColor)
            }
        }


        // Icon Module - Text
        val iconText = typedArray.getText(17)
        // A null result leaves the layout's icon text in place.
        if (iconText != null) {
            this.view?.apply {
                findViewById<TextView>(R.id.tv_rectangle_card_icon)?.apply {
                    text = iconText
                }
            }
        }

        val iconTextSize = typedArray.getDimension(19, 0F)
        if (iconTextSize > 0) {
            this.view?.apply {
                findViewById<TextView>(R.id.tv_rectangle_card_icon)?.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, iconTextSize)
                }
            }
        }

        // This color is always applied, falling back to #303030 when the attribute is absent.
        val iconTextColor = typedArray.getColor(18, Color.parseColor("#303030"))
        this.view?.apply {
            findViewById<TextView>(R.id.tv_rectangle_card_icon)?.apply {
                setTextColor(iconTextColor)
            }
        }

        // Icon Module - Image
        val iconImageResId = typedArray.getDrawable(16)
        // A null drawable leaves the icon image's layout drawable unchanged.
        if (iconImageResId != null) {
            this.view?.apply {
                findViewById<ImageView>(R.id.iv_rectangle_card_icon)?.apply {
                    setImageDrawable(iconImageResId)
                }
            }
        }

        // Icon Module - Size
        val iconWidth = typedArray.getDimension(21, 0F)
        val iconHeight = typedArray.getDimension(15, 0F)
        // One width and height pair sizes both the icon text and the icon image, so whichever one
        // the visibility rule below shows gets the same box. Both values must be positive.
        if (iconWidth > 0 && iconHeight > 0) {
            // Text Width
            this.view?.apply {
                findViewById<TextView>(R.id.tv_rectangle_card_icon)?.apply {
                    layoutParams?.width = iconWidth.toInt()
                }
            }

            // Text Height
            this.view?.apply {
                findViewById<TextView>(R.id.tv_rectangle_card_icon)?.apply {
                    layoutParams?.height = iconHeight.toInt()
                }
            }

            // Image Width
            this.view?.apply {
                findViewById<ImageView>(R.id.iv_rectangle_card_icon)?.apply {
                    layoutParams?.width = iconWidth.toInt()
                }
            }

            // Image Height
            this.view?.apply {
                findViewById<ImageView>(R.id.iv_rectangle_card_icon)?.apply {
                    layoutParams?.height = iconHeight.toInt()
                }
            }
        }

        // Icon Module - Visibility
        val iconVisibility = typedArray.getInt(20, 0)
        // A value of 0, or no attribute, shows the image and hides the text; any other value does
        // the reverse. init never shows both views, and setIconType repeats this rule at runtime.
        if (iconVisibility == 0) {
            this.view?.apply {
                findViewById<ImageView>(R.id.iv_rectangle_card_icon)?.apply {
                    visibility = View.VISIBLE
                }
            }
            this.view?.apply {
                findViewById<TextView>(R.id.tv_rectangle_card_icon)?.apply {
                    visibility = View.GONE
                }
            }
        } else {
            this.view?.apply {
                findViewById<TextView>(R.id.tv_rectangle_card_icon)?.apply {
                    visibility = View.VISIBLE
                }
            }
            this.view?.apply {
                findViewById<ImageView>(R.id.iv_rectangle_card_icon)?.apply {
                    visibility = View.GONE
                }
            }
        }


        // Close Module - Image
        val closeResId = typedArray.getDrawable(6)
        // A null drawable leaves the close image's layout drawable unchanged.
        if (closeResId != null) {
            this.view?.apply {
                findViewById<ImageView>(R.id.iv_rectangle_card_close)?.apply {
                    setImageDrawable(closeResId)
                }
            }
        }

        // Close Module - Size
        val closeWidth = typedArray.getDimension(9, 0F)
        val closeHeight = typedArray.getDimension(5, 0F)
        // The close button is resized only when both width and height are positive.
        if (closeWidth > 0 && closeHeight > 0) {
            // Width
            this.view?.apply {
                findViewById<ImageView>(R.id.iv_rectangle_card_close)?.apply {
                    layoutParams?.width = closeWidth.toInt()
                }
            }

            // Height
            this.view?.apply {
                findViewById<ImageView>(R.id.iv_rectangle_card_close)?.apply {
                    layoutParams?.height = closeHeight.toInt()
                }
            }
        }

        // Close Module - Padding
        val closePadding = typedArray.getDimension(7, 0F)
        // One value sets padding on all four sides, so 6px becomes setPadding(6, 6, 6, 6).
        if (closePadding > 0) {
            this.view?.apply {
                findViewById<ImageView>(R.id.iv_rectangle_card_close)?.apply {
                    setPadding(closePadding.toInt(), closePadding.toInt(), closePadding.toInt(), closePadding.toInt())
                }
            }
        }

        // Close Module - Visibility
        val closeVisibility = typedArray.getInt(8, 1)
        // The default here is 1, unlike the 0 default of the info and icon visibility attributes.
        // So the close button stays GONE unless the attribute is set to 0.
        if (closeVisibility == 0) {
            this.view?.apply {
                findViewById<ImageView>(R.id.iv_rectangle_card_close)?.apply {
                    visibility = View.VISIBLE
                }
            }
        } else {
            this.view?.apply {
                findViewById<ImageView>(R.id.iv_rectangle_card_close)?.apply {
                    visibility = View.GONE
                }
            }
        }

        // Recycle
        typedArray.recycle()


        // OnClickListener - Base
        this.view?.apply {
            // The TypedArray was recycled just above, so any new attribute must be read before
            // that call. A tap on the base layout is forwarded to onCardClick.
            findViewById<ConstraintLayout>(R.id.cl_rectangle_card_base)?.apply {
                setOnClickListener(object : View.OnClickListener {
                    @SensorsDataInstrumented
                    override fun onClick(v: View?) {
                        // onClickEventEnter and onClickEventExit bracket the callback, and
                        // trackViewOnClick reports the tap after it. New work belongs between
                        // them.
                        NBSActionInstrumentation.onClickEventEnter(v)
                        AppMethodBeat.i(263997)

                        // The listener is read at tap time, so a listener set after init still
                        // receives this call. With no listener set, the tap is ignored.
                        listener?.onCardClick()

                        AppMethodBeat.o(263997)
                        NBSActionInstrumentation.onClickEventExit()
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                })
            }
        }

        // OnClickListener - Close
        this.view?.apply {
            // A tap on the close image is forwarded to onCloseClick.
            findViewById<ImageView>(R.id.iv_rectangle_card_close)?.apply {
                setOnClickListener(object : View.OnClickListener {
                    @SensorsDataInstrumented
                    override fun onClick(v: View?) {
                        NBSActionInstrumentation.onClickEventEnter(v)
                        AppMethodBeat.i(263998)

                        // The card does not change its own visibility on close. Any hiding is left
                        // to the listener.
                        listener?.onCloseClick()

                        AppMethodBeat.o(263998)
                        NBSActionInstrumentation.onClickEventExit()
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                })
            }
        }

        AppMethodBeat.o(264004)
    }


    /**
     * Picks a loader based on the inputs. A url that TextUtils2.isEmptyText reports empty shows
     * placeholderRes through the resource overload. Type 1 loads a circle crop with the
     * placeholder. Otherwise, a positive radius, given in dp and converted by DensityUtils.dp2px,
     * loads rounded corners, and any other radius loads the plain image with the placeholder. For
     * example, type 2 with radius 8 loads rounded corners of dp2px(8) pixels.
     */
    fun setAvatarImage(url: String?, type: Int, radius: Float, @DrawableRes placeholderRes: Int): CustomRectangleCardView {
        AppMethodBeat.i(264007)
        // Nothing is loaded before init has set view.
        if (view != null) {
            if (TextUtils2.isEmptyText(url)) {
                setAvatarImage(placeholderRes)
            } else {
                if (type == 1) {
                    ImageLoader.getInstance().loadCircleUrl(context, view!!.findViewById<ImageView>(R.id.iv_rectangle_card_avatar), url, placeholderRes)
                } else {
                    if (radius > 0) {
                        // This branch passes no placeholder, so placeholderRes is used only by the
                        // circle and plain branches and the empty-url case.
                        ImageLoader.getInstance().loadRoundedUrl(context, view!!.findViewById<ImageView>(R.id.iv_rectangle_card_avatar), url, DensityUtils.dp2px(radius))
                    } else {
                        ImageLoader.getInstance().loadUrlWithPlaceholder(context, view!!.findViewById<ImageView>(R.id.iv_rectangle_card_avatar), url, placeholderRes)
                    }
                }
            }
        }
        AppMethodBeat.o(264007)
        return this
    }

    /**
     * Sets the avatar from a local drawable. The url overload also uses this as its empty-url
     * path.
     */
    fun setAvatarImage(@DrawableRes resId: Int): CustomRectangleCardView {
        AppMethodBeat.i(264006)
        this.view?.apply {
            findViewById<ImageView>(R.id.iv_rectangle_card_avatar)?.apply {
                setImageResource(resId)
            }
        }
        AppMethodBeat.o(264006)
        return this
    }

    /**
     * Replaces the avatar's background, including one set by attribute. The image drawn over it is
     * not touched.
     */
    fun setAvatarBackground(@DrawableRes resId: Int): CustomRectangleCardView {
        AppMethodBeat.i(264005)
        this.view?.apply {
            findViewById<ImageView>(R.id.iv_rectangle_card_avatar)?.apply {
                setBackgroundResource(resId)
            }
        }
        AppMethodBeat.o(264005)
        return this
    }

    /**
     * Replaces the base layout's background, including one set by attribute.
     */
    fun setBaseBackground(@DrawableRes resId: Int): CustomRectangleCardView {
        AppMethodBeat.i(264008)
        this.view?.apply {
            findViewById<ConstraintLayout>(R.id.cl_rectangle_card_base)?.apply {
                setBackgroundResource(resId)
            }
        }
        AppMethodBeat.o(264008)
        return this
    }


    /**
     * Takes View.VISIBLE, INVISIBLE or GONE, while the attribute path allows only VISIBLE or GONE.
     */
    fun setCloseVisibility(visibility: Int): CustomRectangleCardView {
        AppMethodBeat.i(264009)
        this.view?.apply {
            findViewById<ImageView>(R.id.iv_rectangle_card_close)?.apply {
                setVisibility(visibility)
            }
        }
        AppMethodBeat.o(264009)
        return this
    }

    /**
     * Replaces the content box's background, including one set by attribute.
     */
    fun setContentBackground(@DrawableRes resId: Int): CustomRectangleCardView {
        AppMethodBeat.i(264010)
        this.view?.apply {
            findViewById<RelativeLayout>(R.id.ll_rectangle_card_content)?.apply {
                setBackgroundResource(resId)
            }
        }
        AppMethodBeat.o(264010)
        return this
    }


    /**
     * An empty url shows placeholderRes through the resource overload; otherwise the url loads
     * with that placeholder. This does not change whether the icon image or the icon text is
     * shown; setIconType(0) is what shows the image.
     */
    fun setIconImage(url: String?, @DrawableRes placeholderRes: Int): CustomRectangleCardView {
        AppMethodBeat.i(264012)
        if (view != null) {
            if (TextUtils2.isEmptyText(url)) {
                setIconImage(placeholderRes)
            } else {
                ImageLoader.getInstance().loadUrlWithPlaceholder(context, view!!.findViewById<ImageView>(R.id.iv_rectangle_card_icon), url, placeholderRes)
            }
        }
        AppMethodBeat.o(264012)
        return this
    }

    /**
     * Sets a local drawable on the icon image, and serves as the empty-url fallback above.
     */
    fun setIconImage(@DrawableRes resId: Int): CustomRectangleCardView {
        AppMethodBeat.i(264011)
        this.view?.apply {
            findViewById<ImageView>(R.id.iv_rectangle_card_icon)?.apply {
                setImageResource(resId)
            }
        }
        AppMethodBeat.o(264011)
        return this
    }


    /**
     * Empty text clears and hides the icon text; other text sets and shows it. The icon image's
     * visibility is left alone, so after setIconType(0) a non-empty call shows both views
     * together.
     */
    fun setIconText(text: String?): CustomRectangleCardView {
        AppMethodBeat.i(264013)
        if (TextUtils2.isEmptyText(text)) {
            this.view?.apply {
                findViewById<TextView>(R.id.tv_rectangle_card_icon)?.apply {
                    setText("")
                }
            }
            this.view?.apply {
                findViewById<TextView>(R.id.tv_rectangle_card_icon)?.apply {
                    setVisibility(GONE)
                }
            }
        } else {
            this.view?.apply {
                findViewById<TextView>(R.id.tv_rectangle_card_icon)?.apply {
                    setText(text)
                }
            }

            this.view?.apply {
                findViewById<TextView>(R.id.tv_rectangle_card_icon)?.apply {
                    setVisibility(VISIBLE)
                }
            }
        }
        AppMethodBeat.o(264013)
        return this
    }

    /**
     * The size here is in sp, while the attribute path sets pixels. setIconTextSize(12f) gives
     * 12sp, which is 24px at a font scale density of 2.
     */
    fun setIconTextSize(size: Float): CustomRectangleCardView {
        AppMethodBeat.i(264017)
        this.view?.apply {
            findViewById<TextView>(R.id.tv_rectangle_card_icon)?.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
            }
        }
        AppMethodBeat.o(264017)
        return this
    }

    /**
     * Expects a color resource id, not a color int. this@CustomRectangleCardView picks the card's
     * context, because plain this inside apply is the TextView.
     */
    fun setIconTextColor(@ColorRes colorRes: Int): CustomRectangleCardView {
        AppMethodBeat.i(264016)
        this.view?.apply {
            findViewById<TextView>(R.id.tv_rectangle_card_icon)?.apply {
                setTextColor(ContextCompat.getColor(this@CustomRectangleCardView.context, colorRes))
            }
        }
        AppMethodBeat.o(264016)
        return this
    }

    /**
     * Sets a drawable resource as the icon text's background.
     */
    fun setIconTextBgRes(@DrawableRes resId: Int): CustomRectangleCardView {
        AppMethodBeat.i(264015)
        this.view?.apply {
            findViewById<TextView>(R.id.tv_rectangle_card_icon)?.apply {
                setBackgroundResource(resId)
            }
        }
        AppMethodBeat.o(264015)
        return this
    }

    /**
     * Also resolves a color resource, but it replaces the background with a flat color. This
     * undoes setIconTextBgRes, and setIconTextBgRes undoes this.
     */
    fun setIconTextBgColor(@ColorRes colorRes: Int): CustomRectangleCardView {
        AppMethodBeat.i(264014)
        this.view?.apply {
            findViewById<TextView>(R.id.tv_rectangle_card_icon)?.apply {
                setBackgroundColor(ContextCompat.getColor(this@CustomRectangleCardView.context, colorRes))
            }
        }
        AppMethodBeat.o(264014)
        return this
    }

    /**
     * 0 shows the icon image and hides the text; any other value does the reverse. This is the
     * same rule as the icon visibility attribute in init.
     */
    fun setIconType(type: Int): CustomRectangleCardView {
        AppMethodBeat.i(264018)
        if (type == 0) {
            this.view?.apply {
                findViewById<ImageView>(R.id.iv_rectangle_card_icon)?.apply {
                    visibility = View.VISIBLE
                }
            }
            this.view?.apply {
                findViewById<TextView>(R.id.tv_rectangle_card_icon)?.apply {
                    visibility = View.GONE
                }
            }
        } else {
            this.view?.apply {
                findViewById<TextView>(R.id.tv_rectangle_card_icon)?.apply {
                    visibility = View.VISIBLE
                }
            }
            this.view?.apply {
                findViewById<ImageView>(R.id.iv_rectangle_card_icon)?.apply {
                    visibility = View.GONE
                }
            }
        }
        AppMethodBeat.o(264018)
        return this
    }


    /**
     * An empty url shows placeholderRes through the resource overload; otherwise the url loads
     * with that placeholder. The info image's visibility is not changed.
     */
    fun setInfoImage(url: String?, @DrawableRes placeholderRes: Int): CustomRectangleCardView {
        AppMethodBeat.i(264020)
        if (view != null) {
            if (TextUtils2.isEmptyText(url)) {
                setInfoImage(placeholderRes)
            } else {
                ImageLoader.getInstance().loadUrlWithPlaceholder(context, view!!.findViewById<ImageView>(R.id.iv_rectangle_card_info), url, placeholderRes)
            }
        }
        AppMethodBeat.o(264020)
        return this
    }

    /**
     * Sets a local drawable on the info image, and serves as the empty-url fallback above.
     */
    fun setInfoImage(@DrawableRes resId: Int): CustomRectangleCardView {
        AppMethodBeat.i(264019)
        this.view?.apply {
            findViewById<ImageView>(R.id.iv_rectangle_card_info)?.apply {
                setImageResource(resId)
            }
        }
        AppMethodBeat.o(264019)
        return this
    }

    /**
     * Takes the View visibility constants directly, so INVISIBLE is possible here, unlike with the
     * attribute.
     */
    fun setInfoImageVisibility(visibility: Int): CustomRectangleCardView {
        AppMethodBeat.i(264021)
        this.view?.apply {
            findViewById<ImageView>(R.id.iv_rectangle_card_info)?.apply {
                setVisibility(visibility)
            }
        }
        AppMethodBeat.o(264021)
        return this
    }

    /**
     * Null or empty input becomes an empty string, so passing nothing clears the previous info
     * text instead of keeping it.
     */
    fun setInfoText(infoText: String?): CustomRectangleCardView {
        AppMethodBeat.i(264022)
        val text = if (!TextUtils2.isEmptyText(infoText)) infoText!! else ""
        this.view?.apply {
            findViewById<TextView>(R.id.tv_rectangle_card_info)?.apply {
                setText(text)
            }
        }
        AppMethodBeat.o(264022)
        return this
    }


    /**
     * Follows the same rule as setInfoText: null or empty input clears the main text.
     */
    fun setMainText(mainText: String?): CustomRectangleCardView {
        AppMethodBeat.i(264023)
        val text = if (!TextUtils2.isEmptyText(mainText)) mainText!! else ""
        this.view?.apply {
            findViewById<TextView>(R.id.tv_rectangle_card_main)?.apply {
                setText(text)
            }
        }
        AppMethodBeat.o(264023)
        return this
    }


    /**
     * 设置点击监听器
     */
    fun setOnClickViewListener(listener: ClickListener) {
        // Only stores the listener; the click handlers made in init read it on each tap. A later
        // call replaces the earlier listener.
        AppMethodBeat.i(264024)
        this.listener = listener
        AppMethodBeat.o(264024)
    }


    /**
     * 点击监听回调
     */
    interface ClickListener {
        /**
         * Called when the close image is tapped.
         */
        fun onCloseClick()
        /**
         * Called when the base layout is tapped.
         */
        fun onCardClick()
    }
}
