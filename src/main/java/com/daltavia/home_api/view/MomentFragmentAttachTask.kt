/*
 * Runnable that adds the card's current moments fragment into its moments container through the
 * host fragment's child fragment manager, allowing state loss.
 */
package com.daltavia.home_api.view

import androidx.fragment.app.Fragment
import com.daltavia.home_api.R

class MomentFragmentAttachTask(val fragment: Fragment, val view: CardItemView) : Runnable {
    override fun run() {
        fragment.childFragmentManager
            ?.beginTransaction()
            ?.add(
                R.id.card_info_moments_fl,
                view.mMomentFragment!!
            )?.commitAllowingStateLoss()
    }
}
