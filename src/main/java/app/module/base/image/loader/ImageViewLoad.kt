package app.module.base.image.loader

import android.widget.ImageView
import app.core.base.image.loader.ImageLoader

/** Loads [url] into this view with the app's image loader. */
fun ImageView.load(url: String?) = ImageLoader.load(this, url)
