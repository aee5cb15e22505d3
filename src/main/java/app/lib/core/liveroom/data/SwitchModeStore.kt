package app.lib.core.liveroom.data

import app.live.core.room.repo.RelationshipRepo
import app.network.api.ApiService
import com.obrovan.core.liveroom.config.LiveV3Configuration
import com.obrovan.core.liveroom.repo.bean.FriendRelationIdsBean
import com.obrovan.core.liveroom.repo.datasource.server.response.FriendRelationshipBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The friend relations between the room's members, asked of the server through [api]. [config] is
 * the live module's configuration the graph hands every room store.
 */
class SwitchModeStore(val config: LiveV3Configuration?, private val api: ApiService) : RelationshipRepo {

    override suspend fun checkBosomFriends(ids: FriendRelationIdsBean): List<FriendRelationshipBean> {
        if (ids.ids.isEmpty()) {
            return emptyList()
        }
        val body = com.daltavia.ui.me.bean.FriendRelationIdsBean().apply { this.ids = ArrayList(ids.ids) }
        return withContext(Dispatchers.IO) {
            runCatching { api.checkBosomFriends(body).execute().body() }.getOrNull()
        }.orEmpty()
    }
}
