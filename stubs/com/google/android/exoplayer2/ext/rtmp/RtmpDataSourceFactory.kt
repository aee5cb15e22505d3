// Stand-in for ExoPlayer's RTMP extension (extension-rtmp and its native librtmp client), which no
// registry serves: its sources open no RTMP stream and fail with an IOException that the player reports.
package com.google.android.exoplayer2.ext.rtmp

import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.TransferListener
import java.io.IOException

class RtmpDataSourceFactory : DataSource.Factory {
    override fun createDataSource(): DataSource = object : DataSource {
        private var uri: Uri? = null

        override fun addTransferListener(transferListener: TransferListener) {}

        override fun open(dataSpec: DataSpec): Long {
            uri = dataSpec.uri
            throw IOException("RTMP is not available in this build: ${dataSpec.uri}")
        }

        override fun read(buffer: ByteArray, offset: Int, length: Int): Int = throw IOException("RTMP source is not open")

        override fun getUri(): Uri? = uri

        override fun close() {
            uri = null
        }
    }
}
