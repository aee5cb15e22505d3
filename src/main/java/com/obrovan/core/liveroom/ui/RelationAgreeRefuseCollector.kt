/*
 * Collects the relationship message flow with RelationInviteCollector, built from this fragment
 * and the passed scope.
 */
package com.obrovan.core.liveroom.ui

import kotlinx.coroutines.CoroutineScope

internal suspend fun LiveRoomFragment.relationAgreeRefuseCollector(
    scope: CoroutineScope
) {
    viewModel.getRelationshipMsgFlow().collect(RelationInviteCollector(this, scope))
}
