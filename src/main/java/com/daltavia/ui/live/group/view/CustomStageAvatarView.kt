/*
 * A ConstraintLayout that inflates one stage-avatar layout into itself and styles its children: a
 * round avatar image, a role overlay image, a seat label on a background, a small icon and a text
 * label. init applies the XML attributes once, clamping sizes against each other. The chainable
 * setters change the same children afterwards. Taps on the avatar and on the icon go to whatever
 * OnStageAvatarClickListener is stored at tap time. setImageRotateAnimation builds a rotate
 * controller for the avatar image on first start and reuses it after that.
 */
package com.daltavia.ui.live.group.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.core.base.image.loader.ImageLoader as ImageViewLoader
import app.modules.feature.anim.rotate.RotateAnimController
import app.util.ImageLoader
import app.core.util.Logger2
import com.obrovan.yueai.R as YueaiR
import com.daltavia.view.common.LiveVideoSvgView
import me.daltavia.R

class CustomStageAvatarView : ConstraintLayout {
    /**
     * Used only as the log tag in setImageRotateAnimation.
     */
    private val TAG = CustomStageAvatarView::class.java.simpleName
    /**
     * Null until setOnClickViewListener is called; taps made before then are dropped by the safe
     * calls in the click handlers.
     */
    private var listener: OnStageAvatarClickListener? = null
    /**
     * Created on the first start request and never cleared, so stop and later starts reuse the
     * same controller.
     */
    private var rotateAnimController : RotateAnimController? = null

    /**
     * View.inflate with this as root attaches the layout and returns the root, so this holds the
     * view itself; every child lookup goes through it.
     */
    private var view: View? = null

    /**
     * With no AttributeSet, obtainStyledAttributes yields only defaults, so sizes stay as
     * inflated, colours use their fallbacks and the visibility flags hide seat, icon and text.
     */
    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs, defStyleAttr)
    }

    /**
     * The layout must be inflated before any attribute is read, because every attribute is written
     * onto an inflated child.
     */
    private fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        // Load attributes
        view = View.inflate(context, R.layout.view_custom_stage_avatar, this)
        // defStyleRes is 0, so only the passed defStyleAttr theme attribute supplies styled
        // defaults; the array must be recycled once all reads are done.
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.CustomStageAvatarView, defStyleAttr, 0
        )
        val stageAvatarBg = a.getDrawable(R.styleable.CustomStageAvatarView_stage_avatar_background)
        if (stageAvatarBg != null) {
            view?.findViewById<ConstraintLayout>(R.id.baseLayout)?.background = stageAvatarBg
        }
        // getDimension returns pixels, and the 0f default marks "not set"; a size is applied only
        // when both width and height are positive.
        var stageAvatarWidth = a.getDimension(R.styleable.CustomStageAvatarView_stage_avatar_width, 0f)
        var stageAvatarHeight = a.getDimension(R.styleable.CustomStageAvatarView_stage_avatar_height, 0f)
        if (stageAvatarWidth > 0 && stageAvatarHeight > 0) {
            view?.findViewById<ImageView>(R.id.imageView)?.layoutParams?.width = stageAvatarWidth.toInt()
            view?.findViewById<ImageView>(R.id.imageView)?.layoutParams?.height = stageAvatarHeight.toInt()

        }
        // The background is never allowed to be smaller than the avatar on any axis the avatar
        // sets: avatar 60x60 with background 50x80 gives a 60x80 baseLayout.
        var stageAvatarBgWidth = a.getDimension(R.styleable.CustomStageAvatarView_stage_avatar_background_width, 0f)
        var stageAvatarBgHeight = a.getDimension(R.styleable.CustomStageAvatarView_stage_avatar_background_height, 0f)
        if (stageAvatarBgWidth > 0 && stageAvatarBgHeight > 0) {
            if (stageAvatarWidth > 0 && stageAvatarBgWidth < stageAvatarWidth) {
                stageAvatarBgWidth = stageAvatarWidth
            }
            if (stageAvatarHeight > 0 && stageAvatarBgHeight < stageAvatarHeight) {
                stageAvatarBgHeight = stageAvatarHeight
            }
            view?.findViewById<ConstraintLayout>(R.id.baseLayout)?.layoutParams?.width = stageAvatarBgWidth.toInt()
            view?.findViewById<ConstraintLayout>(R.id.baseLayout)?.layoutParams?.height = stageAvatarBgHeight.toInt()
            // The role overlay takes the background size, not the avatar size.
            view?.findViewById<ImageView>(R.id.imageViewRole)?.layoutParams?.width = stageAvatarBgWidth.toInt()
            view?.findViewById<ImageView>(R.id.imageViewRole)?.layoutParams?.height = stageAvatarBgHeight.toInt()
            stageAvatarHeight = stageAvatarBgHeight
            stageAvatarWidth = stageAvatarBgWidth
        }
        // The svga size is capped at the background size on each axis it sets, then written to
        // baseLayout, replacing the background size set just above: background 60x80 with svga
        // 100x70 leaves baseLayout at 60x70.
        var stageAvatarSvgaWidth = a.getDimension(R.styleable.CustomStageAvatarView_stage_avatar_svga_width, 0f)
        var stageAvatarSvgaHeight = a.getDimension(R.styleable.CustomStageAvatarView_stage_avatar_svga_height, 0f)
        if (stageAvatarSvgaWidth > 0 && stageAvatarSvgaHeight > 0) {
            if (stageAvatarBgWidth > 0 && stageAvatarSvgaWidth > stageAvatarBgWidth) {
                stageAvatarSvgaWidth = stageAvatarBgWidth
            }
            if (stageAvatarBgHeight > 0 && stageAvatarSvgaHeight > stageAvatarBgHeight) {
                stageAvatarSvgaHeight = stageAvatarBgHeight
            }
            view?.findViewById<ConstraintLayout>(R.id.baseLayout)?.layoutParams?.width = stageAvatarSvgaWidth.toInt()
            view?.findViewById<ConstraintLayout>(R.id.baseLayout)?.layoutParams?.height = stageAvatarSvgaHeight.toInt()
        }
        val stageAvatarSeat =
            a.getText(R.styleable.CustomStageAvatarView_stage_avatar_seat)
        if (stageAvatarSeat != null) {
            view?.findViewById<TextView>(R.id.seat)?.text = stageAvatarSeat
        }
        val stageAvatarSeatSize = a.getDimension(R.styleable.CustomStageAvatarView_stage_avatar_seat_size, 0f)
        if (stageAvatarSeatSize > 0) {
            view?.findViewById<TextView>(R.id.seat)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, stageAvatarSeatSize)
        }
        // Colour is always applied; when the attribute is absent the fallback colour resource is
        // used.
        val stageAvatarSeatColor = a.getColor(R.styleable.CustomStageAvatarView_stage_avatar_seat_color, ContextCompat.getColor(context, YueaiR.color.mi_text_white_color))
        view?.findViewById<TextView>(R.id.seat)?.setTextColor(stageAvatarSeatColor)
        val stageAvatarSeatBg = a.getDrawable(R.styleable.CustomStageAvatarView_stage_avatar_seat_background)
        if (stageAvatarSeatBg != null) {
            view?.findViewById<RelativeLayout>(R.id.seatBackground)?.background = stageAvatarSeatBg
        }
        // Only the bottom margin is set, and only if seatBackground's params are ConstraintLayout
        // params; otherwise the cast yields null and nothing changes.
        val stageAvatarSeatMargin = a.getDimension(R.styleable.CustomStageAvatarView_stage_avatar_seat_margin, 0f)
        if (stageAvatarSeatMargin > 0) {
            (view?.findViewById<RelativeLayout>(R.id.seatBackground)?.layoutParams as? ConstraintLayout.LayoutParams)?.setMargins(
                0,
                0,
                0,
                stageAvatarSeatMargin.toInt()
            )
        }
        // View.VISIBLE is 0, so the seat is shown only when the attribute equals 0; any other
        // value, including the default 1 used when the attribute is missing, sets GONE.
        val seatVisibility =
                a.getInt(
                        R.styleable.CustomStageAvatarView_stage_avatar_seat_visibility,
                        1
                )
        if (seatVisibility == View.VISIBLE) {
            view?.findViewById<TextView>(R.id.seat)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<TextView>(R.id.seat)?.visibility = View.GONE
        }

        // Read as a drawable and set directly on the icon; left unchanged when absent.
        val stageAvatarIconResId = a.getDrawable(R.styleable.CustomStageAvatarView_stage_avatar_icon)
        if (stageAvatarIconResId != null) {
            view?.findViewById<ImageView>(R.id.icon)?.setImageDrawable(stageAvatarIconResId)
        }
        val stageAvatarIconWidth = a.getDimension(R.styleable.CustomStageAvatarView_stage_avatar_icon_width, 0f)
        val stageAvatarIconHeight = a.getDimension(R.styleable.CustomStageAvatarView_stage_avatar_icon_height, 0f)
        if (stageAvatarIconWidth > 0 && stageAvatarIconHeight > 0) {
            view?.findViewById<ImageView>(R.id.icon)?.layoutParams?.width = stageAvatarIconWidth.toInt()
            view?.findViewById<ImageView>(R.id.icon)?.layoutParams?.height = stageAvatarIconHeight.toInt()
        }
        val stageAvatarIconBg = a.getDrawable(R.styleable.CustomStageAvatarView_stage_avatar_icon_background)
        if (stageAvatarIconBg != null) {
            view?.findViewById<ImageView>(R.id.icon)?.background = stageAvatarIconBg
        }

        // Same rule as the seat: only 0 shows the icon, and a missing attribute (default 1) hides
        // it.
        val iconVisibility =
                a.getInt(
                        R.styleable.CustomStageAvatarView_stage_avatar_icon_visibility,
                        1
                )
        if (iconVisibility == View.VISIBLE) {
            view?.findViewById<ImageView>(R.id.icon)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<ImageView>(R.id.icon)?.visibility = View.GONE
        }
        val stageAvatarText =
                a.getText(R.styleable.CustomStageAvatarView_stage_avatar_text)
        if (stageAvatarText != null) {
            view?.findViewById<TextView>(R.id.text)?.text = stageAvatarText
        }
        val stageAvatarTextSize = a.getDimension(R.styleable.CustomStageAvatarView_stage_avatar_text_size, 0f)
        if (stageAvatarTextSize > 0) {
            view?.findViewById<TextView>(R.id.text)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, stageAvatarTextSize)
        }
        // Text colour is always set, falling back to a colour resource when the attribute is
        // missing.
        val stageAvatarTextColor = a.getColor(R.styleable.CustomStageAvatarView_stage_avatar_text_color, ContextCompat.getColor(context, YueaiR.color.red_color))
        view?.findViewById<TextView>(R.id.text)?.setTextColor(stageAvatarTextColor)
        val stageAvatarTextBg = a.getDrawable(R.styleable.CustomStageAvatarView_stage_avatar_text_background)
        if (stageAvatarTextBg != null) {
            view?.findViewById<TextView>(R.id.text)?.background = stageAvatarTextBg
        }
        // Only 0 shows the text; a missing attribute hides it.
        val textVisibility =
                a.getInt(
                        R.styleable.CustomStageAvatarView_stage_avatar_text_visibility,
                        1
                )
        if (textVisibility == View.VISIBLE) {
            view?.findViewById<TextView>(R.id.text)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<TextView>(R.id.text)?.visibility = View.GONE
        }

        // Recycled after the last read; any attribute read added later must come before this line.
        a.recycle()
        // The listener field is read inside onClick, so a listener set after construction still
        // receives avatar taps.
        view?.findViewById<ImageView>(R.id.imageView)?.setOnClickListener(object : OnClickListener{
            override fun onClick(v: View?) {
                listener?.onClickAvatar()
            }
        })
        // Icon taps go to onClickIcon on the same listener.
        view?.findViewById<ImageView>(R.id.icon)?.setOnClickListener(object : OnClickListener{
            override fun onClick(v: View?) {
                listener?.onClickIcon()
            }
        })
    }


    /**
     * Gives callers the icon ImageView to change beyond what the setters offer.
     */
    fun getStageAvatarIcon(): ImageView? {
        return view?.findViewById<ImageView>(R.id.icon)
    }

    /**
     * Exposes the svga child so callers can drive it directly.
     */
    fun getSvgaView(): LiveVideoSvgView? {
        return view?.findViewById<LiveVideoSvgView>(R.id.liveSvgaView)
    }

    /**
     * Any type other than 1, 2 or 3 does nothing. Pause and stop before the first start do
     * nothing, because the controller is still null.
     */
    fun setImageRotateAnimation(type:Int,duration:Long) {
        //1 启动旋转动画，2 暂停旋转动画，3 停止旋转动画
        Logger2.d(TAG, "setImageRotateAnimation :: type = $type, duration = $duration")
        when(type){
            1->{
                if( rotateAnimController == null){
                    rotateAnimController = RotateAnimController(view?.findViewById(R.id.imageView))
                    // The duration is fixed only when the controller is created: a first call (1,
                    // 0) gives 10000 ms, and a later call (1, 3000) reuses the controller and
                    // keeps 10000 ms.
                    val tempDuration = if(duration <= 0) 10*1000L else duration
                    rotateAnimController?.setDuration(tempDuration)
                }
                // Non-null here, since the branch above assigns it whenever it was missing.
                rotateAnimController!!.start()
            }
            2->{
                rotateAnimController?.pause(true)
            }
            3->{
                rotateAnimController?.stop()
            }
        }
    }

    /**
     * Replaces any earlier listener; only one is held.
     */
    fun setOnClickViewListener(listener: OnStageAvatarClickListener) {
        this.listener = listener
    }

    /**
     * A null or empty url shows the placeholder drawable directly; otherwise the url is loaded as
     * a circle with the same drawable as placeholder.
     */
    fun setStageAvatar(url: String?): CustomStageAvatarView {
        if (TextUtils.isEmpty(url)) {
            view?.findViewById<ImageView>(R.id.imageView)?.setImageResource(YueaiR.drawable.daltavia_img_avatar_bg)
        } else {
            ImageLoader.getInstance().loadCircleUrl(
                context,
                view?.findViewById(R.id.imageView),
                url,
                YueaiR.drawable.daltavia_img_avatar_bg
            )
        }
        return this
    }

    fun setStageAvatarBackground(@DrawableRes background: Int): CustomStageAvatarView {
        view?.findViewById<ConstraintLayout>(R.id.baseLayout)?.setBackgroundResource(background)
        return this
    }

    /**
     * Non-positive width or height leaves the size unchanged; this writes the same baseLayout
     * params that the XML background and svga sizes use.
     */
    fun setStageAvatarBgSize(width: Int,height: Int): CustomStageAvatarView {
        if (width > 0 && height > 0) {
            view?.findViewById<ConstraintLayout>(R.id.baseLayout)?.layoutParams?.width = width
            view?.findViewById<ConstraintLayout>(R.id.baseLayout)?.layoutParams?.height = height
        }
        return this
    }

    fun setStageAvatarIcon(@DrawableRes icon: Int): CustomStageAvatarView {
        view?.findViewById<ImageView>(R.id.icon)?.setImageResource(icon)
        return this
    }

    fun setStageAvatarIconBackground(@DrawableRes background: Int): CustomStageAvatarView {
        view?.findViewById<ImageView>(R.id.icon)?.setBackgroundResource(background)
        return this
    }

    /**
     * Both values must be positive, or the icon size is left as is.
     */
    fun setStageAvatarIconSize(width: Int,height: Int): CustomStageAvatarView {
        if (width > 0 && height > 0) {
            view?.findViewById<ImageView>(R.id.icon)?.layoutParams?.width = width
            view?.findViewById<ImageView>(R.id.icon)?.layoutParams?.height = height
        }
        return this
    }

    /**
     * Takes a View visibility constant, unlike the XML flag, which only checks for 0.
     */
    fun setStageAvatarIconVisibility(visibility: Int): CustomStageAvatarView {
        view?.findViewById<ImageView>(R.id.icon)?.visibility = visibility
        return this
    }

    /**
     * Sets the image content of imageBackground rather than a view background.
     */
    fun setStageAvatarOuterBg(@DrawableRes background: Int): CustomStageAvatarView {
        view?.findViewById<ImageView>(R.id.imageBackground)?.setImageResource(background)
        return this
    }

    /**
     * Not chainable. A non-empty url shows the role overlay and loads it; a null or empty url
     * hides it with GONE.
     */
    fun setStageAvatarRole(url: String?) {
        if (!TextUtils.isEmpty(url)) {
            view?.findViewById<ImageView>(R.id.imageViewRole)?.let { view ->
                view.visibility = View.VISIBLE
                ImageViewLoader.loadImage(view, url, 0, true)
            }
        } else {
            view?.findViewById<ImageView>(R.id.imageViewRole)?.visibility = View.GONE
        }
    }

    fun setStageAvatarSeat(text: String): CustomStageAvatarView {
        view?.findViewById<TextView>(R.id.seat)?.text = text
        return this
    }

    fun setStageAvatarSeatBackground(@DrawableRes background: Int): CustomStageAvatarView {
        view?.findViewById<RelativeLayout>(R.id.seatBackground)?.setBackgroundResource(background)
        return this
    }

    /**
     * color is a colour resource id resolved through ContextCompat, not a colour value; 0 or
     * negative values are ignored.
     */
    fun setStageAvatarSeatColor(color: Int): CustomStageAvatarView {
        if (color > 0) {
            view?.findViewById<TextView>(R.id.seat)?.setTextColor(
                ContextCompat.getColor(
                    context,
                    color
                )
            )
        }
        return this
    }

    /**
     * Like the XML margin, only the bottom margin is set, and only with ConstraintLayout params.
     */
    fun setStageAvatarSeatMargin(margin: Int): CustomStageAvatarView {
        if (margin > 0) {
            (view?.findViewById<RelativeLayout>(R.id.seatBackground)?.layoutParams as? ConstraintLayout.LayoutParams)?.setMargins(0, 0, 0, margin)
        }
        return this
    }

    /**
     * TextView.textSize takes scaled pixels, while the XML seat size is applied in raw pixels;
     * non-positive sizes are ignored.
     */
    fun setStageAvatarSeatSize(size: Float): CustomStageAvatarView {
        if (size > 0) {
            view?.findViewById<TextView>(R.id.seat)?.textSize = size
        }
        return this
    }

    fun setStageAvatarSeatVisibility(visibility: Int): CustomStageAvatarView {
        view?.findViewById<TextView>(R.id.seat)?.visibility = visibility
        return this
    }

    /**
     * Sizes the avatar and the role overlay together; in init the role overlay follows the
     * background size instead.
     */
    fun setStageAvatarSize(width: Int,height: Int): CustomStageAvatarView {
        if (width > 0 && height > 0) {
            view?.findViewById<ImageView>(R.id.imageView)?.layoutParams?.width = width
            view?.findViewById<ImageView>(R.id.imageView)?.layoutParams?.height = height
            view?.findViewById<ImageView>(R.id.imageViewRole)?.layoutParams?.width = width
            view?.findViewById<ImageView>(R.id.imageViewRole)?.layoutParams?.height = height
        }
        return this
    }

    /**
     * Sizes liveSvgaView itself, whereas the XML svga attributes size baseLayout.
     */
    fun setStageAvatarSvgaSize(width: Int,height: Int): CustomStageAvatarView {
        if (width > 0 && height > 0) {
            view?.findViewById<LiveVideoSvgView>(R.id.liveSvgaView)?.layoutParams?.width = width
            view?.findViewById<LiveVideoSvgView>(R.id.liveSvgaView)?.layoutParams?.height = height
        }
        return this
    }

    fun setStageAvatarText(text: String): CustomStageAvatarView {
        view?.findViewById<TextView>(R.id.text)?.text = text
        return this
    }

    fun setStageAvatarTextBackground(@DrawableRes background: Int): CustomStageAvatarView {
        view?.findViewById<TextView>(R.id.text)?.setBackgroundResource(background)
        return this
    }

    /**
     * Takes a colour resource id, resolved through ContextCompat; values of 0 or less leave the
     * colour unchanged.
     */
    fun setStageAvatarTextColor(color: Int): CustomStageAvatarView {
        if (color > 0) {
            view?.findViewById<TextView>(R.id.text)?.setTextColor(
                ContextCompat.getColor(
                    context,
                    color
                )
            )
        }
        return this
    }

    /**
     * Scaled-pixel units, unlike the raw-pixel XML text size; ignored when not positive.
     */
    fun setStageAvatarTextSize(size: Float): CustomStageAvatarView {
        if (size > 0) {
            view?.findViewById<TextView>(R.id.text)?.textSize = size
        }
        return this
    }

    /**
     * Takes a View visibility constant directly.
     */
    fun setStageAvatarTextVisibility(visibility: Int): CustomStageAvatarView {
        view?.findViewById<TextView>(R.id.text)?.visibility = visibility
        return this
    }

    /**
     * onClickAvatar fires for taps on the avatar image and onClickIcon for taps on the icon; no
     * other child forwards taps.
     */
    interface OnStageAvatarClickListener {
        fun onClickAvatar()
        fun onClickIcon()
    }
}
