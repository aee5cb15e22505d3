package app.live.core.room.repo

import com.obrovan.core.liveroom.repo.bean.FriendRelationIdsBean
import com.obrovan.core.liveroom.repo.datasource.server.response.FriendRelationshipBean

/** The friend relations between room members. */
interface RelationshipRepo {

    /** Which of the members in [ids] are bosom friends of each other. */
    suspend fun checkBosomFriends(ids: FriendRelationIdsBean): List<FriendRelationshipBean>
}
