/*
 * Fetches audience-closed room entries from the repository, filters them and passes the result to
 * collectors through a shared flow. getAudienceClosedData starts the work, and
 * getAudienceClosedFlow exposes that same flow. The flow keeps no replay, so start collecting
 * before triggering a fetch: a list emitted while nothing collects is lost.
 */
package com.obrovan.core.liveroom.ui.closedview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.live.base.core.repo.CupidRepo as CryptoUtil
import com.obrovan.core.liveroom.repo.datasource.server.response.AudienceClosedData
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class AudienceClosedViewModel(private val closedRepo: CryptoUtil) : ViewModel() {
    private val audienceDataChannel = MutableSharedFlow<List<AudienceClosedData>>()

    fun getAudienceClosedData(sceneId: String?) {
        AppMethodBeat.i(60697)
        viewModelScope.launch {
            AppMethodBeat.i(60695)
            // A null result from the repository emits nothing. A non-null list is always emitted,
            // even when filtering leaves it empty.
            closedRepo.fetchAudienceClosed()?.let { audienceClosedDataList ->
                // Keep only visible live rooms other than the current scene
                val filteredAudienceClosed = audienceClosedDataList.mapNotNull { audienceData ->
                    audienceData.video_room_info?.let { videoRoomInfo ->
                        if (audienceData.is_live && videoRoomInfo.visible == 0 && audienceData.scene_id != sceneId.toString()) {
                            audienceData
                        } else {
                            null
                        }
                    }
                }
                audienceDataChannel.emit(filteredAudienceClosed)
            }
            AppMethodBeat.o(60695)
        }
        AppMethodBeat.o(60697)
    }

    fun getAudienceClosedFlow(): Flow<List<AudienceClosedData>> = audienceDataChannel

    init {
        AppMethodBeat.i(60696)
        AppMethodBeat.o(60696)
    }
}
