/*
 * Builds an avatar widget that stacks an avatar image, a role badge, an animated SVGA manage icon,
 * and admin and guard icons inside one container. The init block reads size attributes and sets
 * each child's layout params, and the container grows to hold the largest of them. After that,
 * callers set content through chained setters that each return the view itself. Three sources
 * share imgRole: a drawable, an image URL, or the fallback after a failed SVGA load in
 * setStartSvgIcon. Whichever call runs last decides what imgRole shows.
 */
package com.obrovan.core.liveroom.ui.common

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.obrovan.core.live.base.R
import com.obrovan.core.live.base.databinding.LiveBaseViewAvatarWithRoleBinding
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.view.UiKitSVGAImageView
import app.core.base.image.loader.ImageLoader

class CustomAvatarWithRoleView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val TAG = CustomAvatarWithRoleView::class.java.simpleName

    /**
     * Set once in init before any other access; the binding getter throws if it is read while this
     * is still null.
     */
    private var _binding: LiveBaseViewAvatarWithRoleBinding? = null
    private val binding get() = _binding!!

    init {
        AppMethodBeat.i(60854)
        // Inflated with attachToRoot true, so the layout's views become children of this
        // FrameLayout and every later step can reach them through binding.
        _binding = LiveBaseViewAvatarWithRoleBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomAvatarWithRoleView)
        // A missing or zero attribute leaves the XML size of imgAvatar untouched, and 0 then acts
        // as "unset" in the comparisons below.
        var avatarSize = typedArray.getDimensionPixelSize(R.styleable.CustomAvatarWithRoleView_custAvatarSize, 0);
        if (avatarSize > 0) {
            binding.imgAvatar.layoutParams?.width = avatarSize
            binding.imgAvatar.layoutParams?.height = avatarSize
        }
        // Defaults to the avatar size, so without its own attribute the role badge matches the
        // avatar.
        var roleSize =
            typedArray.getDimensionPixelSize(R.styleable.CustomAvatarWithRoleView_custAvatarRoleSize, avatarSize)
        if (roleSize > 0) {
            binding.imgRole.layoutParams.width = roleSize
            binding.imgRole.layoutParams.height = roleSize
        }
        // getDimension(...).toInt() drops the fraction, where getDimensionPixelSize rounds. With
        // no size of its own, the manage icon follows the role size.
        val mangaIcoSvgSize =
                typedArray.getDimension(R.styleable.CustomAvatarWithRoleView_manageIconsvgSize, 0f).toInt()
        if (mangaIcoSvgSize > 0) {
            binding.manageSvgIv.layoutParams.width = mangaIcoSvgSize
            binding.manageSvgIv.layoutParams.height = mangaIcoSvgSize
        } else if (roleSize > 0) {
            binding.manageSvgIv.layoutParams.width = roleSize
            binding.manageSvgIv.layoutParams.height = roleSize
        }
        // Only the container sizing below sees this larger value; imgRole already got its size
        // above.
        if (roleSize < mangaIcoSvgSize){
            roleSize = mangaIcoSvgSize
        }
        var layoutSize = typedArray.getDimension(
                R.styleable.CustomAvatarWithRoleView_custAvatarLayoutSize,
                avatarSize.toFloat(),
        ).toInt()
        // Works out to the largest of the layout, avatar and role sizes. Avatar 40, role 56 and no
        // layout attribute give 40 < 56 and 56 > 40, so 56. Layout 30, avatar 40 and role 20 take
        // the second branch and give 40.
        if (layoutSize < roleSize && roleSize > avatarSize || layoutSize < avatarSize) {
            layoutSize = if (roleSize > avatarSize) {
                roleSize
            } else avatarSize
        }
        if (layoutSize > 0) {
            binding.customAvatarLayout.layoutParams.width = layoutSize
            binding.customAvatarLayout.layoutParams.height = layoutSize
        }
        val adminIconSize =
                typedArray.getDimension(R.styleable.CustomAvatarWithRoleView_adminIconSize, 0f).toInt()
        if (adminIconSize > 0) {
            binding.adminIcon.layoutParams.width = adminIconSize
            binding.adminIcon.layoutParams.height = adminIconSize
        }
        val guardIconSize =
                typedArray.getDimension(R.styleable.CustomAvatarWithRoleView_guardIconSize, 0f).toInt()
        if (guardIconSize > 0) {
            binding.guardIcon.layoutParams.width = guardIconSize
            binding.guardIcon.layoutParams.height = guardIconSize
        }
        // Returns the TypedArray to the system; no attribute can be read after this.
        typedArray.recycle()
        AppMethodBeat.o(60854)
    }

    // 头像role图片高度/头像高度
    private val AVATAR_ROLE_SIZE_RATIO = 1.45

    /**
     * Exposes the inner avatar ImageView so callers can load into it or style it directly.
     */
    val avatarImage: ImageView
        get() {
            AppMethodBeat.i(60859)
            val imageView = binding.imgAvatar
            AppMethodBeat.o(60859)
            return imageView
        }

    /**
     * visibility takes the View visibility constants, and a null text becomes empty.
     */
    fun setAdminIcon(txt: CharSequence?, visibility: Int): CustomAvatarWithRoleView {
        AppMethodBeat.i(60861)
        binding.adminIcon.visibility = visibility
        binding.adminIcon.text = txt ?: ""
        AppMethodBeat.o(60861)
        return this
    }

    /**
     * An empty or null URL shows the placeholder drawable at once. Otherwise the loader gets the
     * same drawable as its placeholder.
     */
    fun setAvatar(url: String?): CustomAvatarWithRoleView {
        AppMethodBeat.i(60862)
        if (TextUtils.isEmpty(url)) {
            binding.imgAvatar.setImageResource(R.drawable.daltavia_img_avatar_bg)
        } else {
            ImageLoader.load(
                binding.imgAvatar,
                url,
                R.drawable.daltavia_img_avatar_bg,
                true,
            )
        }
        AppMethodBeat.o(60862)
        return this
    }

    fun setAvatarBackground(resId: Int): CustomAvatarWithRoleView {
        AppMethodBeat.i(60863)
        binding.customAvatarLayout.setBackgroundResource(resId)
        AppMethodBeat.o(60863)
        return this
    }

    /**
     * Shows the drawable badge in every case and does not stop a running SVGA manage icon.
     */
    fun setAvatarRole(@DrawableRes resId: Int): CustomAvatarWithRoleView {
        AppMethodBeat.i(60864)
        binding.imgRole.setImageResource(resId)
        binding.imgRole.visibility = View.VISIBLE
        AppMethodBeat.o(60864)
        return this
    }

    /**
     * An empty URL hides the badge without clearing it, so the last image stays in imgRole until
     * it is made visible again.
     */
    fun setAvatarRole(url: String?): CustomAvatarWithRoleView {
        AppMethodBeat.i(60865)
        if (TextUtils.isEmpty(url)) {
          binding.imgRole.visibility = View.GONE
        } else {
            ImageLoader.load(
                binding.imgRole,
                url,
                isCircle = true
            )
            binding.imgRole.visibility = View.VISIBLE
        }
        AppMethodBeat.o(60865)
        return this
    }

    fun setAvatarRoleScaleType(type: ImageView.ScaleType): CustomAvatarWithRoleView {
        AppMethodBeat.i(60866)
        binding.imgRole.scaleType = type
        AppMethodBeat.o(60866)
        return this
    }

    /**
     * Only changes the layout params in place; the container size worked out in init is not
     * recalculated.
     */
    fun setAvatarRoleSize(roleSize: Int): CustomAvatarWithRoleView {
        AppMethodBeat.i(60867)
        binding.imgRole.layoutParams.width = roleSize
        binding.imgRole.layoutParams.height = roleSize
        AppMethodBeat.o(60867)
        return this
    }

    fun setAvatarSize(size: Int): CustomAvatarWithRoleView {
        AppMethodBeat.i(60868)
        binding.imgAvatar.layoutParams.width = size
        binding.imgAvatar.layoutParams.height = size
        AppMethodBeat.o(60868)
        return this
    }

    /**
     * Makes the same ImageLoader call as setAvatarRole(String) and shows or hides imgRole the same
     * way.
     */
    fun setAvatarSvgaRole(url: String?): CustomAvatarWithRoleView {
        AppMethodBeat.i(60869)
        if (TextUtils.isEmpty(url)) {
            binding.imgRole.visibility = View.GONE
        } else {
            ImageLoader.load(
                binding.imgRole,
                url,
                isCircle = true
            )
            binding.imgRole.visibility = View.VISIBLE
        }
        AppMethodBeat.o(60869)
        return this
    }

    fun setEmptyAvatar(@DrawableRes resId: Int): CustomAvatarWithRoleView {
        AppMethodBeat.i(60870)
        binding.imgAvatar.setImageResource(resId)
        AppMethodBeat.o(60870)
        return this
    }

    fun setGuardIcon(resId: Int): CustomAvatarWithRoleView {
        AppMethodBeat.i(60871)
        binding.guardIcon.setImageResource(resId)
        AppMethodBeat.o(60871)
        return this
    }

    /**
     * Plays the SVGA at mangeSvgaUrl in manageSvgIv and hides the static role badge on success. If
     * the animation fails, apngUrl is loaded into imgRole instead.
     */
    fun setStartSvgIcon(
        mangeSvgaUrl: String?,
        apngUrl: String?,
    ): CustomAvatarWithRoleView {
        AppMethodBeat.i(60872)
        // Made visible before the URL check; a null or blank URL then hides it again through
        // setStopSvgIcon.
        binding.manageSvgIv.visibility = View.VISIBLE
        binding.manageSvgIv.setmLoops(-1)
        if (mangeSvgaUrl == null || mangeSvgaUrl.isBlank()) {
            setStopSvgIcon()
        } else {
            binding.manageSvgIv.showEffectWithPath(mangeSvgaUrl, null, null, object :
                UiKitSVGAImageView.EffectCallback {
                override fun onSuccess(view: UiKitSVGAImageView) {
                    AppMethodBeat.i(60853)
                    // Hides imgRole once the animation is shown, so the SVGA icon takes the
                    // badge's place.
                    binding.imgRole?.visibility = View.GONE
                    AppMethodBeat.o(60853)
                }

                override fun onError() {
                    AppMethodBeat.i(60852)
                    // apngUrl goes to the loader even when null, and the badge is made visible
                    // either way.
                    ImageLoader.load(
                        binding.imgRole,
                        apngUrl,
                        isCircle = true,
                    )
                    binding.imgRole.visibility = View.VISIBLE
                    AppMethodBeat.o(60852)
                }
            })
        }

        AppMethodBeat.o(60872)
        return this
    }

    /**
     * Hides manageSvgIv and stops its effect but leaves imgRole as it is, so a badge hidden by a
     * successful SVGA stays hidden.
     */
    fun setStopSvgIcon(): CustomAvatarWithRoleView {
        AppMethodBeat.i(60873)
        binding.manageSvgIv.visibility = View.GONE
        binding.manageSvgIv.stopEffect()
        AppMethodBeat.o(60873)
        return this
    }
}
