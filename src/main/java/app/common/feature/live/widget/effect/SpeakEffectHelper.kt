package app.common.feature.live.widget.effect

import android.view.View
import android.widget.ImageView
import com.daltavia.ui.base.view.CustomSVGAImageView

/**
 * The speaking animation on a seat: the member's mic effect ([source], an svga asset) plays once
 * over the mic icon; when it cannot be loaded the effect view is hidden again.
 */
object SpeakEffectHelper {

    @JvmStatic
    fun playSpeakEffect(micImg: ImageView?, svgaMic: CustomSVGAImageView?, source: String?) {
        if (svgaMic == null || source.isNullOrEmpty()) return
        svgaMic.visibility = View.VISIBLE
        svgaMic.setmLoops(1)
        svgaMic.showEffect(source, object : CustomSVGAImageView.EffectCallback {
            override fun onSuccess(view: CustomSVGAImageView) {}

            override fun onError(msg: String?) {
                svgaMic.visibility = View.GONE
                micImg?.visibility = View.VISIBLE
            }
        })
    }
}
