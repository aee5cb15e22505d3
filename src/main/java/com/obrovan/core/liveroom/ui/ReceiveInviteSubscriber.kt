/*
 * Shows the receive-invite dialog for each emitted invite config, but only while the fragment is
 * resumed and no dialog under the same tag is already added.
 */
package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.InviteConfig
import com.obrovan.core.liveroom.ui.invite.receive.ReceiveInviteDialog
import kotlinx.coroutines.flow.FlowCollector

internal class ReceiveInviteSubscriber(private val liveRoomFragment: LiveRoomFragment) :
    FlowCollector<InviteConfig> {
    override suspend fun emit(value: InviteConfig) {
        // The let block always yields Unit, so the run branch runs only when no fragment carries
        // the tag. If a tagged fragment is already added, nothing is shown and the config is
        // dropped.
        liveRoomFragment.childFragmentManager.findFragmentByTag("receive_invite")
            ?.let { fragment ->
                if (!fragment.isAdded && liveRoomFragment.isResumed) {
                    ReceiveInviteDialog.newInstance(value).show(
                        liveRoomFragment.childFragmentManager,
                        "receive_invite"
                    )
                }
            } ?: kotlin.run {
            if (liveRoomFragment.isResumed) {
                ReceiveInviteDialog.newInstance(value).show(
                    liveRoomFragment.childFragmentManager,
                    "receive_invite"
                )
            }
        }
    }

}
