package app.modules.live.love.video.presenter

import android.view.View
import app.modules.live.love.video.contract.ILoveVideoListPresenter
import app.modules.live.love.video.contract.ILoveVideoListView
import app.modules.live.love.video.repository.LoveVideoListRepository

/**
 * Loads the call list into [view]: an empty or failed first page shows the empty view, an empty
 * later page only ends the loading (there is no more).
 */
class LoveVideoListPresenter(
    private val view: ILoveVideoListView,
    private val repository: LoveVideoListRepository
) : ILoveVideoListPresenter {

    override fun loadData(page: Int) {
        repository.getLoveVideoRooms(page, { rooms ->
            view.notifyLoadingWithVisibility(View.GONE)
            if (page == 1 && rooms.isNullOrEmpty()) {
                view.notifyViewWithEmpty(null)
            } else {
                view.notifyViewWithData(rooms)
            }
        }, { result ->
            view.notifyLoadingWithVisibility(View.GONE)
            view.notifyViewWithEmpty(result)
        })
    }
}
