package app.core.feature.live.video.ktv.provider

import base.common.feature.live.video.ktv.data.SongRepositoryFactory
import base.common.feature.live.video.ktv.repository.ApiRepository

/** The song repository for the KTV list pages, the one their dialog obtained. */
object KtvRepositoryProvider {

    @JvmStatic
    fun provideSongRepository(): ApiRepository = SongRepositoryFactory.getRepository(null)

    @JvmStatic
    fun getSongRepository(): ApiRepository = provideSongRepository()
}
