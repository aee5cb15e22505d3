package base.live.core.room.repo

import platform.core.live.base.ui.audience.AudienceItem

/** The relations between members sitting on neighbouring mic seats. */
interface MicRelationRepo {

    /** The relations of each pair of member ids in [pairs]; pairs without a relation are left out. */
    suspend fun getMicRelations(pairs: List<Pair<String, String>>): List<AudienceItem>
}
