package com.daltavia.core.analysis.event.bean

import platform.core.common.analysis.event.EventMessage

/**
 * A tap on a moment's content that leads on (as the "moment_expose" event): the moment and its
 * author ([momentId] the author's id as the callers send it, age [targetOld], sex, live room and
 * scene), its kind ([filter]), topic ([themeName]), content id, the viewer's age ([selfOld]), the
 * recommendation ids and what was tapped ([flag]).
 */
class ExposeEvent(
    momentId: String? = null,
    filter: String? = null,
    isInSession: Boolean = false,
    videoScene: String? = null,
    targetOld: String? = null,
    targetMomentSex: String? = null,
    targetLiveId: String? = null,
    themeName: String? = null,
    contentId: String? = null,
    selfOld: Int = 0,
    recomId: String? = null,
    exptRecomId: String? = null,
    flag: String? = null,
) : EventMessage("moment_expose") {
    init {
        put("moment_id", momentId)
        put("filter", filter)
        put("is_in_session", isInSession)
        put("video_scene", videoScene)
        put("target_old", targetOld)
        put("target_moment_sex", targetMomentSex)
        put("target_live_id", targetLiveId)
        put("theme_name", themeName)
        put("content_id", contentId)
        put("self_old", selfOld)
        put("recom_id", recomId)
        put("expt_recom_id", exptRecomId)
        put("flag", flag)
    }
}
