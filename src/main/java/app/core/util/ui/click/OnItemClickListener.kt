package app.core.util.ui.click

import android.view.View

/** Told which row of a list was tapped. */
interface OnItemClickListener {
    fun onItemClick(view: View, position: Int)
}
