package app.main.ui.message.adapter.avatar

import android.view.View
import android.widget.ImageView
import app.core.base.image.loader.ImageLoader
import com.daltavia.ui.base.view.CustomSVGAImageView

/** Draws the avatar of a chat row and the wreath (avatar frame) around it. */
class AvatarLoader private constructor() {

    /** Loads [url] as a round avatar into [view]. */
    fun loadHead(url: String?, view: ImageView) {
        ImageLoader.loadAvatar(view, url, isCircle = true)
    }

    /**
     * Shows the wreath: its svga animation when [svgaName] is set, else the picture at [url];
     * with neither both views are hidden.
     */
    fun loadWreath(svgaView: CustomSVGAImageView, imageView: ImageView, url: String?, svgaName: String?) {
        when {
            !svgaName.isNullOrEmpty() -> {
                imageView.visibility = View.GONE
                svgaView.visibility = View.VISIBLE
                svgaView.showEffect(svgaName)
            }
            !url.isNullOrEmpty() -> {
                svgaView.stopEffect()
                svgaView.visibility = View.GONE
                imageView.visibility = View.VISIBLE
                ImageLoader.loadUrl(imageView, url)
            }
            else -> {
                svgaView.stopEffect()
                svgaView.visibility = View.GONE
                imageView.visibility = View.GONE
            }
        }
    }

    companion object {
        @JvmField
        val instance = AvatarLoader()
    }
}
