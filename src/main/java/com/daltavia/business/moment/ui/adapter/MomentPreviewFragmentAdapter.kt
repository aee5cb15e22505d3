/*
 * Serves pager pages straight from fgList, so the page count and each page come from that list in
 * order. With this behavior only the visible page's fragment is resumed.
 */
package com.daltavia.business.moment.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.tencent.matrix.trace.core.AppMethodBeat
import java.util.ArrayList

class MomentPreviewFragmentAdapter(fgManager: FragmentManager) :
    FragmentPagerAdapter(fgManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The caller fills this list, and getItem throws for an index past its end.
     */
    val fgList = ArrayList<Fragment>()

    override fun getCount(): Int {
        AppMethodBeat.i(253700)
        val count = fgList.size
        AppMethodBeat.o(253700)
        return count
    }

    override fun getItem(position: Int): Fragment {
        AppMethodBeat.i(253701)
        val fragment = fgList[position]
        AppMethodBeat.o(253701)
        return fragment
    }
}
