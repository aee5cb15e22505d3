package com.daltavia.business.moment.view

import android.graphics.Bitmap

import base.app.business.moment.utils.MomentUtil

import reactive.stream.Emitter
import reactive.stream.OnSubscribe

class BitmapSource<T>(private val path: String) : OnSubscribe<Bitmap> {
    override fun subscribe(emitter: Emitter<Bitmap>) {
        // A null bitmap emits nothing, and no completion or error is signalled in either case.
        MomentUtil.loadBitmap(path)?.run {
            emitter.onNext(this)
        }
    }
}
