package base.live.core.room.repo

import app.live.core.room.repo.RelationshipRepo
import com.obrovan.core.liveroom.repo.bean.FriendRelationIdsBean
import platform.core.live.base.ui.audience.AudienceItem

/** The relations between members sitting on neighbouring mic seats. */
interface MicRelationRepo {

    /** The relations of each pair of member ids in [pairs]; pairs without a relation are left out. */
    suspend fun getMicRelations(pairs: List<Pair<String, String>>): List<AudienceItem>

    companion object {

        /**
         * The mic relations [relationshipRepo] knows: the bosom-friend relation of each pair
         * (asked as "id1,id2", one answer a pair, in order), with its category and level.
         */
        @JvmStatic
        fun of(relationshipRepo: RelationshipRepo): MicRelationRepo = object : MicRelationRepo {
            override suspend fun getMicRelations(pairs: List<Pair<String, String>>): List<AudienceItem> {
                if (pairs.isEmpty()) {
                    return emptyList()
                }
                val answers = relationshipRepo.checkBosomFriends(FriendRelationIdsBean(pairs.map { "${it.first},${it.second}" }))
                return pairs.zip(answers).mapNotNull { (pair, relation) ->
                    relation.category?.let { AudienceItem(pair.first to pair.second, it, relation.friend_level ?: 0) }
                }
            }
        }
    }
}
