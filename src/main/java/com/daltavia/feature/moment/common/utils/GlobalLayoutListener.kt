/*
 * Forwards every global layout pass of a view tree to SoftKeyboardListener.dispatchLayout, passing
 * along the listener given at construction.
 */
package com.daltavia.feature.moment.common.utils

import android.view.ViewTreeObserver
import com.daltavia.core.common.listeners.SoftKeyboardListener

class GlobalLayoutListener(private val outer : SoftKeyboardListener) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() = SoftKeyboardListener.dispatchLayout(outer)
        
    }
