package com.daltavia.business.moment.view

import android.graphics.Bitmap

import base.app.business.moment.utils.MomentUtil

import io.reactivex.ObservableEmitter as Emitter
import io.reactivex.ObservableOnSubscribe as OnSubscribe

class BitmapSource<T>(private val path: String) : OnSubscribe<Bitmap> {
    override fun subscribe(emitter: Emitter<Bitmap>) {
        // A null bitmap emits nothing; completion is signalled in either case.
        MomentUtil.loadBitmap(path)?.run {
            emitter.onNext(this)
        }
        emitter.onComplete()
    }
}
