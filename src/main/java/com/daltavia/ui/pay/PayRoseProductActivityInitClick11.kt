/*
 * Click listener whose onClick is empty, so clicks on it do nothing.
 */
package com.daltavia.ui.pay

import android.view.View

object PayRoseProductActivityInitClick11 : View.OnClickListener {
    override fun onClick(view: View) {
    }
}
