/*
 * Composite avatar view that inflates its own layout and sizes the avatar, role badge, admin label
 * and guard icon from XML attributes once, in the init block. Callers then set images and text
 * through setters that each return the view for chaining. The outer container is sized to the
 * largest of the layout, avatar and role sizes.
 */
package com.daltavia.business.gift.common.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.gift.common.R
import com.daltavia.business.gift.common.databinding.GiftViewCustomAvatarBinding
import app.core.base.image.loader.ImageLoader

class GiftAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * This must stay declared above the init block, because initializers run in order and a later
     * null initializer would wipe out the inflated binding.
     */
    private var _binding: GiftViewCustomAvatarBinding?=null
    /**
     * Throws if it is read before the init block has inflated the layout.
     */
    val binding: GiftViewCustomAvatarBinding
        get() {
            AppMethodBeat.i(250668)
            val currentBinding = _binding!!
            AppMethodBeat.o(250668)
            return currentBinding
        }

    /**
     * A null text is shown as empty, and the visibility argument is applied as given, for example
     * View.GONE.
     */
    fun setAdminIcon(text: CharSequence?, visibility: Int): GiftAvatarView {
        AppMethodBeat.i(250669)
        binding.adminIcon.visibility = visibility
        binding.adminIcon.text = text ?: ""
        AppMethodBeat.o(250669)
        return this
    }

    /**
     * An empty or null url shows the default avatar background without loading, and the same
     * drawable serves as the loader's placeholder.
     */
    fun setAvatar(url: String?): GiftAvatarView {
        AppMethodBeat.i(250670)
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.loadImage(
                binding.imgAvatar, url, R.drawable.gift_img_avatar_bg, true
            )
        } else {
            binding.imgAvatar.setImageResource(R.drawable.gift_img_avatar_bg)
        }
        AppMethodBeat.o(250670)
        return this
    }

    fun setAvatarBackground(resId: Int): GiftAvatarView {
        AppMethodBeat.i(250671)
        binding.customAvatarLayout.setBackgroundResource(resId)
        AppMethodBeat.o(250671)
        return this
    }

    /**
     * Unlike the url overload, this always makes the role badge visible.
     */
    fun setAvatarRole(@DrawableRes resId: Int): GiftAvatarView {
        AppMethodBeat.i(250672)
        binding.imgRole.setImageResource(resId)
        binding.imgRole.visibility = View.VISIBLE
        AppMethodBeat.o(250672)
        return this
    }

    /**
     * An empty or null url resets the badge to the default icon and then hides it.
     */
    fun setAvatarRole(url: String?): GiftAvatarView {
        AppMethodBeat.i(250673)
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.loadImage(
                binding.imgRole, url, R.drawable.gift_icon_default, true
            )
            binding.imgRole.visibility = View.VISIBLE
        } else {
            binding.imgRole.setImageResource(R.drawable.gift_icon_default)
            binding.imgRole.visibility = View.GONE
        }
        AppMethodBeat.o(250673)
        return this
    }

    fun setAvatarRoleScaleType(scaleType: ImageView.ScaleType?): GiftAvatarView {
        AppMethodBeat.i(250674)
        binding.imgRole.scaleType = scaleType
        AppMethodBeat.o(250674)
        return this
    }

    fun setGuardIcon(resId: Int): GiftAvatarView {
        AppMethodBeat.i(250675)
        binding.guardIcon.setImageResource(resId)
        AppMethodBeat.o(250675)
        return this
    }

    /**
     * The layout is inflated first so the binding exists before any size is applied to its
     * children.
     */
    init {
        AppMethodBeat.i(250666)
        _binding = GiftViewCustomAvatarBinding.inflate(LayoutInflater.from(context), this, true)
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.gift_avatar_view,
            defStyleAttr,
            0
        )

        // A missing or zero avatar size leaves the avatar's XML dimensions untouched.
        var avatarSize = ta.getDimension(
            R.styleable.gift_avatar_view_gift_avatar_view_avatar_size, 0F
        ).toInt()
        if (avatarSize > 0) {
            binding.imgAvatar.layoutParams.width = avatarSize
            binding.imgAvatar.layoutParams.height = avatarSize
        }

        // Role and layout sizes default to the avatar size when their attributes are absent.
        val roleSize = ta.getDimension(
            R.styleable.gift_avatar_view_gift_avatar_view_role_size, avatarSize.toFloat()
        ).toInt()
        if (roleSize > 0) {
            binding.imgRole.layoutParams.width = roleSize
            binding.imgRole.layoutParams.height = roleSize
        }

        val layoutSize = ta.getDimension(
            R.styleable.gift_avatar_view_gift_avatar_view_layout_size,
            avatarSize.toFloat()
        ).toInt()
        // A layout size smaller than the avatar or role falls back to the larger of the two
        avatarSize = if (layoutSize < roleSize && roleSize > avatarSize || layoutSize < avatarSize) {
            // Together these branches pick the largest of the three sizes. Avatar 40, role 48 and
            // layout 44 give 48. Avatar 40, role 30 and layout 36 give 40. A layout of 60 beats
            // both.
            if (roleSize > avatarSize) {
                roleSize
            } else {
                avatarSize
            }
        } else {
            layoutSize
        }

        // avatarSize now holds the container size, and a result of zero keeps the container's XML
        // size.
        if (avatarSize > 0) {
            binding.customAvatarLayout.layoutParams.width = avatarSize
            binding.customAvatarLayout.layoutParams.height = avatarSize
        }

        // Admin and guard icon sizes have no fallback, so zero leaves them as laid out.
        val adminIconSize = ta.getDimension(
            R.styleable.gift_avatar_view_gift_avatar_view_admin_size, 0F
        ).toInt()
        if (adminIconSize > 0) {
            binding.adminIcon.layoutParams.width = adminIconSize
            binding.adminIcon.layoutParams.height = adminIconSize
        }

        val guardIconSize = ta.getDimension(
            R.styleable.gift_avatar_view_gift_avatar_view_guard_size, 0F
        ).toInt()
        if (guardIconSize > 0) {
            binding.guardIcon.layoutParams.width = guardIconSize
            binding.guardIcon.layoutParams.height = guardIconSize
        }
        // The TypedArray must be recycled only after every attribute has been read, and it must
        // not be used afterwards.
        ta.recycle()
        AppMethodBeat.o(250666)
    }
}
