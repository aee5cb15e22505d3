package com.daltavia.ui.live.audio.seven.bean

/**
 * The attraction rank of a room member, 1 to 5; [value] names the rank's effect files
 * (enter_attraction_rank_3.svga, ...).
 */
enum class AttractionRankBean(val value: Int) {
    RANK_1(1),
    RANK_2(2),
    RANK_3(3),
    RANK_4(4),
    RANK_5(5);

    companion object {
        /** The rank of a level from a message; a level out of range gives the nearest rank. */
        @JvmStatic
        fun numToEnum(num: Int): AttractionRankBean {
            return values().firstOrNull { it.value == num }
                ?: if (num < RANK_1.value) RANK_1 else RANK_5
        }
    }
}
