/*
 * Drives the SVGA effect view (normalSVGAImageView) inside the mic avatar holders, which holderMap
 * keys by target id. Start and stop requests for a gift resolve the target through
 * prepareEffectView. That method yields a view only for category 1 and wires it back to this
 * manager and the gift provider. No method here adds entries to holderMap. resetAvatarView and
 * clearAll undo the binding and release sound.
 */
package app.live.team.effect

import android.text.TextUtils
import app.core.module.media.player.MediaPlayerHelper
import app.core.util.Logger2
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.widget.SmallTeamGiftSendAndEffectView
import com.daltavia.ui.live.group.view.LiveGroupMicView
import com.daltavia.ui.live.group.view.SmallTeamCustomSVGAView
import me.daltavia.R
import java.util.HashMap

class SvgaEffectManager {

    /**
     * A missing id, or one mapped to null or to a holder without a view, makes prepareEffectView
     * return null.
     */
    val holderMap = HashMap<String, LiveGroupMicView.AvatarViewHolder?>()

    /**
     * Copied into each prepared effect view as its queryCurrentSTGift.
     */
    var queryCurrentGift: LiveGroupMicView.GiftProvider? = null

    /**
     * Releases the sound player first, then stops the animation and clears isMic and targetId, so
     * the view no longer counts as bound to a target.
     */
    fun resetAvatarView(targetId: String) {
        if (TextUtils.isEmpty(targetId)) return

        val holder = holderMap[targetId]
        val mediaPlayer =
            holder?.getView()?.findViewById<SmallTeamCustomSVGAView>(R.id.normalSVGAImageView)?.soundPlayer
        MediaPlayerHelper.release(mediaPlayer)

        holder?.getView()?.findViewById<SmallTeamCustomSVGAView>(R.id.normalSVGAImageView)
            ?.stopSVGAEffect()
        holder?.getView()?.findViewById<SmallTeamCustomSVGAView>(R.id.normalSVGAImageView)
            ?.isMic = false
        holder?.getView()?.findViewById<SmallTeamCustomSVGAView>(R.id.normalSVGAImageView)
            ?.targetId = null
    }

    /**
     * Resets every entry before clearing, since resetAvatarView finds each view through the map.
     */
    fun clearAll(){
        holderMap.forEach {
            resetAvatarView(it.key)
        }
        holderMap.clear()
    }

    /**
     * Returns null for any type other than 1, even with a holder present; for example, category 2
     * yields null and the caller shows nothing.
     */
    fun prepareEffectView(type: Int, targetId: String, mic: Boolean): SmallTeamCustomSVGAView? {
        val holder = holderMap[targetId] ?: return null
        if (holder.getView() == null) return null
        // Only type 1 gets an effect view; other types leave it null
        var svgaView: SmallTeamCustomSVGAView? = null
        if (type == 1) {
            svgaView =
                holderMap[targetId]?.getView()?.findViewById(R.id.normalSVGAImageView)
            svgaView?.type = 1
        }
        svgaView?.targetId = targetId
        svgaView?.isMic = mic
        svgaView?.STSvgaImageManager = this
        svgaView?.queryCurrentSTGift = queryCurrentGift
        return svgaView
    }

    /**
     * Does nothing unless isCarModel is true; the same flag is also passed on as the view's mic
     * setting.
     */
    fun startGiftEffect(gift: Gift?, isOwn: Boolean, isCarModel: Boolean) {
        if (gift == null) {
            return
        }
        if (!isCarModel) {
            return
        }
        val view = prepareEffectView(gift.category, gift.target?.id ?: "", isCarModel)
        Logger2.d(
            SmallTeamGiftSendAndEffectView.TAG,
            gift.target?.nickname + "::" + gift.category + " startGiftEffect id=" + gift.target?.id
        )
        if (view != null) {
            // The user's own gift still gets its view prepared, but plays neither sound nor
            // animation here.
            if (isOwn) {
                return
            }
            // Sound plays only when an SVGA path exists; soundPlayed records on the gift that it
            // was started.
            gift.svgaFilePath?.let {
                if (!TextUtils.isEmpty(gift.soundFilePath)) {
                    view.playSound(gift.soundFilePath)
                    gift.soundPlayed = true
                }
                view.showSVGAEffect(it)
            }
        }
    }

    /**
     * Unlike startGiftEffect there is no isCarModel check; the flag only sets isMic.
     */
    fun stopGiftEffect(gift: Gift?, isOwn: Boolean, isCarModel: Boolean) {
        if (gift == null) {
            return
        }
        val view = prepareEffectView(gift.category, gift.target?.id ?: "", isCarModel)
        Logger2.d(
            SmallTeamGiftSendAndEffectView.TAG,
            gift.target?.nickname + "::" + gift.category + " stopGiftEffect id=" + gift.target?.id
        )
        if (view != null) {
            if (isOwn) {
                return
            }
            view.stopSVGAEffect()
        }
    }
}
