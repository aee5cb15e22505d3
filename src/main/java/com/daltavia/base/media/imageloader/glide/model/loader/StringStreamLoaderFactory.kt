package com.daltavia.base.media.imageloader.glide.model.loader

import android.net.Uri
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.StringLoader
import java.io.InputStream

/** Loads images named by a String (a url or a file path) as streams, through the Uri loaders Glide has. */
class StringStreamLoaderFactory : ModelLoaderFactory<String, InputStream> {

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, InputStream> =
        StringLoader(multiFactory.build(Uri::class.java, InputStream::class.java))

    override fun teardown() {}
}
