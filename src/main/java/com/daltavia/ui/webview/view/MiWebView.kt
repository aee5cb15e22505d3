/*
 * A WebView whose constructors all hand the platform a context rebuilt by wrapContext, and which
 * passes each scroll change on to at most one listener after the base class has handled it. The
 * listener is set through setOnScrollChangedListener and is absent until then.
 */
package com.daltavia.ui.webview.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.webkit.WebView
import com.tencent.matrix.trace.core.AppMethodBeat

open class MiWebView : WebView {
    interface ScrollChangeListener {
        fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int)
    }

    /**
     * Stays null until a listener is set, so scrolls before then reach no listener.
     */
    private var mOnScrollChangeListener: ScrollChangeListener? = null

    constructor(context: Context) : super(wrapContext(context)) {
        AppMethodBeat.i(301946)

        AppMethodBeat.o(301946)
    }

    constructor(context: Context, attrs: AttributeSet) : super(wrapContext(context), attrs) {
        AppMethodBeat.i(301947)

        AppMethodBeat.o(301947)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(wrapContext(context), attrs, defStyle) {
        AppMethodBeat.i(301948)

        AppMethodBeat.o(301948)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        AppMethodBeat.i(301951)


        super.onScrollChanged(l, t, oldl, oldt)
        // Runs after the base handling, so the listener sees the scroll once the platform has
        // processed it.
        mOnScrollChangeListener?.onScrollChanged(l, t, oldl, oldt)

        AppMethodBeat.o(301951)
    }

    /**
     * Replaces any earlier listener, and because the parameter is non-null it cannot be cleared.
     */
    fun setOnScrollChangedListener(listener: ScrollChangeListener) {
        AppMethodBeat.i(301952)

        mOnScrollChangeListener = listener

        AppMethodBeat.o(301952)
    }

    companion object {
        /**
         * Lives in the companion because each constructor calls it inside the super-constructor
         * argument, before any instance exists.
         */
        fun wrapContext(context: Context): Context {
            AppMethodBeat.i(301944)
            // The WebView gets a context built from a fresh default Configuration
            val configuration = Configuration()
            val localContext = context.createConfigurationContext(configuration)
            AppMethodBeat.o(301944)

            return localContext
        }
    }
}
