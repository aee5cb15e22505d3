package base.room.core.data.repo

import app.network.api.ApiClient
import app.network.api.getMyInfo
import com.daltavia.ui.me.bean.ExperienceCards
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import lib.base.shared.common.mode.ThreeVideoMode

/**
 * The current user's experience cards (free blind dates) for a live room: how many of the kind the
 * room takes are held, as the server's member info says.
 */
class ExpCardRepo {

    private val count = MutableStateFlow(0)

    fun expCardCountFlow(): StateFlow<Int> = count

    /** Asks the server how many cards of [room]'s kind the user holds; a failed request keeps the last count. */
    suspend fun queryExperienceCardCount(room: LiveRoom) {
        val category = if (room.mode == ThreeVideoMode.THREE_AUDIO_PRIVATE.value) {
            ExperienceCards.Category.AUDIO_BLIND_DATE
        } else {
            ExperienceCards.Category.VIDEO_PRIVATE_BLIND_DATE
        }
        try {
            val response = withContext(Dispatchers.IO) { ApiClient.getApi().getMyInfo().execute() }
            if (response.isSuccessful) {
                count.value = response.body()?.getVideoCard(category)?.count ?: 0
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Keeps the last count.
        }
    }
}
