package common.app.ui.live.video.effect

import android.view.View
import android.widget.ImageView
import com.daltavia.ui.base.view.CustomSVGAImageView

/** Plays the speaking effect at [path] in [effectView] around the mic icon [anchor] (the icon stays shown under it). */
fun showEffect(anchor: ImageView?, effectView: CustomSVGAImageView?, path: String?) {
    if (anchor == null || effectView == null || path.isNullOrEmpty()) return
    effectView.visibility = View.VISIBLE
    effectView.showEffectWithPath(path)
}
