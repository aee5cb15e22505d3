/*
 * An observer carrying its own delivery count, which starts at -1; onChanged does nothing.
 */
package com.daltavia.core.common.utils.lifecycle

import androidx.lifecycle.Observer

/**
 * 携带自身分发版本号的观察者
 */
open class WrapObserver<T> : Observer<T> {
    var version = WrapLivedata.START_VERSION
    override fun onChanged(t: T?) {}

}
