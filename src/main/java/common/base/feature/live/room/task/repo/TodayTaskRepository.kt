package common.base.feature.live.room.task.repo

import app.network.api.ApiClient
import app.network.api.ApiService
import com.daltavia.ui.live.video.bean.LiveblindDataMission
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext

/**
 * The room's today task (the blind date mission the member has reached), asked of the server's
 * `v3/video_rooms/award_mission`: each answer goes to the observers of [getMissionFlow], a failed
 * request publishes nothing.
 */
class TodayTaskRepository(private val api: ApiService = ApiClient.getApi()) {

    private val missionFlow = MutableSharedFlow<LiveblindDataMission?>(extraBufferCapacity = 1)

    fun getMissionFlow(): Flow<LiveblindDataMission?> = missionFlow.asSharedFlow()

    suspend fun requestTaskData() {
        val response = withContext(Dispatchers.IO) {
            runCatching { api.getAwardMission().execute() }.getOrNull()
        }
        if (response?.isSuccessful == true) missionFlow.emit(response.body())
    }
}
