/*
 * Builds the strict-match invite dialog by overriding its base class's page fragment class, tab
 * titles and tab listener. Each page is a StrictMatchInviteListFragment. The listener sets up each
 * page by its tab index, choosing whether the page shows invites and which query value it uses.
 */
package com.daltavia.ui.live.strict.match.dialog.invite

import androidx.fragment.app.Fragment
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.view.tablayout.UiKitTabLayoutManager
import com.daltavia.ui.live.strict.auth.dialog.invite.StrictAuthInviteListDialogFragment
import com.daltavia.ui.live.strict.auth.dialog.invite.StrictAuthInviteListFragment

class StrictMatchInviteListDialogFragment : StrictAuthInviteListDialogFragment() {

    /**
     * Only brackets the superclass call with trace markers.
     */
    override fun onDestroyView() {
        AppMethodBeat.i(281841)
        super.onDestroyView()
        AppMethodBeat.o(281841)
    }

    /**
     * The listener's cast to StrictAuthInviteListFragment holds because this class extends it.
     */
    override val frgClazz: Class<out Fragment> get() {
        return StrictMatchInviteListFragment::class.java
    }

    /**
     * Title positions line up with the indexes handled in initFragment: the first title is index
     * 0.
     */
    override val titles: Array<String> get() {
        return arrayOf(
            "认证完成",
            "推荐完成",
            "申请认证"
        )
    }

    /**
     * Each read of this property creates a new listener.
     */
    override val mTabInitAndPageChangeListener: UiKitTabLayoutManager.TabLayoutListener get() {
        AppMethodBeat.i(281840)
        val pageChangeListener = TabPageChangeListener()
        AppMethodBeat.o(281840)
        return pageChangeListener
    }

    class TabPageChangeListener : UiKitTabLayoutManager.TabLayoutListener {
        /**
         * Index 0 shows invites with query 1, index 1 shows invites with query 2, index 2 hides
         * invites with query 0. Any other index leaves the fragment's defaults. A fragment of
         * another type makes the cast throw.
         */
        override fun initFragment(fragment: Fragment, index: Int) {
            AppMethodBeat.i(281837)
            val fg = fragment as StrictAuthInviteListFragment
            when (index) {
                2 -> {
                    fg.isShowInvite = false
                    fg.queryParam = 0
                }
                1 -> {
                    fg.isShowInvite = true
                    fg.queryParam = 2
                }
                0 -> {
                    fg.isShowInvite = true
                    fg.queryParam = 1
                }
            }
            AppMethodBeat.o(281837)
        }

        /**
         * Page changes trigger nothing.
         */
        override fun onPageSelected(position: Int) {
        }
    }
}
