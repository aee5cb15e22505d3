/*
 * Holds one age item's view, exposed as rootView for binding.
 */
package com.daltavia.ui.login.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AgeChooseHolder(view: View) : RecyclerView.ViewHolder(view) {

    val rootView: View = view
}
