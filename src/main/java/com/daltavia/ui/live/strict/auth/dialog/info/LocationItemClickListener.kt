package com.daltavia.ui.live.strict.auth.dialog.info

import android.view.View

/**
 * Location row is display-only, so clicks are deliberately ignored.
 */
object LocationItemClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // No action on click
    }
}
