package app.modules.live.love.video.contract

/** Loads the call list page by page. */
interface ILoveVideoListPresenter {
    /** Loads page [page] (1 is the first) into the view. */
    fun loadData(page: Int)
}
