package live.core.room.ui.chat.common.relation

import com.daltavia.model.live.RelationData

/** The looks of friend relations in the room chat, by relation category and level. */
object RelationDataProvider {

    val relationData = RelationShowData()

    class RelationShowData {
        /**
         * The message icon and background of relation [category] (1 couple, 2 confidant, 3
         * brothers, 4 besties) at [level]; null for another category or a level it has no look for.
         */
        fun getLevelConfig(category: Int?, level: Int?): RelationData.RelationLevelConfig? {
            val levels = when (category) {
                1 -> RelationData.CP_RELATION_MSG_DATA_MAP
                2 -> RelationData.CONFIDANT_RELATION_MSG_DATA_MAP
                3 -> RelationData.BROTHER_RELATION_MSG_DATA_MAP
                4 -> RelationData.BESTIE_RELATION_MSG_DATA_MAP
                else -> return null
            }
            return level?.let { levels["$it"] }
        }
    }
}
