/*
 * Relays missions from TodayTaskRepository to the UI, each paired with whether the latest request
 * was a forced refresh. getTaskData records the flag and starts a fetch. The collector started in
 * init takes each mission from getMissionFlow and emits it with the current flag on taskFlow.
 */
package com.daltavia.ui.live.business.todaytask

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.video.bean.LiveblindDataMission
import common.base.feature.live.room.task.repo.TodayTaskRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LiveTodayTaskViewModel(
    private val repo: TodayTaskRepository
) : ViewModel() {
    private val taskFlow =
        MutableSharedFlow<Pair<LiveblindDataMission?, Boolean>>()

    /**
     * The flag is read when a mission arrives, not when it was requested. Calling
     * getTaskData(true) and then getTaskData(false) before the first result makes that result
     * carry false.
     */
    private var forceRefresh = false

    fun getTaskFlow(): Flow<Pair<LiveblindDataMission?, Boolean>> = taskFlow

    /**
     * Returns nothing. The fetched mission arrives later through getMissionFlow and then taskFlow.
     */
    fun getTaskData(forceRefresh: Boolean = false) {
        AppMethodBeat.i(274083)
        this@LiveTodayTaskViewModel.forceRefresh = forceRefresh
        viewModelScope.launch {
            repo.requestTaskData()
        }
        AppMethodBeat.o(274083)
    }

    init {
        AppMethodBeat.i(274081)
        viewModelScope.launch {
            launch {
                repo.getMissionFlow().collect {
                    taskFlow.emit(it to forceRefresh)
                }
            }
        }
        AppMethodBeat.o(274081)
    }
}
