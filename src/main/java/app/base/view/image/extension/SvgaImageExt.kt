package app.base.view.image.extension

import android.widget.ImageView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL

/**
 * Loads the SVGA animation at [url] into this view when it is an SVGA player, and starts it once
 * parsed when [isOpenAutoPlay]. A blank url, a plain image view or a failed parse leaves the view as it is.
 */
fun ImageView?.loadSvga(url: String?, isOpenAutoPlay: Boolean = false) {
    val player = this as? SVGAImageView ?: return
    if (url.isNullOrBlank()) return
    SVGAParser.shareParser().decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            player.setVideoItem(videoItem)
            if (isOpenAutoPlay) player.startAnimation()
        }

        override fun onError() {}
    })
}
