/*
 * Applies each emitted PermissionControlState to the live room fragment reached through
 * owner.initBlock. Each flag is handled in its own coroutine on scope, so emit returns once they
 * are launched. A flag either toggles a view's visibility or, when true, adds a routed child
 * fragment once.
 */
package com.obrovan.core.liveroom.ui

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.core.module.router.ArouterHelper
import com.obrovan.core.live.base.R
import com.obrovan.core.liveroom.repo.bean.PermissionControlState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class PermissionStateListener(private val owner: com.obrovan.core.liveroom.ui.PermissionStateCollector, private val scope: CoroutineScope) : FlowCollector<PermissionControlState> {
    /**
     * Failures in these blocks go to the job of scope, not back to the flow being collected.
     */
    override suspend fun emit(newState: PermissionControlState) {
        scope.launch {
            owner.initBlock.fragment.binding.laughterIv.isVisible = newState.laughter
        }
        scope.launch {
            owner.initBlock.fragment.binding.presenterMakeNoTalk.isVisible =
                    newState.noTalk
        }
        scope.launch {
            // commitNowAllowingStateLoss runs the add at once, so a later state with moreTools
            // still true finds the tag and skips it; a false flag leaves an added fragment in
            // place.
            if (newState.moreTools &&
                owner.initBlock.fragment.childFragmentManager.findFragmentByTag("more_tools_layout") == null) {
                // If the route result is not a Fragment, nothing is committed, so the next true
                // state tries again.
                val fragment = ArouterHelper.navigate("/live/live_more_tools") as? Fragment
                if (fragment != null) {
                    owner.initBlock.fragment.childFragmentManager.beginTransaction()
                        .add(R.id.more_tools_layout,
                            fragment,
                            "more_tools_layout")
                        .commitNowAllowingStateLoss()
                }
            }
        }

        scope.launch {
            if (newState.autoInvite &&
                owner.initBlock.fragment.childFragmentManager.findFragmentByTag("LiveGuestBottomFragment") == null) {
                // The container is shown before routing, so it stays visible even if no Fragment
                // comes back.
                owner.initBlock.fragment.binding.guestBottomLayout.isVisible =
                        true
                val fragment = ArouterHelper.navigate("/live/live_guest_bottom")
                if (fragment is Fragment) {
                    owner.initBlock.fragment.childFragmentManager.beginTransaction()
                        .add(R.id.guest_bottom_layout,
                            fragment,
                            "LiveGuestBottomFragment")
                        .commitNowAllowingStateLoss()
                }
            }
        }

        scope.launch {
            if (newState.applyNum &&
                owner.initBlock.fragment.childFragmentManager.findFragmentByTag("LiveGuestTopFragment") == null) {
                // The same once-only add, keyed by "LiveGuestTopFragment", but it does not change
                // the visibility of any container.
                val fragment = ArouterHelper.navigate("/live/live_guest_top")
                if (fragment is Fragment) {
                    owner.initBlock.fragment.childFragmentManager.beginTransaction()
                        .add(R.id.guest_top_layout,
                            fragment,
                            "LiveGuestTopFragment")
                        .commitNowAllowingStateLoss()
                }
            }
        }

        // applyForMic and flowCardEntrance map straight to visibility, so a false value hides
        // these views again, unlike the fragment flags.
        scope.launch {
            owner.initBlock.fragment.binding.applyForMicView.isVisible =
                    newState.applyForMic
        }
        scope.launch {
            owner.initBlock.fragment.binding.flowCardEntranceLayout.isVisible = newState.flowCardEntrance
        }
    }
}
