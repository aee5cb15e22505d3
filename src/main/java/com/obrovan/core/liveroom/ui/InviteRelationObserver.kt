/*
 * Collects showRelationBindFlow, and each message's handling is launched in the passed scope.
 */
package com.obrovan.core.liveroom.ui

import kotlinx.coroutines.CoroutineScope

internal suspend fun LiveRoomFragment.inviteRelationObserver(
    scope: CoroutineScope
) {
    viewModel.showRelationBindFlow.collect(InviteRelationCollector(this, scope))
}
