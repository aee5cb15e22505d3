package app.modules.live.love.video.contract

import com.daltavia.core.common.api.ApiResult
import com.daltavia.ui.live.audio.seven.bean.Room

/** The call list page as its presenter drives it. */
interface ILoveVideoListView {
    /** Shows ([android.view.View.VISIBLE]) or hides the loading spinner. */
    fun notifyLoadingWithVisibility(visibility: Int)

    /** One page of rooms arrived (empty when a later page has no more). */
    fun notifyViewWithData(list: List<Room>?)

    /** Nothing to show: the first page was empty or the request failed ([result] its error). */
    fun notifyViewWithEmpty(result: ApiResult?)
}
