package lib.core.live.room.mic.effect

import android.view.View
import android.widget.ImageView
import com.daltavia.ui.base.view.CustomSVGAImageView

/**
 * A speaking seat's mic effect: the svga at [path] plays once in place of the mic icon, and the
 * icon comes back when it ends (or fails to play).
 */
object MicSpeakEffect {

    @JvmStatic
    fun show(micIcon: ImageView?, effectView: CustomSVGAImageView?, path: String) {
        if (effectView == null) return
        micIcon?.visibility = View.INVISIBLE
        effectView.visibility = View.VISIBLE
        effectView.setmLoops(1)
        effectView.showEffectWithPath(path, object : CustomSVGAImageView.EffectCallback {
            override fun onSuccess(view: CustomSVGAImageView) = restore()

            override fun onError(msg: String?) = restore()

            private fun restore() {
                effectView.visibility = View.GONE
                micIcon?.visibility = View.VISIBLE
            }
        })
    }
}
