package com.daltavia.ui.webview.view

import android.content.Context
import android.util.AttributeSet

/** A [MiWebView] that takes part in nested scrolling, for pages inside a scrolling parent. */
class NestedScrollWebView : MiWebView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    init {
        isNestedScrollingEnabled = true
    }
}
