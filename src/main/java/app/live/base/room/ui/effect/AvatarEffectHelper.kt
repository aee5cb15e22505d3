package app.live.base.room.ui.effect

import android.view.View
import com.daltavia.core.uikit.view.UiKitSVGAImageView
import com.obrovan.core.liveroom.ui.common.CustomAvatarWithRoleView

/** Plays the short effects on a mic seat's avatar (a guest stepping onto the mic, footprints). */
class AvatarEffectHelper private constructor() {

    /**
     * Plays the avatar effect once on [view]: an SVGA view shows the banner of the member's
     * [gender] (0 male); an avatar with [isFootprint] shows it in its own SVGA layer. [tag] marks
     * the view that plays, so a newer effect on the same seat replaces an older one.
     */
    fun playAvatarEffect(view: View?, isFootprint: Boolean = false, gender: Int = 0, tag: String? = null) {
        val asset = if (gender == 0) MALE_EFFECT else FEMALE_EFFECT
        when (view) {
            is UiKitSVGAImageView -> {
                view.tag = tag
                view.setmLoops(1)
                view.showEffect(asset)
            }
            is CustomAvatarWithRoleView -> if (isFootprint) {
                view.tag = tag
                view.setStartSvgIcon(asset, null)
            }
            else -> {}
        }
    }

    companion object {
        private const val MALE_EFFECT = "avatar_banner_message_male.svga"
        private const val FEMALE_EFFECT = "avatar_banner.svga"

        private val instance = AvatarEffectHelper()

        @JvmStatic
        fun getInstance(): AvatarEffectHelper = instance
    }
}
