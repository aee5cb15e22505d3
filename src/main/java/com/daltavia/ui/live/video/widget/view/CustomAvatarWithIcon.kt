/*
 * Builds a composite avatar view by inflating a layout that holds an avatar image, a container, a
 * background image and a small icon, then applying sizes and drawables read from XML attributes.
 * Each size falls back to a dimension resource when its attribute is absent. After construction,
 * chained setters change the inflated children through the stored view: they load the avatar from
 * a URL or a default, swap the background image, and set the icon and its visibility.
 */
package com.daltavia.ui.live.video.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.media.file.TextUtils2
import app.util.ImageLoader
import app.core.util.Logger2
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import me.daltavia.R.id
import me.daltavia.R.styleable

class CustomAvatarWithIcon : LinearLayout {
    private val TAG: String = CustomAvatarWithIcon::class.java.simpleName
    /**
     * View.inflate with this as parent returns this view itself, so every setter finds its
     * children through it and depends on init having already run.
     */
    private var view: View? = null

    /**
     * When built from code, attrs is null, so every size falls back to its dimension resource and
     * no drawable is set, which leaves the icon hidden.
     */
    constructor(context: Context) : super(context) {
        AppMethodBeat.i(286407)
        init(null, 0)
        AppMethodBeat.o(286407)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        AppMethodBeat.i(286408)
        init(attrs, 0)
        AppMethodBeat.o(286408)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        AppMethodBeat.i(286409)
        init(attrs, defStyle)
        AppMethodBeat.o(286409)
    }

    /**
     * Must run once per instance before any setter, because it creates the children the setters
     * look up. Attribute values are read as float pixels and cut down by toInt, so 40.7px becomes
     * 40.
     */
    private fun init(attrs: AttributeSet?, defStyle: Int) {
        AppMethodBeat.i(286412)
        view = View.inflate(context, R.layout.daltavia_widget_custom_avatar, this)

        // Load attributes
        val a = context.obtainStyledAttributes(
            attrs,
            styleable.CustomAvatarWithIcon, defStyle, 0
        )

        val avatarDefaultSize =
            resources.getDimensionPixelSize(R.dimen.custom_icon_avatar_size)
        val avatarSize = a.getDimension(styleable.CustomAvatarWithIcon_avatarSize, avatarDefaultSize.toFloat()).toInt()
        // The size is written straight into the existing layout params, and width and height both
        // take avatarSize, so the avatar is always square.
        view!!.findViewById<ImageView>(me.daltavia.R.id.imgAvatar).layoutParams.width = avatarSize
        view!!.findViewById<ImageView>(me.daltavia.R.id.imgAvatar).layoutParams.height = avatarSize

        Logger2.d(TAG, "init :: avatarDefaultSize = $avatarDefaultSize, avatarSize = $avatarSize")

        val avatarLayoutDefaultSize =
            resources.getDimensionPixelSize(R.dimen.custom_icon_avatar_layout_size)
        val avatarLayoutSize = a.getDimension(styleable.CustomAvatarWithIcon_avatarDrawableSize, avatarLayoutDefaultSize.toFloat()).toInt()
        view!!.findViewById<RelativeLayout>(me.daltavia.R.id.customAvatarLayout).layoutParams.width =
            avatarLayoutSize
        view!!.findViewById<RelativeLayout>(me.daltavia.R.id.customAvatarLayout).layoutParams.height =
            avatarLayoutSize
        // Without an avatarDrawable attribute the container keeps the background the layout gives
        // it.
        val avatarLayoutDrawable =
            a.getDrawable(styleable.CustomAvatarWithIcon_avatarDrawable)
        if (avatarLayoutDrawable != null) {
            view!!.findViewById<RelativeLayout>(me.daltavia.R.id.customAvatarLayout).background =
                avatarLayoutDrawable
        }

        Logger2.d(TAG, "init :: avatarLayoutDefaultSize = $avatarLayoutDefaultSize, avatarLayoutSize = $avatarLayoutSize, avatarLayoutDrawable = $avatarLayoutDrawable")

        val iconDefaultWidth =
            resources.getDimensionPixelSize(R.dimen.custom_icon_width)
        val iconWidth = a.getDimension(styleable.CustomAvatarWithIcon_customIconWidth, iconDefaultWidth.toFloat()).toInt()
        view!!.findViewById<ImageView>(me.daltavia.R.id.iconImg).layoutParams.width = iconWidth
        val iconDefaultHeight =
            resources.getDimensionPixelSize(R.dimen.custom_icon_height)
        val iconHeight = a.getDimension(styleable.CustomAvatarWithIcon_customIconHeight, iconDefaultHeight.toFloat()).toInt()
        view!!.findViewById<ImageView>(me.daltavia.R.id.iconImg).layoutParams.height = iconHeight
        val iconDrawable =
            a.getDrawable(styleable.CustomAvatarWithIcon_customIconDrawable)
        // The icon shows only when a drawable was supplied. Otherwise GONE removes it from layout,
        // so it takes no space.
        if (iconDrawable != null) {
            view!!.findViewById<ImageView>(me.daltavia.R.id.iconImg).setImageDrawable(iconDrawable)
            view!!.findViewById<ImageView>(me.daltavia.R.id.iconImg).visibility = View.VISIBLE
        } else {
            view!!.findViewById<ImageView>(me.daltavia.R.id.iconImg).visibility = GONE
        }

        Logger2.d(TAG, "init :: iconDefaultWidth = $iconDefaultWidth, iconWidth = $iconWidth, iconDefaultHeight = $iconDefaultHeight, iconHeight = $iconHeight, iconDrawable = $iconDrawable")

        // Recycle only after the last attribute read, because the TypedArray must not be used
        // afterwards.
        a.recycle()
        AppMethodBeat.o(286412)
    }

    /**
     * Null or empty text shows the default avatar resource. Otherwise the URL is loaded as a
     * circle, with the same resource as placeholder. Returns this so calls can be chained.
     */
    fun setAvatar(avatar: String?): CustomAvatarWithIcon {
        AppMethodBeat.i(286413)
        if (TextUtils2.isEmptyText(avatar)) {
            view!!.findViewById<ImageView>(me.daltavia.R.id.imgAvatar).setImageResource(R.drawable.daltavia_img_avatar_bg)
        } else {
            ImageLoader.getInstance().loadCircleUrl(
                context, view!!.findViewById<ImageView>(me.daltavia.R.id.imgAvatar), avatar, R.drawable.daltavia_img_avatar_bg
            )
        }
        AppMethodBeat.o(286413)
        return this
    }

    fun setAvatarBackground(id: Int): CustomAvatarWithIcon {
        AppMethodBeat.i(286414)
        // Unlike the other setters, this one uses safe calls, so a missing view or imgBg child is
        // skipped rather than throwing.
        view?.let {
            it.findViewById<ImageView>(me.daltavia.R.id.imgBg)?.setImageResource(id)
        }
        AppMethodBeat.o(286414)
        return this
    }

    /**
     * Sets image and visibility together. For example, passing View.VISIBLE shows an icon that
     * init hid for lack of a drawable.
     */
    fun setIconAndVisibility(id: Int, visibility: Int): CustomAvatarWithIcon {
        AppMethodBeat.i(286415)
        view!!.findViewById<ImageView>(me.daltavia.R.id.iconImg).setImageResource(id)
        view!!.findViewById<ImageView>(me.daltavia.R.id.iconImg).visibility = visibility
        AppMethodBeat.o(286415)
        return this
    }
}
