/*
 * Supplies a ViewPager2 with one LiveMemberListFragment for each entry in memberIds, all built
 * with the same liveRoom and mode. The page count is the size of memberIds, so an empty list gives
 * no pages.
 */
package com.obrovan.core.liveroom.ui.invite.send

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.tencent.matrix.trace.core.AppMethodBeat

class InviteListPagerAdapter(
    private val liveRoom: LiveRoom,
    private val memberIds: List<String>,
    private val mode: Int,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    init {
        AppMethodBeat.i(61485)
        AppMethodBeat.o(61485)
    }

    override fun createFragment(position: Int): Fragment {
        AppMethodBeat.i(61486)
        // Position indexes memberIds directly, so page 2 gets the third id. The pager asks only
        // for positions below getItemCount, so the lookup stays in range.
        val fragment = LiveMemberListFragment.newInstance(liveRoom, memberIds[position], mode)
        AppMethodBeat.o(61486)
        return fragment
    }

    override fun getItemCount(): Int {
        AppMethodBeat.i(61487)
        val count = memberIds.size
        AppMethodBeat.o(61487)
        return count
    }
}
