/*
 * Adapts a WebView ValueCallback to a String lambda. onReceiveValue casts the value to String and
 * hands it on through dispatch, which can also be called directly. A value of any other type makes
 * the cast throw.
 */
package com.daltavia.ui.web.view

import android.webkit.ValueCallback
import com.tencent.matrix.trace.core.AppMethodBeat

class StringValueCallback<T>(private val listener: (String) -> Unit) : ValueCallback<T> {
    override fun onReceiveValue(value: T) {
        AppMethodBeat.i(301441)
        dispatch(value as String)
        AppMethodBeat.o(301441)
    }

    fun dispatch(value: String) {
        AppMethodBeat.i(301442)
        listener.invoke(value)
        AppMethodBeat.o(301442)
    }
}
