package app.live.base.room.ui.state

import android.widget.ImageView
import app.core.base.image.loader.ImageLoader
import base.shared.core.utils.resource.ResourceHelper

/** Puts a background image of a [BackgroundStateEvent] into its view. */
object BackgroundBinder {

    /** Web addresses are loaded; anything else names a drawable of the app. */
    @JvmStatic
    fun bind(view: ImageView, image: BackgroundStateEvent.Image) {
        val source = image.source
        if (source.isNullOrEmpty()) {
            view.setImageDrawable(null)
        } else if (source.startsWith("http")) {
            ImageLoader.loadImage(view, source)
        } else {
            view.setImageResource(ResourceHelper.getDrawableId(source))
        }
    }
}
