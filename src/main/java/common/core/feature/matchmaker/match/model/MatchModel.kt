package common.core.feature.matchmaker.match.model

import app.core.common.model.bean.BaseBean

/**
 * What a host opening a strict-selection match room asks to be matched with: one of the
 * configured strict-selection labels and an age range (StrictVideoMatchFragment fills it; the
 * room is created with it as its match id, scene and source).
 */
class MatchModel(var label: String) : BaseBean() {

    /** The age range picked on the bar; 0 while the host has not moved it. */
    var minAge: Int = 0
    var maxAge: Int = 0

    /** The label the host picked. */
    fun getMatchId(): String = label

    /** The age range as "min-max", or "" while none was picked. */
    fun getMatchScene(): String = if (minAge > 0 && maxAge >= minAge) "$minAge-$maxAge" else ""

    /** Where the match was asked for: the strict-selection match page. */
    fun getMatchSource(): String = SOURCE

    companion object {
        const val SOURCE = "strict_video_match"
    }
}
