package com.daltavia.ui.live.video

import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Uses the top system bar inset as the top padding of the layout.
 */
class TopInsetPaddingListener(private val layout: RelativeLayout) : OnApplyWindowInsetsListener {
    /**
     * Only the top padding is replaced; left, right and bottom padding are kept. A null insets
     * object gives a top padding of 0.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat?): WindowInsetsCompat? {
        layout.setPadding(
            layout.paddingLeft,
            insets?.getInsets(WindowInsetsCompat.Type.systemBars())?.top ?: 0,
            layout.paddingRight,
            layout.paddingBottom
        )
        // The insets are returned unchanged, so child views can still read them.
        return insets
    }
}
