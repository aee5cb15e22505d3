package base.common.feature.live.video.ktv.data

import base.common.feature.live.video.ktv.repository.ApiRepository
import base.common.feature.live.video.ktv.repository.KtvSongRepository

/**
 * Hands out the song repository of the KTV screens open now, one for all of them, and forgets it
 * when they close ([release]), so the next screen starts with a new one.
 */
object SongRepositoryFactory {

    @Volatile
    private var repository: ApiRepository? = null

    /** The repository for [scene] (every scene sings through the same endpoints). */
    @JvmStatic
    @Synchronized
    fun getRepository(scene: String?): ApiRepository = repository ?: KtvSongRepository().also { repository = it }

    @JvmStatic
    @Synchronized
    fun release() {
        repository = null
    }
}
