package core.modules.live.beauty.view.listener

/** Hears the level a beauty or makeup list shows for its current item, and whether the level bar is shown for it. */
interface BeautyListener {
    fun onProgress(level: Double, show: Boolean)
}
