/*
 * Feeds a ViewPager2 from a fixed list of fragments: the item count is the list size, and position
 * n gets the list's nth fragment instance as is, not a newly built one.
 */
package com.daltavia.ui.guest

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tencent.matrix.trace.core.AppMethodBeat

class TabLayoutPagerAdapter(fragmentActivity: FragmentActivity, val fragments: List<Fragment>) :
    FragmentStateAdapter(fragmentActivity) {

    init {
        AppMethodBeat.i(266117)
        AppMethodBeat.o(266117)
    }

    override fun createFragment(position: Int): Fragment {
        AppMethodBeat.i(266118)
        // A position outside 0 until fragments.size throws IndexOutOfBoundsException.
        val fragment = fragments[position]
        AppMethodBeat.o(266118)
        return fragment
    }

    override fun getItemCount(): Int {
        AppMethodBeat.i(266119)
        val size = fragments.size
        AppMethodBeat.o(266119)
        return size
    }
}
