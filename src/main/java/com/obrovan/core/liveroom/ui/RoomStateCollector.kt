/*
 * Applies each non-null live room from the collected flow to the fragment. It sets the background
 * and the pay scene mode from the room mode, locks scrolling while the user is on stage, sets
 * mic-list visibility, adjusts the KTV button margin, sends a page track event and refreshes
 * relationship views. Null emissions are ignored, leaving the UI as it was.
 */
package com.obrovan.core.liveroom.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import app.core.module.service.ServiceLocator
import app.media.file.DensityUtils
import app.base.feature.analysis.event.track.PageTrackEvent
import lib.common.core.analysis.tracker.sensors.TrackApi
import platform.core.live.base.room.helper.LiveRoomHelper
import kotlinx.coroutines.flow.FlowCollector

class RoomStateCollector(private val observer: RoomStateObserver) : FlowCollector<LiveRoom?> {
    override suspend fun emit(value: LiveRoom?) {
        val room = value ?: return
        observer.outer.fragment.apply {
            setBackground(room.mode)

            // Scrolling between rooms is enabled unless the user is on stage.
            setScrollRoom(!viewModel.isSelfOnStage())

            binding.audienceMicListContainer.isVisible =
                LiveRoomHelper.shouldShowMicList(room)
            // Only KTV rooms get the 2dp top margin; other rooms keep whatever margin the button
            // already has.
            if (LiveRoomHelper.isKtv(room)) {
                binding.liveKtvBt.let {
                    val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.topMargin = DensityUtils.dp(2)
                    it.layoutParams = layoutParams
                }
            }
            val trackName = LiveRoomHelper.getRoomTrackName(room)
            // Tracking is skipped when ServiceLocator returns no TrackApi.
            ServiceLocator.get(TrackApi::class.java)?.track(PageTrackEvent(trackName))

            setPaySceneMode(room.mode)
            // Relationship views are refreshed from the view model's current members on every
            // non-null room emission.
            refreshRelationShip(
                viewModel.presenterInfo,
                viewModel.maleMember,
                viewModel.currentRtcMember
            )
        }
    }
}
