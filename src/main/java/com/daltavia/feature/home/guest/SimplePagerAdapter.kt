/*
 * Serves a fixed list of fragments, built in advance, to a ViewPager, and looks up count, item and
 * title straight from that list. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the shown page
 * reach the resumed state.
 */
package com.daltavia.feature.home.guest

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.tencent.matrix.trace.core.AppMethodBeat
import shared.lib.feature.guest.module.GuestModule

class SimplePagerAdapter(fm: FragmentManager, val fragments: List<Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val TAG: String = SimplePagerAdapter::class.java.simpleName

    override fun getCount(): Int {
        AppMethodBeat.i(261375)
        val size = fragments.size
        AppMethodBeat.o(261375)
        return size
    }

    override fun getItem(position: Int): Fragment {
        AppMethodBeat.i(261376)
        GuestModule.logger().d(TAG, "getItem :: position = $position")
        // position must lie in 0 until fragments.size, or the list lookup throws.
        val item = fragments[position]
        AppMethodBeat.o(261376)
        return item
    }

    override fun getItemPosition(`object`: Any): Int {
        AppMethodBeat.i(261377)
        // A page is matched by comparing each fragment's view to the given object. With no match
        // the result is -1, the same value as POSITION_UNCHANGED, so the pager keeps that page
        // where it is.
        val fragment: Fragment? = fragments.firstOrNull { it?.view == `object` }
        val position = fragment?.let { fragments.indexOf(it) } ?: -1
        AppMethodBeat.o(261377)
        return position
    }

    override fun getPageTitle(position: Int): CharSequence {
        AppMethodBeat.i(261378)
        // The title is the fragment's class name, so two pages of the same class get the same
        // title.
        val title = fragments[position].javaClass.simpleName
        AppMethodBeat.o(261378)
        return title
    }
}
