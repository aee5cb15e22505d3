/*
 * Keeps a viewer's peach count for a single-team live room and schedules the follow-up requests.
 * Each value from the repo's peach count stream is published on peachCountState; the first value
 * with one peach left sends a watching report, and a value with isRequest zero restarts a
 * one-minute delayed fetch. bindLiveRoomViewModel must be called to supply the room and presenter
 * data used by these requests. It also starts the first fetch when a non-presenter joins the
 * single group, and cancels pending jobs when the viewer leaves.
 */
package com.daltavia.ui.live.business.singleteam.peach

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.live.core.room.repo.UserRepo
import app.live.core.business.singleteam.peach.data.repo.PeachRepo
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.core.liveroom.repo.bean.PresenterInfo
import com.obrovan.core.liveroom.repo.bean.RoomMember
import com.obrovan.core.liveroom.repo.bean.SingleTeamInfo
import com.obrovan.core.liveroom.ui.LiveRoomViewModel
import com.daltavia.ui.live.business.singleteam.LiveSingleTeamViewModel
import com.daltavia.ui.me.bean.SingleTeamPeachCountBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LiveSinglePeachViewModel(
    private val userRepo: UserRepo,
    private val peachRepo: PeachRepo,
) : ViewModel() {

    private var room: LiveRoom? = null
    private var legacyRoomId: String? = null
    private var presenterInfo: PresenterInfo? = null
    /**
     * Read once at construction, so the member id stays fixed for the whole ViewModel.
     */
    private val member: RoomMember = userRepo.getCurrentMember()

    private val peachCountFlow: MutableStateFlow<SingleTeamPeachCountBean?> =
        MutableStateFlow(null)
    val peachCountState: StateFlow<SingleTeamPeachCountBean?> = peachCountFlow.asStateFlow()

    private var peachJob: Job? = null
    /**
     * The first read of value launches the report at once, and the same Job is kept after that.
     * Later start() calls on a finished job do nothing, so the report runs at most once.
     */
    private val mWatchingReportJob: Lazy<Job> = lazy {
        viewModelScope.launch {
            // The room is checked when the coroutine runs, not when it is scheduled.
            room ?: return@launch
            peachRepo.reportWatching(presenterInfo?.id, member.id, legacyRoomId, 1, "video_room")
        }
    }

    init {
        viewModelScope.launch {
            launch {
                peachRepo.observePeachCount().collect { info ->
                    if (info != null) {
                        // For example, remainPeach == 1 on the first emission reads value for the
                        // first time, which launches the report.
                        if (info.remainPeach == 1 && !mWatchingReportJob.value.isActive) {
                            mWatchingReportJob.value.start()
                        }
                        // A nonzero isRequest only stops the pending timer. A zero value replaces
                        // it with a fresh one, so every such emission pushes the next fetch a full
                        // minute out.
                        if (info.isRequest != 0) {
                            peachJob?.cancel("block next request")
                        } else {
                            peachJob?.cancel("new Request")
                            peachJob = createDelayPeachJob().also { it.start() }
                        }
                    }
                    // Null values are emitted too and overwrite the last count.
                    peachCountFlow.emit(info)
                }
            }
        }
    }

    /**
     * Returns the outer job, and cancelling it also cancels the inner delayed child. presenterInfo
     * is checked before the delay and read again after it.
     */
    suspend fun createDelayPeachJob() = viewModelScope.launch {
        launch {
            presenterInfo ?: return@launch

            // 1000 * 60L = 60000 ms.
            val delayPeriod = 1000 * 60L // 1 分钟
            delay(delayPeriod)
            peachRepo.fetchPeachCount(presenterInfo?.id, "video_room", 2)
        }
    }

    /** Asks the presenter's peach count again (type 1, as on entering the team); the answer comes through observePeachCount. */
    fun refreshPeachCount() {
        viewModelScope.launch {
            peachRepo.fetchPeachCount(presenterInfo?.id, "video_room", 1)
        }
    }

    fun bindLiveRoomViewModel(
        viewModel: LiveRoomViewModel,
        singleTeamViewModel: LiveSingleTeamViewModel,
    ) {
        viewModelScope.launch {
            launch {
                // Null room states are skipped, so the last non-null room and its legacy id are
                // kept.
                viewModel.getLiveRoomState().collect {
                    if (it != null) {
                        room = it
                        legacyRoomId = it.legacyRoomId
                    }
                }
            }

            launch {
                viewModel.observePresenterInfo().collect {
                    presenterInfo = it
                }
            }

            launch {
                // Local to this collector and starts false. Only a change in group membership
                // acts: false to true fetches with type 1, and true to false cancels the jobs.
                var inSingleGroup = false
                singleTeamViewModel.singleTeamState.collect { state ->
                    if (viewModel.isSelfPresenter()) return@collect

                    val info: SingleTeamInfo = state ?: return@collect
                    val flag = info.inSingleGroup()
                    if (flag == inSingleGroup) return@collect

                    inSingleGroup = flag

                    if (inSingleGroup) {
                        peachRepo.fetchPeachCount(presenterInfo?.id, "video_room", 1)
                    } else {
                        cancelPeachJobs("Leave Single Group")
                    }
                }
            }
        }
    }

    private fun cancelPeachJobs(cause: String) {
        // The report job is cancelled only if it was already read; an unread job stays unlaunched.
        if (mWatchingReportJob.isInitialized()) mWatchingReportJob.value.cancel(cause)
        peachJob?.cancel(cause)
    }

    /**
     * Cancels with a named cause as the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        cancelPeachJobs("ViewModel.onCleared")
    }
}
