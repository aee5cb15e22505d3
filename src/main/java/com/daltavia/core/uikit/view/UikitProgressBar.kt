/*
 * A ProgressBar subclass that adds no behavior, only Kotlin constructors with an optional
 * attribute set.
 */
package com.daltavia.core.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class UikitProgressBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ProgressBar(context, attrs) {
}
