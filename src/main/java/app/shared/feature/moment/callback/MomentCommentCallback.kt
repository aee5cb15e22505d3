package app.shared.feature.moment.callback

import com.daltavia.feature.moment.common.bean.Moment

/**
 * What the comment list of a moment tells its host page: the back button, a change of the moment
 * (a like), a comment added or deleted ([isDeleted]) with the moment's new count, and the moment
 * deleted. A host overrides only what it shows.
 */
interface MomentCommentCallback {
    fun onBackClick() {}

    fun onMomentChanged(moment: Moment?, hasLikeChanged: Boolean) {}

    fun onCommentChanged(moment: Moment?, isDeleted: Boolean) {}

    fun onDeleted() {}
}
