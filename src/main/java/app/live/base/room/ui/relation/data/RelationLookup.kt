package app.live.base.room.ui.relation.data

import com.daltavia.model.live.RelationData

/** The chain images of a relation line between two mic seats. */
object RelationLookup {

    /** Levels from here up draw the "high" chain images. */
    private const val HIGH_LEVEL = 6

    /**
     * The line images of relation [category] (1 couple, 2 confidant, 3 brothers, 4 besties) at
     * [level]; null for any other category.
     */
    @JvmStatic
    fun getLineConfig(category: Int, level: Int): RelationData.RelationLineImgConfig? {
        val high = level >= HIGH_LEVEL
        return when (category) {
            1 -> RelationData.CP_RELATION_LINE_DATA_MAP[high]
            2 -> RelationData.CONFIDANT_RELATION_LINE_DATA_MAP[high]
            3 -> RelationData.BROTHER_RELATION_LINE_DATA_MAP[high]
            4 -> RelationData.BESTIE_RELATION_LINE_DATA_MAP[high]
            else -> null
        }
    }
}
